// Stand-in: builds Universal Image Loader's configuration from the open fields of i.
package com.b.a.b;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/** The configuration made from a filled builder. */
public class g_2 {
    public final ImageLoaderConfiguration a;

    public g_2(i b, byte unused) {
        ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(b.b)
                .taskExecutor(b.c).taskExecutorForCachedImages(b.d).memoryCache(b.o)
                .diskCache(b.p).imageDownloader(b.r).imageDecoder(b.s)
                .defaultDisplayImageOptions(b.t);
        if (b.u) {
            builder.writeDebugLogs();
        }
        a = builder.build();
    }
}
