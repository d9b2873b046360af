package unnamed;

/** The activity component as the injector of MainActivity. */
public interface MainActivityInjector {
}
