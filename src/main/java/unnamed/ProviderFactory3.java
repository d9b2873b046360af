/*
 * Provider that builds a new Interactor from the stored repository, dispatcher and scope on each
 * get call; the module argument is not kept.
 */
package unnamed;

public final class ProviderFactory3 implements Provider {
    public final Repository repository;
    public final Dispatcher dispatcher;
    public final RequestInfo scope;

    public ProviderFactory3(ProviderModule module, Repository repository,
                            Dispatcher dispatcher, RequestInfo scope) {
        this.repository = repository;
        this.dispatcher = dispatcher;
        this.scope = scope;
    }

    @Override
    public final Object get() {
        return new Interactor(repository, dispatcher, scope);
    }
}
