package theme.typany.com.themepkg.Utils;

import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.List;

import theme.typany.com.themepkg.c.a;

/** The suggestion request's callback: hands the list, or null, to the handler as msg.obj. */
public class q {
    public WeakReference<Handler> c;

    void send(List<a> list) {
        Handler handler = c.get();
        if (handler != null) {
            handler.obtainMessage(0, list).sendToTarget();
        }
    }
}
