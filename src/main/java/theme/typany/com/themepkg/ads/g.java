/*
 * Loads one native ad by trying FACEBOOK, then MOB_VISTA, then ADMOB, moving on only when a
 * network reports no fill. The first filled load becomes b, and its network name, title and text
 * are copied into a for the view builders. If none fills, a and b keep their earlier values.
 */
package theme.typany.com.themepkg.ads;

import adnet.AdNetwork;
import android.content.Context;

import theme.typany.com.themepkg.ads.c.l;

/** Native ads: asks one network after another until one fills. */
public class g {
    private static final String[] NETWORKS = {"FACEBOOK", "MOB_VISTA", "ADMOB"};
    private static g instance = new g();
    public l a;
    public AdNetwork b;
    public boolean c;

    public static void a(Context context) {
        instance = new g();
    }

    public static g a() {
        return instance;
    }

    public void b() {
        load(0);
    }

    private void load(final int index) {
        // Past the last network the chain stops without a report.
        if (index == NETWORKS.length) {
            return;
        }
        final AdNetwork ad = new AdNetwork(NETWORKS[index]);
        ad.load(new AdNetwork.Callback() {
            @Override
            public void loaded(boolean filled) {
                if (!filled) {
                    load(index + 1);
                    return;
                }
                l info = new l();
                info.a = ad.network;
                info.title = ad.title;
                info.text = ad.text;
                b = ad;
                a = info;
            }
        });
    }
}
