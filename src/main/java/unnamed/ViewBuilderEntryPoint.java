package unnamed;

/** The activity component as the entry point for view components; no view of the app is injected. */
public interface ViewBuilderEntryPoint {
}
