/*
 * Supplies Hilt's builders for the activity-retained, activity and view-model components. Hilt
 * calls each builder's setters first and build last. Every setter rejects null at once, and build
 * then checks that each required setter was called before it creates the component. Every builder
 * keeps the application's ServiceContainer. The activity and view-model builders also keep the
 * RetainedComponent given to them when they are constructed.
 */
package unnamed;

import android.app.Activity;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * The builders that Hilt's component managers call to create the components below the application
 * component: each takes the instance the manager hands in and builds the component over the
 * application's ServiceContainer.
 */
public final class ComponentBuilders {
    private ComponentBuilders() {
    }

    /**
     * ComponentBase.retainedComponentBuilder creates a new Retained on every call, so the holder
     * field belongs to a single build.
     */
    static final class Retained implements ActivityRetainedComponentBuilder {
        private final ServiceContainer container;
        private SavedStateHandleHolder holder;

        Retained(ServiceContainer container) {
            this.container = container;
        }

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            // Because checkNotNull rejects null here, build's requirement check fails only when
            // this setter was never called.
            this.holder = Preconditions.checkNotNull(holder);
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            Preconditions.checkBuilderRequirement(holder, SavedStateHandleHolder.class);
            // The result is the RetainedComponent type that ForActivity and ForViewModel take as
            // their parent.
            return new RetainedComponent(container, holder);
        }
    }

    /**
     * The retained component is fixed when this builder is constructed, so every component this
     * builder creates is built over that same retained component.
     */
    static final class ForActivity implements ActivityComponentBuilder {
        private final ServiceContainer container;
        private final RetainedComponent retained;
        private Activity activity;

        ForActivity(ServiceContainer container, RetainedComponent retained) {
            this.container = container;
            this.retained = retained;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new TrackingRegistry(container, retained);
        }
    }

    /**
     * Like ForActivity, this builder is tied at construction to one container and one retained
     * component, and only the two setters vary between builds.
     */
    static final class ForViewModel implements ViewModelComponentBuilder {
        private final ServiceContainer container;
        private final RetainedComponent retained;
        private SavedStateHandle handle;
        private ViewModelLifecycle lifecycle;

        ForViewModel(ServiceContainer container, RetainedComponent retained) {
            this.container = container;
            this.retained = retained;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            this.handle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            this.lifecycle = Preconditions.checkNotNull(lifecycle);
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // Both setters must run before build, in either order; a missing one makes build
            // throw. The saved-state handle goes on into the UseCaseProvider.
            Preconditions.checkBuilderRequirement(handle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(lifecycle, ViewModelLifecycle.class);
            return new UseCaseProvider(container, retained, handle);
        }
    }
}
