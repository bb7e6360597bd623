package theme.typany.com.themepkg.Utils;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** The tracker. The analytics service can't be had, so events are dispatched to the log. */
public class g {
    private static g instance;
    private final List<String> events = new ArrayList<>();

    public static synchronized g a(Context context) {
        if (instance == null) {
            instance = new g();
        }
        return instance;
    }

    public static g a() {
        return instance;
    }

    public synchronized void a(String event) {
        events.add(event);
    }

    public synchronized void b() {
        for (String event : events) {
            Log.i("Tracker", event);
        }
        events.clear();
    }
}
