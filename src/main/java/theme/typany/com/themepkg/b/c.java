/*
 * The button state for an installed keyboard. A tap starts the apply intent from v.c(), whose
 * theme extra is v.d, so v.c(Context) must have set v.d first.
 */
package theme.typany.com.themepkg.b;

import sparkle.neon.light.bokeh.particle.bulbs.typany.u8000000600.R;
import theme.typany.com.themepkg.Utils.v;

/** Applies this theme in the keyboard. */
public class c extends h {
    int label() {
        return R.string.apply;
    }

    int intro() {
        return R.string.apply_intro;
    }

    void run(a button) {
        button.context.startActivity(v.c());
    }
}
