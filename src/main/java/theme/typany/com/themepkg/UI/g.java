/*
 * A clickable span that, when tapped, starts a view intent for the URL it was built with, using
 * the context of the widget that holds it.
 */
package theme.typany.com.themepkg.UI;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

/** A span that opens its URL when tapped. */
public class g extends ClickableSpan {
    private final String url;

    public g(String url) {
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        widget.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
