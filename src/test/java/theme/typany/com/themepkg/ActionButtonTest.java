/*
 * Robolectric tests for the action button with id active, checking for each device setup the label
 * shown and the intent a tap starts. They cover applying the theme, downloading and then
 * installing, the store page without storage, and a failed update download.
 */
package theme.typany.com.themepkg;

import static org.junit.Assert.*;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;

import sparkle.neon.light.bokeh.particle.bulbs.typany.u8000000600.R;
import theme.typany.com.themepkg.Utils.v;

public class ActionButtonTest extends AppCase {
    /**
     * Clicks the button and takes the next started activity, or null when the tap started none.
     */
    Intent tap(MainActivity main) {
        main.findViewById(R.id.active).performClick();
        return started();
    }

    @Test
    public void installedWithApplyActivityTapAppliesThisTheme() {
        keyboard(true);
        MainActivity main = main();
        assertEquals("Apply", text(main, R.id.active));
        Intent apply = tap(main);
        assertEquals(v.KEYBOARD + ".APPLY_THEME", apply.getAction());
        // The extra is the last segment of the package name, which v.c(Context) stores.
        assertEquals("u8000000600", apply.getStringExtra("theme"));
    }

    @Test
    public void downloadShowsProgressThenInstallStartsInstallerOnFile() throws Exception {
        // Removes any earlier installer, so no file is present when the screen is built.
        v.keyboardFile().delete();
        MainActivity main = main();
        assertEquals("Download keyboard", text(main, R.id.active));
        // The download starts no activity, so the tap returns null.
        assertNull(tap(main));
        assertEquals(View.VISIBLE, shown(main, R.id.progresspanel));
        // The download runs on its own thread through the stub server; this waits until it brings
        // the button back.
        until(() -> shown(main, R.id.active) == View.VISIBLE);
        assertEquals(View.GONE, shown(main, R.id.progresspanel));
        assertEquals("Install keyboard", text(main, R.id.active));
        Intent install = tap(main);
        assertEquals(Uri.fromFile(v.keyboardFile()), install.getData());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void withoutStorageTapOpensKeyboardStorePage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        MainActivity main = main();
        assertEquals("Get keyboard", text(main, R.id.active));
        assertEquals("https://play.google.com/store/apps/details?id=" + v.KEYBOARD,
                tap(main).getDataString());
    }

    @Test
    public void failedUpdateDownloadBringsUpdateStateBack() throws Exception {
        keyboard(false);
        // Sets the proxy to port 1, so the download's connection fails.
        proxy(1);
        try {
            MainActivity main = main();
            assertEquals("Update keyboard", text(main, R.id.active));
            tap(main);
            until(() -> shown(main, R.id.active) == View.VISIBLE);
            assertEquals("Update keyboard", text(main, R.id.active));
            // The failed download leaves no installer file behind.
            assertFalse(v.a());
        } finally {
            // Puts back the stub server's proxy port for later tests.
            proxy(port);
        }
    }
}
