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
    private final Context a;
    private final RelativeLayout b;

    c(Context context, RelativeLayout layout) {
        a = context;
        b = layout;
    }

    abstract int a();

    public View a(l info) {
        View view = LayoutInflater.from(a).inflate(R.layout.native_ad, b, false);
        ((TextView) view.findViewById(R.id.ad_badge)).setText(a());
        ((TextView) view.findViewById(R.id.ad_title)).setText(info.b);
        ((TextView) view.findViewById(R.id.ad_text)).setText(info.c);
        return view;
    }
}
