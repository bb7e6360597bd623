/*
 * The builder for ADMOB native ads: the shared native ad layout, with the ad_admob string as its
 * badge.
 */
package theme.typany.com.themepkg.ads.viewbuilder;

import android.content.Context;
import android.widget.RelativeLayout;

import sparkle.neon.light.bokeh.particle.bulbs.typany.u8000000600.R;

/** The AdMob native ad view. */
public class a extends c {
    public a(Context context, RelativeLayout layout) {
        super(context, layout);
    }

    int badge() {
        return R.string.ad_admob;
    }
}
