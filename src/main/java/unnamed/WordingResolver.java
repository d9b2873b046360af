package unnamed;

/** Resolves the design system's wordings (ArdWordingType) for the current theme; provided by ProvideThemeValues. */
public interface WordingResolver {
}
