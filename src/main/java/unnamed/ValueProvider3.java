/*
 * Supplies a PendingResult on demand through its single provide method.
 */
package unnamed;

public interface ValueProvider3 {
   PendingResult provide();
}
