package unnamed;

/**
 * Hands one object of the component to a user that reads it back as dependency and casts it to
 * the type it needs.
 */
public final class RepositoryWrapper {
    public final Object dependency;

    public RepositoryWrapper(Object dependency) {
        this.dependency = dependency;
    }
}
