package theme.typany.com.themepkg.b;

/** A state of the action button. */
public abstract class h {
    abstract int a();

    abstract int b();

    abstract void a(a button);

    void c() {
    }
}
