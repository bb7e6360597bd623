// Stand-in: Universal Image Loader under a shrunk name, handing on to it.
package com.b.a.b.a;

/** Task processing order. */
public class h {
    public static final int a = 0; // FIFO
    public static final int b = 1; // LIFO
}
