/*
 * Takes one float and returns a float, with neither value boxed.
 */
package unnamed;

public interface FloatUnaryOperator {

   float applyAsFloat(float operand);
}
