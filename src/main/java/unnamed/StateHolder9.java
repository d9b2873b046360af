/*
 * Contract for objects that expose a ClassifierHolder through getState.
 */
package unnamed;

public interface StateHolder9 {
    ClassifierHolder getState();

}
