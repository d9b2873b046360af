/*
 * Creates ViewModels in one of three ways picked by $id, with source holding the input each way
 * needs. With 0 it reads an entry point from the ComponentActivity in source and returns a
 * ComponentViewModelFactory wired to a new ViewModelComponent and an adapter over the extras. With
 * 1 it resolves the requested class by name against a map of providers and a map of assisted
 * components, then registers a close hook on the result. Any other $id scans an array of
 * initializer entries for the requested type and runs the first match on the extras.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import com.google.common.collect.ImmutableMap;

import java.io.Closeable;
import java.util.Arrays;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import androidx.lifecycle.ViewModelProvider;
import com.apollographql.apollo.api.ObjectAdapter;
import androidx.lifecycle.ViewModel;

public final class ViewModelFactory implements ViewModelProvider.Factory {

    public final byte $id;
    /**
     * Its type depends on $id: a ComponentActivity for 0, a StatementAdapter for 1 and an
     * InitializerEntry array otherwise. A mismatch fails with ClassCastException at the cast.
     */
    public final Object source;

    public ViewModelFactory(Object source, byte id) {
        this.$id = id;
        this.source = source;
    }

    @Override
    public final ViewModel create(Class clazz, xz6 extras) {
        switch ($id) {
            case 0: {
                // The entry point is fetched from the activity on every create, and its root
                // container seeds the new component.
                ServiceContainer container = ((ServiceContainer) (HiltEntryPoint) IconComposable.getEntryPoint((ComponentActivity) this.source, (Class<HiltEntryPoint>) HiltEntryPoint.class)).root;
                ObjectAdapter sink = new ObjectAdapter(
                        extras,
                                (byte) 9
                        );
                ViewModelComponent component = new ViewModelComponent(container);

                ComponentViewModelFactory factory = new ComponentViewModelFactory(
                        component, sink
                );


                return factory;
            }

            case 1: {
                MainThreadGuard guard = new MainThreadGuard();
                StatementAdapter adapter = (StatementAdapter) this.source;
                // A saved-state handle is created from the extras on every call and handed to the
                // new UseCaseProvider, together with the adapter's container and component.
                SavedStateHandleHolder handleHolder = SavedStateSupport.createSavedStateHandle2(extras);

                UseCaseProvider provider = new UseCaseProvider(
                        (ServiceContainer) adapter.serviceContainer,
                        (ViewModelComponent) adapter.viewModelComponent,
                        handleHolder);

                // Every create builds a fresh provider and a fresh map, so nothing is cached
                // between calls.
                UseCaseProvider entryPoint = (UseCaseProvider) (ComponentScope) InternalUtils.asEntryPoint(provider, ComponentScope.class);
                // The expected size is only a sizing hint. The keys are binary class names that
                // are matched against clazz.getName() below.
                com.google.common.collect.b0 builder = ImmutableMap.builderWithExpectedSize(30);
                builder.f("de.dradefen.audiothek.account.overview.AccountOverviewViewModel", entryPoint.provider0);
                builder.f("de.dradefen.audiothek.account.ams.AmsViewModel", entryPoint.provider1);
                builder.f("de.dradefen.audiothek.ui.auto.downloads.AutoDownloadsViewModel", entryPoint.provider2);
                builder.f("de.dradefen.apps.ui.dependency.licenses.mobile.state.DependencyLicensesViewModel", entryPoint.provider3);
                builder.f("de.dradefen.apps.ui.settings.mobile.downloads.DownloadSettingsViewModel", entryPoint.provider4);
                builder.f("de.dradefen.audiothek.myard.downloads.DownloadsViewModel", entryPoint.provider5);
                builder.f("de.dradefen.apps.ui.page.mobile.publisherPage.component.bottomsheet.favoritePublishers.FavoritePublishersBottomSheetContentViewModel", entryPoint.provider6);
                builder.f("de.dradefen.apps.ui.firebase.killswitch.common.state.FirebaseKillSwitchViewModel", entryPoint.provider7);
                builder.f("de.dradefen.audiothek.myard.groupings.GroupingsViewModel", entryPoint.provider8);
                builder.f("ut4", entryPoint.provider9);
                builder.f("de.dradefen.audiothek.MainViewModel", entryPoint.provider10);
                builder.f("de.dradefen.audiothek.ui.studio.feedback.state.MediaPreviewViewModel", entryPoint.provider11);
                builder.f("de.dradefen.audiothek.myard.MyArdViewModel", entryPoint.provider12);
                builder.f("de.dradefen.audiothek.ui.notificationsettings.overview.NotificationSettingsViewModel", entryPoint.provider13);
                builder.f("de.dradefen.audiothek.ui.notificationsettings.topic.NotificationTopicSettingsViewModel", entryPoint.provider14);
                builder.f("de.dradefen.audiothek.ui.onboarding.OnboardingViewModel", entryPoint.provider15);
                builder.f("de.dradefen.audiothek.myard.playhistory.PlayHistoryViewModel", entryPoint.provider16);
                builder.f("de.dradefen.audiothek.myard.playlists.PlaylistPageViewModel", entryPoint.provider17);
                builder.f("de.dradefen.audiothek.myard.playlists.PlaylistsViewModel", entryPoint.provider18);
                builder.f("de.dradefen.audiothek.ui.radio.mobile.publishers.PublishersViewModel", entryPoint.provider19);
                builder.f("de.dradefen.audiothek.ui.radio.mobile.RadioViewModel", entryPoint.provider20);
                builder.f("de.dradefen.audiothek.programSet.ProgramSetViewModel", entryPoint.provider21);
                builder.f("unnamed.SearchCollectionsViewModel", entryPoint.provider22);
                builder.f("de.dradefen.audiothek.search.program.SearchProgramSetsViewModel", entryPoint.provider23);
                builder.f("de.dradefen.audiothek.search.item.SearchItemsViewModel", entryPoint.provider31);
                builder.f("de.dradefen.audiothek.ui.search.overview.state.SearchViewModel", entryPoint.provider24);
                builder.f("de.dradefen.apps.ui.settings.mobile.SettingsViewModel", entryPoint.provider25);
                builder.f("de.dradefen.audiothek.ui.show.settings.dialog.ShowSettingsDialogViewModel", entryPoint.provider26);
                builder.f("de.dradefen.audiothek.show.ShowViewModel", entryPoint.provider27);
                builder.f("de.dradefen.audiothek.ui.studio.feedback.state.StudioFeedbackViewModel", entryPoint.provider28);
                builder.f("de.dradefen.audiothek.myard.watchlist.WatchlistViewModel", entryPoint.provider29);
                Map hiltViewModelMap = builder.a();
                // A null result means the class has no plain provider. For nested classes getName
                // uses '$', so keys must be written in that form to match.
                HiltViewModelProvider hiltViewModelProvider2 = (HiltViewModelProvider) hiltViewModelMap.get(clazz.getName());

                // The creation callback is looked up in the extras under CREATION_CALLBACK_KEY.
                Function1 callback = (Function1) extras.a.get(CreationExtrasKeys.CREATION_CALLBACK_KEY);

                UseCaseProvider assistedEntryPoint = (UseCaseProvider) (ComponentScope) InternalUtils.asEntryPoint(provider, ComponentScope.class);
                // lazyProvider.get() is called on every create, even when the requested class is
                // not the one assisted entry.
                Map assistedViewModelMap = ImmutableMap.of(
                        "de.dradefen.apps.ui.page.mobile.PageViewModel", assistedEntryPoint.lazyProvider.get()
                );
                Object hiltAssistedComponent = assistedViewModelMap.get(clazz.getName());

                // Resolution rules: with no assisted entry, a callback makes the call fail, a
                // provider is used through get(), and having neither also fails. With an assisted
                // entry, a provider as well is a conflict failure, a missing callback fails, and
                // otherwise the callback is invoked with that entry. So the single assisted class
                // requires a callback, and every other class requires its absence.
                ViewModel viewModel;
                if (hiltAssistedComponent == null) {
                    if (callback != null) {
                        String exception = ResourceUtils.appendClassName(clazz,
                                new StringBuilder("Found creation callback but class "),
                                " does not have an assisted factory specified in @HiltViewModel.");
                        // The null return is reached only if fail returns normally.
                        CoroutineErrors.fail(exception);
                        return null;
                    } else if (hiltViewModelProvider2 != null) {
                        viewModel = (ViewModel) hiltViewModelProvider2.get();
                    } else {
                        String exception = ResourceUtils.appendClassName(clazz,
                                new StringBuilder("Expected the @HiltViewModel-annotated class "),
                                " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                        CoroutineErrors.fail(exception);
                        return null;
                    }
                } else if (hiltViewModelProvider2 != null) {
                    String exception = ResourceUtils.appendClassName(clazz,
                            new StringBuilder("Found the @HiltViewModel-annotated class "),
                            " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                    CoroutineErrors.failConflict(exception);
                    return null;
                } else if (callback == null) {
                    String exception = ResourceUtils.appendClassName(clazz,
                            new StringBuilder("Found @HiltViewModel-annotated class "),
                            " using @AssistedInject but no creation callback was provided in CreationExtras.");
                    CoroutineErrors.fail(exception);
                    return null;
                } else {
                    viewModel = (ViewModel) callback.invoke(hiltAssistedComponent);
                }

                // The guard's ensureEmpty becomes a Closeable tied to the ViewModel's closeable
                // store.
                Closeable closeable = guard::ensureEmpty;

                CloseableStore closeableStore = viewModel.closeables;
                // If the store is already closed, the hook runs at once instead of being added.
                // Otherwise it is added to the set while the store's lock is held.
                if (closeableStore.isClosed) {
                    CloseableStore.closeImmediately(closeable);
                } else {
                    synchronized (closeableStore.lock) {
                        closeableStore.closeableSet.add(closeable);
                    }
                }

                return viewModel;
            }

            default: {
                TypeRef modelType = KClassLookup.factory.classFor(clazz);
                InitializerEntry[] initializers = (InitializerEntry[]) this.source;
                // The entries are copied before the scan, so the scan works on a snapshot of the
                // array taken at this call.
                InitializerEntry[] entries = Arrays.copyOf(initializers, initializers.length);
                int length = entries.length;
                int index = 0;
                InitializerEntry entry;
                while (true) {
                    if (index >= length) {
                        entry = null;
                        break;
                    }
                    entry = entries[index];
                    // Intrinsics.areEqual is null-safe equality. The first matching entry wins, so
                    // a later duplicate for the same type is never used.
                    if (Intrinsics.areEqual(entry.type, modelType)) {
                        break;
                    }
                    index++;
                }
                ViewModel created;
                Function1 initializer;
                // A matching entry with a null initializer is treated the same as no match.
                if (entry != null && (initializer = entry.initializer) != null) {
                    created = (ViewModel) initializer.invoke(extras);
                } else {
                    created = null;
                }
                // A missing entry and an initializer that returns null both go to failMissing with
                // the type's name; if that call returns, null is returned.
                if (created == null) {
                    CoroutineErrors.failMissing(TextHelpers.join("No initializer set for given class ", modelType.name()));
                }
                return created;
            }
        } // end switch
    } // end create

}
