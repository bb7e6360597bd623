// Stand-in name: Universal Image Loader under a shrunk name; hands on to com.nostra13.universalimageloader.
package com.b.a.b.d;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

public class a extends BaseImageDownloader {
    public a(Context context) {
        super(context);
    }
}
