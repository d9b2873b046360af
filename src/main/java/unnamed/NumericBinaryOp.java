/*
 * The default computeLong normalizes both coordinates, then asks whichever side is
 * NodeCoordinates, preferring left, for the other's local position.
 */
package unnamed;

public interface NumericBinaryOp {
    Coordinates normalize(Coordinates coordinates);

    default long computeLong(Coordinates left, Coordinates right) {
        left = normalize(left);
        right = normalize(right);
        if (left instanceof NodeCoordinates) {
            return ((NodeCoordinates)left).localPositionOf(right, 0L, true);
        }
        if (right instanceof NodeCoordinates) {
            // flips the sign bit of both packed 32-bit halves
            return ((NodeCoordinates)right).localPositionOf(left, 0L, true) ^ 0x8000000080000000L;
        }
        // Neither side is NodeCoordinates here, so left answers directly without the bit flip.
        return left.localPositionOf(right, 0L, true);
    }
}
