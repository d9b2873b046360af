/*
 * Declares a single boolean check, isOpen, that implementers answer on demand.
 */
package unnamed;

public interface Gate {

    boolean isOpen();
}
