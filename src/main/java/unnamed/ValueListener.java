/*
 * Callback interface that receives a single value of any type.
 */
package unnamed;

public interface ValueListener {
    void onValue(Object value);
}
