// Stand-in: Universal Image Loader under a shrunk name, handing on to it.
package com.b.a.c;

import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.util.Comparator;

/** The fuzzy memory-cache key comparator. */
public class g implements Comparator<String> {
    private final Comparator<String> a = MemoryCacheUtils.createFuzzyKeyComparator();

    @Override
    public int compare(String x, String y) {
        return a.compare(x, y);
    }
}
