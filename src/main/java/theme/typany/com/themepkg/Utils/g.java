package theme.typany.com.themepkg.Utils;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** The tracker. The analytics service can't be had, so events are dispatched to the log. */
public class g {
    private static g x;
    private final List<String> a = new ArrayList<>();

    public static synchronized g a(Context context) {
        if (x == null) {
            x = new g();
        }
        return x;
    }

    public static g a() {
        return x;
    }

    public synchronized void a(String event) {
        a.add(event);
    }

    public synchronized void b() {
        for (String event : a) {
            Log.i("Tracker", event);
        }
        a.clear();
    }
}
