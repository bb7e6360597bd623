/*
 * A single shared instance reads an activity's display metrics into an f holding the screen width,
 * half the screen height and the density.
 */
package theme.typany.com.themepkg.Utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/** Screen values for the floating up button. */
public class e {
    private static final e instance = new e();

    public static e a() {
        return instance;
    }

    public f a(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Integer division, so a 1920-pixel-high screen gives 960.
        return new f(metrics.widthPixels, metrics.heightPixels / 2, metrics.density);
    }
}
