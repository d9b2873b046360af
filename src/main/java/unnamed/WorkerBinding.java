package unnamed;

/**
 * What a worker provider of the component yields: the worker's number, which MapWorkerFactory
 * switches on, and the factory through which the worker's dependencies are taken from the
 * component.
 */
public final class WorkerBinding {
    public final ServiceFactory2 component;
    public final int workerId;

    public WorkerBinding(ServiceFactory2 component, int workerId) {
        this.component = component;
        this.workerId = workerId;
    }
}
