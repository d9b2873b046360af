/*
 * Activity-level dependency component that serves several Hilt entry points with two things.
 * getViewModelKeys builds a fresh map from view-model class names to Boolean.TRUE and wraps it so
 * it can be looked up by Class. getViewModelComponentBuilder creates a builder for the view-model
 * component from the stored repository and config. getHiltInternalFactoryFactory combines both for
 * Hilt's default view-model factories, and the two stored dependencies never change after
 * construction.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

public final class TrackingRegistry implements ActivityEntryPoint, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentBuilderEntryPoint, ViewBuilderEntryPoint, MainActivityInjector,
        ActivityComponent, GeneratedComponent {
    /**
     * config and repository are final and passed unchanged to every view-model builder, so all
     * view-model components made through one registry share them.
     */
    public final RetainedComponent config;
    public final ServiceContainer repository;

    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        // The keys are the class names that Hilt's generated lazy key classes hold.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(31);
        // Only the names differ between entries, and every value is Boolean.TRUE. The expected
        // size given to the builder is only a capacity hint.
        builder.put("de.dradefen.audiothek.account.overview.AccountOverviewViewModel", Boolean.TRUE);
        builder.put("de.dradefen.audiothek.account.ams.AmsViewModel", Boolean.TRUE);
        builder.put("de.dradefen.audiothek.ui.auto.downloads.AutoDownloadsViewModel", Boolean.TRUE);
        builder.put("de.dradefen.apps.ui.dependency.licenses.mobile.state.DependencyLicensesViewModel", Boolean.TRUE);
        builder.put("de.dradefen.apps.ui.settings.mobile.downloads.DownloadSettingsViewModel", Boolean.TRUE);
        builder.put("de.dradefen.audiothek.myard.downloads.DownloadsViewModel", Boolean.TRUE);
        builder.put("de.dradefen.apps.ui.page.mobile.publisherPage.component.bottomsheet.favoritePublishers.FavoritePublishersBottomSheetContentViewModel", Boolean.TRUE);
        builder.put("de.dradefen.apps.ui.firebase.killswitch.common.state.FirebaseKillSwitchViewModel", Boolean.TRUE);
        builder.put("de.dradefen.audiothek.myard.groupings.GroupingsViewModel", Boolean.TRUE);
        builder.put("unnamed.InfoPageViewModel", Boolean.TRUE);
        builder.put("de.dradefen.audiothek.MainViewModel", Boolean.TRUE);
        builder.put("de.dradefen.audiothek.ui.studio.feedback.state.MediaPreviewViewModel", Boolean.TRUE);
        builder.put("de.dradefen.audiothek.myard.MyArdViewModel", Boolean.TRUE);
        builder.put("de.dradefen.audiothek.ui.notificationsettings.overview.NotificationSettingsViewModel", Boolean.TRUE);
        builder.put("de.dradefen.audiothek.ui.notificationsettings.topic.NotificationTopicSettingsViewModel", Boolean.TRUE);
        builder.put("de.dradefen.audiothek.ui.onboarding.OnboardingViewModel", Boolean.TRUE);
        builder.put("de.dradefen.apps.ui.page.mobile.PageViewModel", Boolean.TRUE);
        builder.put("de.dradefen.audiothek.myard.playhistory.PlayHistoryViewModel", Boolean.TRUE);
        builder.put("de.dradefen.audiothek.myard.playlists.PlaylistPageViewModel", Boolean.TRUE);
        builder.put("de.dradefen.audiothek.myard.playlists.PlaylistsViewModel", Boolean.TRUE);
        builder.put("de.dradefen.audiothek.ui.radio.mobile.publishers.PublishersViewModel", Boolean.TRUE);
        builder.put("de.dradefen.audiothek.ui.radio.mobile.RadioViewModel", Boolean.TRUE);
        builder.put("unnamed.ProgramSetViewModel", Boolean.TRUE);
        builder.put("unnamed.SearchCollectionsViewModel", Boolean.TRUE);
        builder.put("de.dradefen.audiothek.search.program.SearchProgramSetsViewModel", Boolean.TRUE);
        builder.put("de.dradefen.audiothek.search.item.SearchItemsViewModel", Boolean.TRUE);
        builder.put("de.dradefen.audiothek.ui.search.overview.state.SearchViewModel", Boolean.TRUE);
        builder.put("de.dradefen.apps.ui.settings.mobile.SettingsViewModel", Boolean.TRUE);
        builder.put("de.dradefen.audiothek.ui.show.settings.dialog.ShowSettingsDialogViewModel", Boolean.TRUE);
        builder.put("de.dradefen.audiothek.show.ShowViewModel", Boolean.TRUE);
        builder.put("de.dradefen.audiothek.ui.studio.feedback.state.StudioFeedbackViewModel", Boolean.TRUE);
        builder.put("de.dradefen.audiothek.myard.watchlist.WatchlistViewModel", Boolean.TRUE);
        // Keys as in ViewModelFactory's map of the same view models; ImmutableMap refuses repeated keys.
        ImmutableMap map = builder.build();
        // LazyClassKeyMap.of wraps the name-keyed map as the Map<Class<?>, Boolean> that the
        // interface returns.
        return LazyClassKeyMap.of(map);
    }

    /** The keys of the view models that Hilt's factory builds, and the builder of their component. */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call rebuilds the key map and creates a new component builder, since neither is
        // cached in a field.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    /** The builder of the view-model component, also for factories that Compose screens create (hiltViewModel). */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // The arguments go in as repository, then config, which is the order the constructor
        // receives them.
        return new ComponentBuilders.ForViewModel(repository, config);
    }

    /**
     * Neither argument is checked, so a null repository or config is stored and reaches the
     * builders later.
     */
    public TrackingRegistry(ServiceContainer repository, RetainedComponent config) {

        this.repository = repository;
        this.config = config;
    }
}
