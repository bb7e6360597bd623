// Stand-in: Universal Image Loader's configuration builder with open fields, which its own
// builder keeps private; g_2 hands them on to it.
package com.b.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.decode.ImageDecoder;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.util.concurrent.Executor;

/** The configuration builder: the caller fills the fields, g_2 builds from them. */
public class i {
    public Context b;
    public Executor c, d, e;
    public boolean f, g;
    public int h_2 = 3;
    public int i = 3;
    public boolean j;
    public QueueProcessingType k = QueueProcessingType.FIFO;
    public int l;
    public long m;
    public int n;
    public MemoryCache o;
    public DiskCache p;
    public FileNameGenerator q;
    public ImageDownloader r;
    public ImageDecoder s;
    public DisplayImageOptions t;
    public boolean u;

    public i(Context context) {
        b = context.getApplicationContext();
    }
}
