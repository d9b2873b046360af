package unnamed;

/** The activity component as the entry point for fragment components; no fragment of the app is injected. */
public interface FragmentBuilderEntryPoint {
}
