package theme.typany.com.themepkg.Utils;

/** a: screen width, b: half the screen height, c: density. */
public class f {
    public final int a;
    public final int b;
    public final float c;

    f(int width, int halfHeight, float density) {
        a = width;
        b = halfHeight;
        c = density;
    }
}
