package theme.typany.com.themepkg.ads;

import adnet.AdNetwork;
import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import sparkle.neon.light.bokeh.particle.bulbs.typany.u8000000600.R;

/** The banner: loads into adView, runs c when it shows and d when it fails. */
public class a_2 {
    private final LinearLayout layout;
    public Runnable c;
    public Runnable d;

    public a_2(final Context context) {
        layout = (LinearLayout) ((Activity) context).findViewById(R.id.adView);
        final AdNetwork ad = new AdNetwork("ADMOB");
        ad.load(new AdNetwork.Callback() {
            @Override
            public void loaded(boolean filled) {
                if (filled) {
                    layout.removeAllViews();
                    layout.addView(ad.banner(context));
                }
                Runnable next = filled ? c : d;
                if (next != null) {
                    next.run();
                }
            }
        });
    }

    /** Whether a banner is already up. */
    public boolean a() {
        return layout.getChildCount() > 0;
    }
}
