/*
 * Base for the Robolectric tests. Once per class it serves the stub suggestion server and sends
 * Java's HTTP traffic to it through the proxy system properties. Before each test it sets storage
 * back to mounted, grants the storage permissions, resets the static flag v.f and the ad stub, and
 * clears the captured log. Helpers build MainActivity, drive the main looper, read views and
 * search the log.
 */
package theme.typany.com.themepkg;

import static org.robolectric.Shadows.shadowOf;

import adnet.AdNetwork;
import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;


import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.SuggestServer;
import theme.typany.com.themepkg.Utils.v;

/** A device with network, mounted storage granted to the app, and the stub server as its proxy. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {
    /**
     * The proxy port in use, kept so that a test which points the proxy elsewhere can restore it.
     */
    static int port;
    Application app;
    NetworkInfo network;

    /** Starts the stub server in this JVM, unless the command line already set a proxy. */
    @BeforeClass
    public static void serve() throws IOException {
        if (System.getProperty("http.proxyPort") == null) {
            // Port 0 lets the system pick a free port, and the server's actual port becomes the
            // proxy port.
            proxy(SuggestServer.start(0, "stubs/server/data").getAddress().getPort());
        }
        port = Integer.getInteger("http.proxyPort");
    }

    static void proxy(int to) {
        // These JVM-wide properties route URL connections, the keyboard download included, through
        // the given host and port.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(to));
    }

    @Before
    public void device() {
        app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // v.f is static and some tests change it, so it is set back before each one.
        v.f = true;
        AdNetwork.reset();
        ShadowLog.clear();
    }

    void online(boolean on) {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        // Turning off saves the current info so that turning on can restore it; call online(false)
        // first, or online(true) leaves no network.
        network = on ? network : manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(on ? network : null);
    }

    /** The keyboard is installed, and with apply its theme activity is found too. */
    void keyboard(boolean apply) {
        PackageInfo info = new PackageInfo();
        info.packageName = v.KEYBOARD;
        shadowOf(app.getPackageManager()).installPackage(info);
        if (apply) {
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(v.c(), new ResolveInfo());
        }
    }

    MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void idle(long millis) {
        // Advances the paused main looper's clock by millis and runs the tasks that fall due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    static void until(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds with a 20 ms sleep each. On timeout it returns without failing, and the
        // caller's next assert catches it. The sleep gives background threads time to post their
        // results.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    Intent started() {
        // Removes the intent it returns, so each call sees the next one; null when none is left.
        return shadowOf(app).getNextStartedActivity();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static int shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    boolean logged(String tag, String text) {
        // True when any message under the tag contains text.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.contains(text));
    }
}
