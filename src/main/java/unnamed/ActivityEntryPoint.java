package unnamed;

/** The activity component as the injector of DependencyLicensesActivity. */
public interface ActivityEntryPoint {
}
