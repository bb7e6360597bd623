// Stand-in: Universal Image Loader under a shrunk name, handing on to it.
package com.b.a.b;

import com.nostra13.universalimageloader.core.ImageLoader;

/** The image loader; the grid calls the inherited displayImage. */
public class f_2 extends ImageLoader {
    private static f_2 x;

    public static synchronized f_2 a() {
        if (x == null) {
            x = new f_2();
        }
        return x;
    }

    public void a(g_2 configuration) {
        init(configuration.a);
    }
}
