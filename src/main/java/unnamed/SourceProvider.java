package unnamed;

/**
 * Exposes a SourceHandle through a single getter.
 */
public interface SourceProvider {
    SourceHandle getSource();
}
