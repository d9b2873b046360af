package unnamed;

/** The service component as the injector of CarBrowserService. */
public interface CarBrowserServiceInjector {
}
