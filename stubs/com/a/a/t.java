// Stand-in: Volley under a shrunk name, handing on to it.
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
