/*
 * Robolectric tests of the main screen: sharing, the agreement link, the floating up button, the
 * storage permission result, and the tracker events of a first creation.
 */
package theme.typany.com.themepkg;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adnet.AdNetwork;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.stream.Collectors;

import sparkle.neon.light.bokeh.particle.bulbs.typany.u8000000600.R;
import theme.typany.com.themepkg.Utils.g;
import theme.typany.com.themepkg.Utils.m;
import theme.typany.com.themepkg.Utils.v;

public class MainScreenTest extends AppCase {
    @Test
    public void shareSendsStoreLinkAndWaitsForResume() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View share = controller.get().findViewById(R.id.share);
        share.performClick();
        // The started intent carries the send intent under EXTRA_INTENT.
        Intent send = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Try this keyboard theme: https://play.google.com/store/apps/details?id="
                + app.getPackageName() + "&referrer=tapk_share", send.getStringExtra(Intent.EXTRA_TEXT));
        // The share button stays disabled until the activity is paused and resumed.
        assertFalse(share.isEnabled());
        controller.pause().resume();
        assertTrue(share.isEnabled());
        // m.f is the share event, which the tracker writes to the log under the Tracker tag.
        assertTrue(logged("Tracker", m.f));
    }

    @Test
    public void agreementLinkTapOpensPrivacyUrl() {
        MainActivity main = main();
        idle(400);
        TextView agreement = main.findViewById(R.id.wizard_user_agreement);
        Layout layout = agreement.getLayout();
        // An offset near the end of the text, where the link must lie for the tap to reach its
        // span.
        int offset = agreement.length() - 2;
        float x = agreement.getTotalPaddingLeft() + layout.getPrimaryHorizontal(offset);
        // The left edge of that character and two pixels below the top of its line, so the touch
        // lands on the character.
        float y = agreement.getTotalPaddingTop() + layout.getLineTop(layout.getLineForOffset(offset)) + 2;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point let the link movement method click the span under
        // them.
        agreement.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        agreement.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(main.getString(R.string.privacy_url), started().getDataString());
    }

    @Test
    public void upButtonShowsPastHeaderAndHidesWhenScrolledBack() throws Exception {
        // ADMOB loads fail in the ad stub.
        AdNetwork.fail("ADMOB");
        MainActivity main = main();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        SuggestTest.grid(main);
        idle(400);
        // The same threshold as the header's d: half the screen height, 960 on a 1920-pixel
        // screen. Scrolling 10 past it shows the button, and scrolling 20 back, to 10 short of it,
        // hides it again.
        int d = app.getResources().getDisplayMetrics().heightPixels / 2;
        list.scrollBy(0, d + 10);
        assertEquals(View.VISIBLE, main.img_Float.getVisibility());
        list.scrollBy(0, -20);
        assertEquals(View.GONE, main.img_Float.getVisibility());
    }

    @Test
    public void grantRestartsFromLaunchPageAndDenialClearsStorage() {
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = main();
        String[] write = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // A grant sets v.f, finishes this activity and starts the launcher page again.
        main.onRequestPermissionsResult(0, write, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(v.f);
        assertTrue(main.isFinishing());
        assertEquals(InterstitialAdActivity.class.getName(), started().getComponent().getClassName());
        // A denial clears v.f, which makes the storage check report no storage.
        main.onRequestPermissionsResult(0, write, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(v.f);
    }

    @Test
    public void firstCreationEventsAreDispatchedOnce() {
        // Dispatches and then drops any events queued before this test, so only events from this
        // creation are checked.
        g.a(app).b();
        ShadowLog.clear();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The extra pause and resume must not queue the events again.
        controller.pause().resume().pause();
        // Exactly two events, each once and in this order: no storage and no keyboard, then
        // keyboard not installed.
        assertEquals(m.k + "," + m.b, ShadowLog.getLogsForTag("Tracker").stream()
                .map(log -> log.msg).collect(Collectors.joining(",")));
    }
}
