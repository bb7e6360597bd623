package theme.typany.com.themepkg;

import static org.robolectric.Shadows.shadowOf;

import adnet.AdNetwork;
import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;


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
    static int port;
    Application app;

    @BeforeClass
    public static void serve() throws IOException {
        if (port == 0) {
            port = SuggestServer.start(0, "stubs/server/data").getAddress().getPort();
        }
        proxy(port);
    }

    static void proxy(int to) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(to));
    }

    @Before
    public void device() {
        app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        v.f = true;
        MainActivity.isUpButtonShow = false;
        AdNetwork.reset();
        ShadowLog.clear();
    }

    void offline() {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    /** The keyboard is installed, and with apply its theme activity is found too. */
    void keyboard(boolean apply) {
        PackageInfo info = new PackageInfo();
        info.packageName = v.KEYBOARD;
        shadowOf(app.getPackageManager()).installPackage(info);
        if (apply) {
            v.d = "u8000000600";
            ResolveInfo resolve = new ResolveInfo();
            resolve.activityInfo = new android.content.pm.ActivityInfo();
            resolve.activityInfo.packageName = v.KEYBOARD;
            resolve.activityInfo.name = "Apply";
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(v.c(), resolve);
        }
    }

    MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    Intent started() {
        return shadowOf(app).getNextStartedActivity();
    }

    boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.contains(text));
    }
}
