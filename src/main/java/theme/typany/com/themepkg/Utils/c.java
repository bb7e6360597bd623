package theme.typany.com.themepkg.Utils;

import android.content.Context;
import android.net.Uri;

import java.util.Locale;

/** The suggestion request's query parameters. */
public class c {
    private final Context a;

    public c(Context context) {
        a = context;
    }

    public String a() {
        return "lang=" + Uri.encode(Locale.getDefault().getLanguage()) + "&pkg=" + a.getPackageName();
    }
}
