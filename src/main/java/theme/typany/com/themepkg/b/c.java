package theme.typany.com.themepkg.b;

import sparkle.neon.light.bokeh.particle.bulbs.typany.u8000000600.R;
import theme.typany.com.themepkg.Utils.v;

/** Applies this theme in the keyboard. */
public class c extends h {
    int a() {
        return R.string.apply;
    }

    int b() {
        return R.string.apply_intro;
    }

    void a(a button) {
        button.a.startActivity(v.c());
    }
}
