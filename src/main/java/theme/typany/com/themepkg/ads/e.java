/*
 * Keeps one current interstitial loader, which a(Context) replaces with a new instance. Each
 * a(unitId) call starts an ADMOB load and makes it current in field a. When the current load
 * finishes, c records whether it filled, a filled ad is shown at once, and listener b, if set,
 * gets the unit id or a no-fill error.
 */
package theme.typany.com.themepkg.ads;

import adnet.AdNetwork;
import android.content.Context;

/** The interstitial: shown as soon as it loads. */
public class e {
    private static e instance = new e();
    public AdNetwork a;
    public theme.typany.com.themepkg.ads.b.a b;
    public boolean c;

    public static void a(Context context) {
        instance = new e();
    }

    public static e a() {
        return instance;
    }

    public void a(final String unitId) {
        final AdNetwork ad = a = new AdNetwork("ADMOB");
        ad.load(new AdNetwork.Callback() {
            @Override
            public void loaded(boolean filled) {
                // Dropped when the page went on before the ad arrived.
                if (a != ad) {
                    return;
                }
                c = filled;
                if (filled) {
                    ad.show();
                }
                if (b != null) {
                    if (filled) {
                        b.a(unitId);
                    } else {
                        b.b("no fill");
                    }
                }
            }
        });
    }
}
