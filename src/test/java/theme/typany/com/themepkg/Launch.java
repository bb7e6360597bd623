/*
 * Builds the launcher activity from the package's launch intent, waits for it to start the next
 * activity, then builds MainActivity from that intent. Once the first row's thumbnail has a
 * drawable, the decor view is drawn into a bitmap of its own size under native graphics and
 * written out as a PNG. The -Dkeyboard system property installs the keyboard first.
 */
package theme.typany.com.themepkg;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import sparkle.neon.light.bokeh.particle.bulbs.typany.u8000000600.R;

/**
 * Starts the app as Android does: the launcher page, then the main screen once its list is in;
 * saves a picture of it to target/screen.png. With -Dkeyboard=true the keyboard is installed.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch extends AppCase {
    @Test
    public void start() throws Exception {
        if (Boolean.getBoolean("keyboard")) {
            keyboard(true);
        }
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(InterstitialAdActivity.class, launch).setup();
        // peek leaves the intent in place, so started() below can take it.
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started()).setup().get();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        until(() -> list.getChildCount() > 0
                && ((ImageView) list.getChildAt(0).findViewById(R.id.thumb)).getDrawable() != null);
        // Lets up to a second of posted main-looper work run before the screen is drawn.
        idle(1000);
        View screen = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value is ignored. The target directory must already
            // exist, or opening the file throws.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(list.getAdapter().getItemCount() + " themes; saved target/screen.png");
    }
}
