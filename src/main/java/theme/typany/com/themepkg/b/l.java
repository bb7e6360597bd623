package theme.typany.com.themepkg.b;

import android.content.Intent;
import android.net.Uri;

import sparkle.neon.light.bokeh.particle.bulbs.typany.u8000000600.R;
import theme.typany.com.themepkg.Utils.v;

/** Installs the downloaded keyboard. */
public class l extends h {
    int a() {
        return R.string.install;
    }

    int b() {
        return R.string.install_intro;
    }

    void a(a button) {
        button.a.startActivity(new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(v.e()), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
