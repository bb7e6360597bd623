package theme.typany.com.themepkg.Utils;

import com.android.volley.Response;

import java.util.List;

import theme.typany.com.themepkg.c.a;

public class r implements Response.Listener<List<a>> {
    private final q callback;

    public r(q callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(List<a> list) {
        callback.send(list);
    }
}
