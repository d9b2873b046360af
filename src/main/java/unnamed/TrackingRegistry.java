package unnamed;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

public final class TrackingRegistry implements ActivityEntryPoint, DefaultViewModelFactories.ActivityEntryPoint, FragmentBuilderEntryPoint, ViewBuilderEntryPoint, MainActivityInjector,
        ActivityComponent, GeneratedComponent {
    public final RetainedComponent config;
    public final ServiceContainer repository;

    public final Map<Class<?>, Boolean> createTrackingMap() {
        int internalFlags = ComposeInternalUtils.NO_FLAGS;
        int iconKey2 = IconComposable.KEY;
        int teaserKey = TeaserUiUtils.KEY;
        int uiKey = UiHelpers.KEY;
        int iconKey1 = IconComposable.KEY;
        int downloadsKey = DownloadsKeyHolder.KEY;
        int iconKey = IconComposable.KEY;
        int killswitchKey = KillswitchKeyHolder.KEY;
        int uiKey2 = UiHelpers.KEY;
        int sharedKey = SharedUiUtils.KEY;
        int imageKey = ImageComposable.KEY;
        int helperKey2 = ComposeHelpers2.KEY;
        int myArdKey = MyArdKeyHolder.KEY;
        int helperKey = ComposeHelpers.KEY;
        int fieldKey = Field3.KEY;
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(31);
        builder.put("de.dradefen.audiothek.account.overview.e", Boolean.TRUE);
        builder.put("de.dradefen.audiothek.account.ams.c", Boolean.TRUE);
        builder.put("de.dradefen.audiothek.ui.auto.downloads.d", Boolean.TRUE);
        builder.put("de.dradefen.apps.ui.dependency.licenses.mobile.state.a", Boolean.TRUE);
        builder.put("de.dradefen.apps.ui.settings.mobile.downloads.b", Boolean.TRUE);
        builder.put("de.dradefen.audiothek.myard.downloads.d", Boolean.TRUE);
        builder.put("de.dradefen.apps.ui.page.mobile.publisherPage.component.bottomsheet.favoritePublishers.a", Boolean.TRUE);
        builder.put("de.dradefen.apps.ui.firebase.killswitch.common.state.c", Boolean.TRUE);
        builder.put("de.dradefen.audiothek.myard.groupings.h", Boolean.TRUE);
        builder.put("ut4", Boolean.TRUE);
        builder.put("de.dradefen.audiothek.y", Boolean.TRUE);
        builder.put("de.dradefen.audiothek.ui.studio.feedback.state.a", Boolean.TRUE);
        builder.put("de.dradefen.audiothek.myard.k", Boolean.TRUE);
        builder.put("de.dradefen.audiothek.ui.notificationsettings.overview.b", Boolean.TRUE);
        builder.put("de.dradefen.audiothek.ui.notificationsettings.topic.b", Boolean.TRUE);
        builder.put("de.dradefen.audiothek.ui.onboarding.d", Boolean.TRUE);
        builder.put("de.dradefen.apps.ui.page.mobile.u", Boolean.TRUE);
        builder.put("de.dradefen.audiothek.myard.playhistory.b", Boolean.TRUE);
        builder.put("de.dradefen.audiothek.myard.playlists.m", Boolean.TRUE);
        builder.put("de.dradefen.audiothek.myard.playlists.r", Boolean.TRUE);
        builder.put("de.dradefen.audiothek.ui.radio.mobile.publishers.d", Boolean.TRUE);
        builder.put("de.dradefen.audiothek.ui.radio.mobile.d", Boolean.TRUE);
        builder.put("vk9", Boolean.TRUE);
        builder.put("pm9", Boolean.TRUE);
        builder.put("de.dradefen.audiothek.search.program.e", Boolean.TRUE);
        builder.put("de.dradefen.audiothek.ui.search.overview.state.c", Boolean.TRUE);
        builder.put("de.dradefen.apps.ui.settings.mobile.h", Boolean.TRUE);
        builder.put("de.dradefen.audiothek.ui.show.settings.dialog.e", Boolean.TRUE);
        builder.put("de.dradefen.audiothek.show.ShowViewModel", Boolean.TRUE);
        builder.put("de.dradefen.audiothek.ui.studio.feedback.state.c", Boolean.TRUE);
        builder.put("de.dradefen.audiothek.myard.watchlist.d", Boolean.TRUE);
        // Keys as in ViewModelFactory's map of the same view models; ImmutableMap refuses repeated keys.
        ImmutableMap map = builder.build();
        return LazyClassKeyMap.of(map);
    }

    /** The keys of the view models that Hilt's factory builds, and the builder of their component. */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(createTrackingMap(), new ComponentBuilders.ForViewModel(repository, config));
    }

    public TrackingRegistry(ServiceContainer repository, RetainedComponent config) {

        this.repository = repository;
        this.config = config;
    }
}
