/*
 * Mutable box with one HeldContent slot that starts out null.
 */
package unnamed;

public final class ContentHolder {
    public HeldContent content;
}
