/*
 * An immutable suggested theme, built by t from each JSON object's name, image and package values.
 */
package theme.typany.com.themepkg.c;

/** A suggested theme. */
public class a {
    public final String name;
    public final String image;
    public final String packageName;

    public a(String name, String imageUrl, String packageName) {
        this.name = name;
        this.image = imageUrl;
        this.packageName = packageName;
    }
}
