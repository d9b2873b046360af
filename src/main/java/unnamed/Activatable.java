/*
 * Reports whether something is active and returns its DisposableHandle source.
 */
package unnamed;

public interface Activatable {
    boolean isActive();

    DisposableHandle getSource();
}
