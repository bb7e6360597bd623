package theme.typany.com.themepkg.Utils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class s implements Response.ErrorListener {
    private final q a;

    public s(q callback) {
        a = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        a.a(null);
    }
}
