package unnamed;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The application component as the types it is cast to: the injector of the application and the
 * receivers, and the entry point through which Hilt's manager builds the service components below it.
 * The activity-retained component's entry point (retainedComponentBuilder(), building
 * ComponentBuilders.Retained over this container) comes back with the activity side of the
 * component, which waits for the view models.
 */
public abstract class ComponentBase implements GeneratedComponent, HiltEntryPoint, AppUpdateReceiverEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint {

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilderImpl((ServiceContainer) this);
    }
}
