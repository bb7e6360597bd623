// Stand-in: Universal Image Loader under a shrunk name, handing on to it.
package com.b.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/** The display options builder. */
public class e_2 extends DisplayImageOptions.Builder {
    public DisplayImageOptions a() {
        return build();
    }
}
