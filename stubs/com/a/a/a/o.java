// Stand-in: Volley under a shrunk name, handing on to it.
package com.a.a.a;

import android.content.Context;

import com.a.a.t;
import com.android.volley.toolbox.Volley;

public class o {
    public static t a(Context context) {
        return new t(Volley.newRequestQueue(context));
    }
}
