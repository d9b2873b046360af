/*
 * An abstract test of whether a given class context matches.
 */
package unnamed;

public abstract class DocumentFilter {
    public abstract boolean matches(ClassContext classContext);
}
