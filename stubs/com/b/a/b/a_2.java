// Stand-in: Universal Image Loader under a shrunk name, handing on to it.
package com.b.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.concurrent.Executor;

public class a_2 {
    public static Executor a(int poolSize, int priority, int order) {
        return DefaultConfigurationFactory.createExecutor(poolSize, priority,
                order == com.b.a.b.a.h.b ? QueueProcessingType.LIFO : QueueProcessingType.FIFO);
    }

    public static DiskCache a(Context context, FileNameGenerator names, long size, int count) {
        return DefaultConfigurationFactory.createDiskCache(context, names, size, count);
    }
}
