/*
 * A Volley GET request whose body must be a JSON array of objects with name, image and package
 * strings, each turned in order into an a. A parsed list goes to the r listener. Any JSON fault
 * becomes a ParseError, which Volley hands to the s error listener given to the superclass.
 */
package theme.typany.com.themepkg.Utils;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import theme.typany.com.themepkg.c.a;

/** GET of the suggested themes, parsed into a list. */
public class t extends Request<List<a>> {
    private final r listener;

    public t(q callback, String url, r listener, s errorListener) {
        super(Method.GET, url, errorListener);
        this.listener = listener;
    }

    @Override
    protected Response<List<a>> parseNetworkResponse(NetworkResponse response) {
        try {
            // The body is read as UTF-8, whatever the response headers say.
            JSONArray array = new JSONArray(new String(response.data, StandardCharsets.UTF_8));
            List<a> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject theme = array.getJSONObject(i);
                // getString throws when a key is missing, so one bad entry fails the whole
                // response instead of being skipped.
                list.add(new a(theme.getString("name"), theme.getString("image"),
                        theme.getString("package")));
            }
            // The cache entry is built from the response headers, so Volley can answer later
            // requests from its cache according to them.
            return Response.success(list, HttpHeaderParser.parseCacheHeaders(response));
        } catch (JSONException ex) {
            return Response.error(new ParseError(ex));
        }
    }

    @Override
    protected void deliverResponse(List<a> list) {
        listener.onResponse(list);
    }
}
