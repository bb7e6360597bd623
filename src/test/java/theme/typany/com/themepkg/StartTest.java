/*
 * Follows the launch path with every network filling: the splash starts MainActivity, which shows
 * the theme name and a preview bitmap.
 */
package theme.typany.com.themepkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;

import sparkle.neon.light.bokeh.particle.bulbs.typany.u8000000600.R;

public class StartTest extends AppCase {
    @Test
    public void splashWithAdReachesMainScreenWithThemeNameAndPreview() {
        Robolectric.buildActivity(InterstitialAdActivity.class).setup();
        // The stub posts the fill to the main looper, so the start shows only once queued tasks
        // have run.
        idle(0);
        Intent next = started();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Built from the very intent the splash sent, so whatever it carries reaches MainActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("Neon Theme", text(main, R.id.themename));
        assertNotNull(((BitmapDrawable) ((ImageView) main.findViewById(R.id.preview)).getDrawable()).getBitmap());
    }
}
