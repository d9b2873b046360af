package unnamed;

/**
 * Exposes a text label through a single getter.
 */
public interface Labeled {
    String getLabel();
}
