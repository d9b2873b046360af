/*
 * Holds a process-wide singleton exposing DefaultRepository.INSTANCE. Building it also creates
 * ComponentRegistry's shared instance when none exists.
 */
package unnamed;

public final class ServiceLocator {
    public static final ServiceLocator INSTANCE = new ServiceLocator();
    public final DefaultRepository repository;

    public ServiceLocator() {
        DefaultRepository defaultRepository = DefaultRepository.INSTANCE;
        if (ComponentRegistry.instance == null) {
            ComponentRegistry.instance = new ComponentRegistry((byte) 4);
        }
        this.repository = defaultRepository;
    }
}
