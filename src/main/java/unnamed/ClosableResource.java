/*
 * Declares a single no-argument close operation that implementers use to release a resource.
 */
package unnamed;

public interface ClosableResource {
    void close();
}
