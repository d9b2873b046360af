/*
 * Contract for a float mapping that comes paired with an inverse mapping.
 */
package unnamed;

public interface FloatInterpolator {
	public float interpolate(float value);

	public float interpolateInverse(float value);
}
