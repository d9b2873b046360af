package unnamed;

import de.dradefen.apps.functionality.shared.activity.provider.ActiveActivityProviderInitializer;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The application component as the types it is cast to: the injector of the application and the
 * receivers, the activity tracker's start-up, and the entry points through which Hilt's managers build the activity-retained and the
 * service components below it.
 */
public abstract class ComponentBase implements GeneratedComponent, HiltEntryPoint, AppUpdateReceiverEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        ActiveActivityProviderInitializer.ActivityProviderEntryPoint {

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ComponentBuilders.Retained((ServiceContainer) this);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilderImpl((ServiceContainer) this);
    }
}
