package theme.typany.com.themepkg.b;

import sparkle.neon.light.bokeh.particle.bulbs.typany.u8000000600.R;

/** Downloads the keyboard's installer as an update. */
public class o extends j {
    int label() {
        return R.string.update;
    }

    int intro() {
        return R.string.update_intro;
    }
}
