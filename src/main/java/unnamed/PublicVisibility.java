/*
 * Provides the shared PUBLIC option, with the id "public" and the flag passed as true.
 */
package unnamed;

public final class PublicVisibility extends VisibilityOption {
    public static final PublicVisibility PUBLIC = new PublicVisibility("public", true);

    public PublicVisibility(String id, boolean isPublic) {
        super(id, isPublic);
    }
}
