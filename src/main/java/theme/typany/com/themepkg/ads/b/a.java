package theme.typany.com.themepkg.ads.b;

/** Told when an ad loads or fails. */
public interface a {
    void a(String placementId);

    void b(String error);
}
