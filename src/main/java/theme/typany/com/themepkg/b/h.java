package theme.typany.com.themepkg.b;

/** A state of the action button. */
public abstract class h {
    abstract int label();

    abstract int intro();

    abstract void run(a button);

    void stop() {
    }
}
