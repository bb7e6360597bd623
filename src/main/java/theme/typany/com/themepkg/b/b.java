package theme.typany.com.themepkg.b;

/** Told when a keyboard download ends: the package name, or null when it failed. */
public interface b {
    void reset(String packageName);
}
