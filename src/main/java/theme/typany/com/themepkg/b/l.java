/*
 * The button state for a downloaded installer. A tap starts a view intent, in a new task, on the
 * file at v.keyboardFile(), the same path j renames its download to. The intent is typed as an
 * Android package archive.
 */
package theme.typany.com.themepkg.b;

import android.content.Intent;
import android.net.Uri;

import sparkle.neon.light.bokeh.particle.bulbs.typany.u8000000600.R;
import theme.typany.com.themepkg.Utils.v;

/** Installs the downloaded keyboard. */
public class l extends h {
    int label() {
        return R.string.install;
    }

    int intro() {
        return R.string.install_intro;
    }

    void run(a button) {
        button.context.startActivity(new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(v.keyboardFile()), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
