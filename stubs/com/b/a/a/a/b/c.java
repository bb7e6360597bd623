// Stand-in name: Universal Image Loader under a shrunk name; hands on to com.nostra13.universalimageloader.
package com.b.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

public class c extends Md5FileNameGenerator {
}
