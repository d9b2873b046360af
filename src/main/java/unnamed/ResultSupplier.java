package unnamed;

/**
 * Adds nothing to ResultProvider; implementers meet ResultProvider's contract alone.
 */
public interface ResultSupplier extends ResultProvider {
}
