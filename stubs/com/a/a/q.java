// Stand-in: Volley under a shrunk name, handing on to it.
package com.a.a;

import com.android.volley.Request;
import com.android.volley.Response;

/** The request base class; h tells whether the response may be cached. */
public abstract class q<T> extends Request<T> {
    public boolean h;

    public q(String url, Response.ErrorListener listener) {
        super(Method.GET, url, listener);
    }
}
