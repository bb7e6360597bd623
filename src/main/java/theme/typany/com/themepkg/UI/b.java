package theme.typany.com.themepkg.UI;

import android.content.Context;

/** The theme list's header: d is the scroll distance, half a screen, past which the up button shows. */
public class b {
    public final int d;

    public b(Context context) {
        d = context.getResources().getDisplayMetrics().heightPixels / 2;
    }
}
