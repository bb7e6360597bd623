// Stand-in name: Volley under a shrunk name; hands on to com.android.volley.
package com.a.a;

import com.android.volley.RequestQueue;

/** The request queue. */
public class t {
    final RequestQueue a;

    public t(RequestQueue queue) {
        a = queue;
    }

    public void a(q request) {
        request.setShouldCache(request.h);
        a.add(request);
    }
}
