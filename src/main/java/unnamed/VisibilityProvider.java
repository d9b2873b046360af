/*
 * Exposes a visibility level on top of what TypeReference2 provides.
 */
package unnamed;

public interface VisibilityProvider extends TypeReference2 {
    VisibilityLevel getVisibility();
}
