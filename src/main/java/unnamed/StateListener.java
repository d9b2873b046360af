/*
 * Single-method callback taking an ObservedState, a boolean and a float.
 */
package unnamed;

public interface StateListener {
    void onStateChanged(ObservedState state, boolean isOffset, float offset);
}
