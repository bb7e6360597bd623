package theme.typany.com.themepkg.ads.c;

/** A loaded native ad: a the network's name (FACEBOOK, MOB_VISTA or ADMOB), its title and text. */
public class l {
    public String a;
    public String title;
    public String text;
}
