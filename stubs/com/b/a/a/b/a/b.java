// Stand-in name: Universal Image Loader under a shrunk name; hands on to com.nostra13.universalimageloader.
package com.b.a.a.b.a;

import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;

public class b extends LruMemoryCache {
    public b(int maxSize) {
        super(maxSize);
    }
}
