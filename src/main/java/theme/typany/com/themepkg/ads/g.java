package theme.typany.com.themepkg.ads;

import adnet.AdNetwork;
import android.content.Context;

import theme.typany.com.themepkg.ads.c.l;

/** Native ads: asks one network after another until one fills. */
public class g {
    private static final String[] NETWORKS = {"FACEBOOK", "MOB_VISTA", "ADMOB"};
    private static g x = new g();
    public l a;
    public AdNetwork b;
    public boolean c;

    public static void a(Context context) {
        x = new g();
    }

    public static g a() {
        return x;
    }

    public void b() {
        b(0);
    }

    private void b(final int index) {
        if (index == NETWORKS.length) {
            return;
        }
        final AdNetwork ad = new AdNetwork(NETWORKS[index]);
        ad.load(new AdNetwork.Callback() {
            @Override
            public void a(boolean filled) {
                if (!filled) {
                    b(index + 1);
                    return;
                }
                l info = new l();
                info.a = ad.a;
                info.b = ad.title;
                info.c = ad.text;
                b = ad;
                a = info;
            }
        });
    }
}
