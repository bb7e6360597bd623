package theme.typany.com.themepkg.Utils;

import com.android.volley.Response;

import java.util.List;

import theme.typany.com.themepkg.c.a;

public class r implements Response.Listener<List<a>> {
    private final q a;

    public r(q callback) {
        a = callback;
    }

    @Override
    public void onResponse(List<a> list) {
        a.a(list);
    }
}
