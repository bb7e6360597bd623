// Stand-in name: Universal Image Loader under a shrunk name; hands on to com.nostra13.universalimageloader.
package com.b.a.c;

import com.nostra13.universalimageloader.utils.L;

public class e {
    public static void c(String message) {
        L.w(message);
    }
}
