package unnamed;

/**
 * Supplies a float value.
 */
public interface FloatSupplier2 {
     float invoke();
}
