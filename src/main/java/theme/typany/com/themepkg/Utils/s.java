/*
 * The Volley error listener for the suggestion request: any failure, a parse error included,
 * reaches the callback as a null list.
 */
package theme.typany.com.themepkg.Utils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class s implements Response.ErrorListener {
    private final q callback;

    public s(q callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        callback.send(null);
    }
}
