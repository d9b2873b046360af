/*
 * Implementers expose their source through a single getter that returns p0c.
 */
package unnamed;

public abstract interface ContentHolder2 {
    p0c getSource();
}
