// Stand-in: Universal Image Loader under a shrunk name, handing on to it.
package com.b.a.c;

import com.nostra13.universalimageloader.utils.L;

public class e {
    public static void c(String message) {
        L.w(message);
    }
}
