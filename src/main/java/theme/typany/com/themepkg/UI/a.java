package theme.typany.com.themepkg.UI;

import android.text.method.LinkMovementMethod;

/** The movement method that lets the agreement's link be tapped. */
public class a extends LinkMovementMethod {
}
