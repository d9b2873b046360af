/*
 * Callback that receives a single float value and returns nothing.
 */
package unnamed;

public interface FloatConsumer {
	void accept(float value);
}
