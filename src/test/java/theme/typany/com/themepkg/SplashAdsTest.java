/*
 * Runs the splash interstitial and MainActivity's ads under Robolectric. Fills are set per network
 * with AdNetwork.fail, and the stub delivers them by a post to the main looper. Most splash cases
 * use mainStartedAfter to check when MainActivity starts and that it starts only once.
 */
package theme.typany.com.themepkg;

import static org.junit.Assert.*;

import adnet.AdNetwork;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import sparkle.neon.light.bokeh.particle.bulbs.typany.u8000000600.R;
import theme.typany.com.themepkg.ads.g;

public class SplashAdsTest extends AppCase {
    InterstitialAdActivity splash() {
        return Robolectric.buildActivity(InterstitialAdActivity.class).setup().get();
    }

    /**
     * With millis 10000 the checks fall at 9900 ms, where nothing has started, and at 10100 ms,
     * where MainActivity has started. With 0, only the check after 200 ms runs.
     */
    void mainStartedAfter(long millis) {
        if (millis > 0) {
            idle(millis - 100);
            assertNull(started());
        }
        idle(200);
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        // 11 s is longer than the 10 s no-fill wait, so a second start from a wait still pending
        // would show up here.
        idle(11000);
        assertNull(started());
    }

    @Test
    public void loadedInterstitialStartsMainOnce() {
        splash();
        mainStartedAfter(0);
    }

    @Test
    public void noFillMovesOnAfterTenSeconds() {
        AdNetwork.fail("ADMOB");
        splash();
        mainStartedAfter(10000);
    }

    @Test
    public void noNetworkMovesOnAfterOneAndAHalfSeconds() {
        online(false);
        splash();
        mainStartedAfter(1500);
    }

    @Test
    public void backPressMovesOnAtOnce() {
        AdNetwork.fail("ADMOB");
        // With ADMOB failing, back press must start MainActivity at once. The 11 s idle then
        // checks that the 10 s no-fill path does not start it again.
        splash().onBackPressed();
        assertNotNull(started());
        idle(11000);
        assertNull(started());
    }

    @Test
    public void backPressWithoutNetworkStartsMainOnce() {
        online(false);
        splash().onBackPressed();
        assertNotNull(started());
        idle(2000);
        assertNull(started());
    }

    @Test
    public void nativeAdFallsThroughToAdMobIntoContainer() {
        // With these two failing, only ADMOB fills, so the title is the stub's "ADMOB ad".
        AdNetwork.fail("FACEBOOK");
        AdNetwork.fail("MOB_VISTA");
        g.a(app);
        g.a().b();
        idle(0);
        keyboard(true);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("ADMOB ad", text(main.get(), R.id.ad_title));
        assertEquals("Ad", text(main.get(), R.id.ad_badge));
        main.destroy();
        // The stub sets destroyed only in a(), so this passes only if destroying MainActivity
        // reached it.
        assertTrue(g.a().b.destroyed);
    }

    @Test
    public void bannerShowsAdView() {
        MainActivity main = main();
        idle(400);
        assertEquals(View.VISIBLE, shown(main, R.id.adView));
    }
}
