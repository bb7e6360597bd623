/*
 * Event names handed to the tracker; the tests look for them in the tracker's log lines.
 */
package theme.typany.com.themepkg.Utils;

/** Event names. */
public class m {
    public static final String a = "keyboard_installed";
    public static final String b = "keyboard_not_installed";
    public static final String f = "share";
    public static final String k = "no_storage_no_keyboard";
}
