package unnamed;

/**
 * Adds nothing beyond DensityProvider.
 */
public interface ViewStateHolder extends DensityProvider {}
