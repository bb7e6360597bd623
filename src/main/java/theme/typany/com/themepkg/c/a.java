package theme.typany.com.themepkg.c;

/** A suggested theme. */
public class a {
    public final String a;
    public final String b;
    public final String c;

    public a(String name, String imageUrl, String packageName) {
        a = name;
        b = imageUrl;
        c = packageName;
    }
}
