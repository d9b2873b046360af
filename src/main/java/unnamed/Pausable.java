/*
 * Marker interface that adds nothing to Density.
 */
package unnamed;

public interface Pausable extends Density {
}
