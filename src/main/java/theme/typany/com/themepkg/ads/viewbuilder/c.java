/*
 * Inflates native_ad into a new view and fills its badge, title and text from an l. The caller
 * adds the view to the layout. Subclasses only choose the badge string.
 */
package theme.typany.com.themepkg.ads.viewbuilder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import sparkle.neon.light.bokeh.particle.bulbs.typany.u8000000600.R;
import theme.typany.com.themepkg.ads.c.l;

/** Builds the view of a native ad; each network's builder gives its badge. */
public abstract class c {
    private final Context context;
    private final RelativeLayout layout;

    c(Context context, RelativeLayout layout) {
        this.context = context;
        this.layout = layout;
    }

    /**
     * A string resource id, which setText(int) resolves to text.
     */
    abstract int badge();

    public View a(l info) {
        // Inflating with the layout as parent but without attaching gives the view that
        // RelativeLayout's layout params without adding it.
        View view = LayoutInflater.from(context).inflate(R.layout.native_ad, layout, false);
        ((TextView) view.findViewById(R.id.ad_badge)).setText(badge());
        ((TextView) view.findViewById(R.id.ad_title)).setText(info.title);
        ((TextView) view.findViewById(R.id.ad_text)).setText(info.text);
        return view;
    }
}
