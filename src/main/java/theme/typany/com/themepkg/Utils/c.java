/*
 * Builds the query string for the suggestion request from the device's default language and the
 * app's package name.
 */
package theme.typany.com.themepkg.Utils;

import android.content.Context;
import android.net.Uri;

import java.util.Locale;

/** The suggestion request's query parameters. */
public class c {
    private final Context context;

    public c(Context context) {
        this.context = context;
    }

    public String a() {
        // The language is URI-encoded and the package name is added as is; an English device gives
        // lang=en&pkg= followed by the package name.
        return "lang=" + Uri.encode(Locale.getDefault().getLanguage()) + "&pkg=" + context.getPackageName();
    }
}
