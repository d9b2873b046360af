package unnamed;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

/**
 * The builder that Hilt's service component manager calls: it takes the service and builds the service component
 * over the application's ServiceContainer.
 */
final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
    private final ServiceContainer container;
    private android.app.Service service;

    ServiceComponentBuilderImpl(ServiceContainer container) {
        this.container = container;
    }

    @Override
    public ServiceComponentBuilder service(android.app.Service service) {
        this.service = Preconditions.checkNotNull(service);
        return this;
    }

    @Override
    public ServiceComponent build() {
        Preconditions.checkBuilderRequirement(service, android.app.Service.class);
        return new StateHolder(container);
    }
}
