/*
 * The button state that opens the keyboard's store page, built from the KEYBOARD package name. It
 * starts no download and touches no storage.
 */
package theme.typany.com.themepkg.b;

import android.content.Intent;
import android.net.Uri;

import sparkle.neon.light.bokeh.particle.bulbs.typany.u8000000600.R;
import theme.typany.com.themepkg.Utils.v;

/** Opens the keyboard's store page. */
public class g extends h {
    int label() {
        return R.string.get;
    }

    int intro() {
        return R.string.get_intro;
    }

    void run(a button) {
        button.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                "https://play.google.com/store/apps/details?id=" + v.KEYBOARD)));
    }
}
