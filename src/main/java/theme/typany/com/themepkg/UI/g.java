package theme.typany.com.themepkg.UI;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

/** A span that opens its URL when tapped. */
public class g extends ClickableSpan {
    private final String a;

    public g(String url) {
        a = url;
    }

    @Override
    public void onClick(View widget) {
        widget.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(a)));
    }
}
