/*
 * Implements a one-argument function whose invoke runs one of thirty branches against a single
 * captured object. The branch is picked by the opcode fixed at construction: cases 0 through 28,
 * plus a default for every other value. Each branch casts both the captured object and the input
 * to the types it expects, so an opcode paired with the wrong objects fails with
 * ClassCastException. Branches range from applying a drag delta to a lazy list state, to
 * rebuilding a navigation controller from a saved Bundle, to assembling a page view model from
 * service providers, to writing values through a SQLite connection.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;

import com.google.common.collect.ImmutableList;

import de.dradefen.apps.ui.compound.common.ConsumableMessagesSender;
import de.dradefen.apps.ui.page.mobile.PageViewModel;
import de.dradefen.audiothek.domain.repositories.PermanentLivestreamRepository;
import de.dradefen.audiothek.functionality.onboarding.SetOnboardingEventWasTrackedUseCase;
import de.dradefen.audiothek.functionality.onboarding.GetOnboardingTrackingContextUseCase;
import de.dradefen.audiothek.functionality.onboarding.ShouldTrackOnboardingEventUseCase;
import de.dradefen.audiothek.functionality.onboarding.UpdateOnboardingTrackingContextUseCase;
import de.dradefen.audiothek.functionality.onboarding.data.OnboardingRepositoryImpl;
import de.dradefen.audiothek.functionality.player.data.PlayerImpl;
import de.dradefen.audiothek.functionality.player.useCases.SeekToJumpMarkUseCase;
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository;
import de.dradefen.audiothek.functionality.tooltips.ShouldShowMoreActionsTooltipUseCase;
import de.dradefen.audiothek.functionality.tooltips.ShouldShowNotificationTooltipUseCase;
import de.dradefen.audiothek.functionality.tooltips.data.TooltipsRepositoryImpl;

import io.piano.android.analytics.model.PrivacyStorageFeature;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.internal.connection.RealCall;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.navigation.NavBackStackEntry;
import androidx.media3.exoplayer.offline.Download;
import androidx.sqlite.SQLiteConnection;
import androidx.paging.compose.LazyPagingItems;

/**
 * Single-argument lambda whose body is chosen by {@code opcode}.
 */
public final class DispatchFunction1 implements Function1 {
    /**
     * Chooses the branch that invoke runs. Values 0 through 28 each have a case, and every other
     * value runs the default branch, which expects a FloatProvider and a SQLiteConnection.
     */
    public final byte opcode;
    /**
     * The object each branch casts and works on. Its runtime type has to match what the branch for
     * opcode expects, or invoke throws ClassCastException.
     */
    public final Object captured;

    public DispatchFunction1(Object captured, byte opcode) {
        this.opcode = opcode;

        this.captured = captured;
    }

    /**
     * Keeps only v0 and does not store v1, so an instance built here behaves exactly like one from
     * the one-value constructor.
     */
    public DispatchFunction1(Object v0, Object v1, byte opcode) {
        this.opcode = opcode;

        this.captured = v0;
    }

    @Override
    public final Object invoke(Object input) {
        switch (opcode) {
            case 0: {
                // Scroll deltas arrive and leave negated.
                float consumed = 0.0F;
                ScrollLayoutInfo targetState = null;
                androidx.compose.foundation.lazy.LazyListState state = (androidx.compose.foundation.lazy.LazyListState) captured;
                // Example: an input of 3.0 becomes a delta of -3.0, and whatever part of it is
                // applied is negated again on return.
                float delta = -(Float) input;
                // The drag goes ahead only if c() is true for a negative delta and b() is true for
                // a positive one; a zero delta passes both tests. When the drag is refused,
                // consumed stays 0.
                if ((!(delta < 0.0F) || state.c()) && (!(delta > 0.0F) || state.b())) {
                    // h must hold at most half a pixel on entry; a larger leftover is reported
                    // through Preconditions.checkFailed.
                    if (!(Math.abs(state.h) <= 0.5F)) {
                        Preconditions.checkFailed("entered drag with non-zero pending scroll");
                    }
                    state.d = true;
                    // Delta accumulates into h, and a layout update is tried only once the total
                    // exceeds half a pixel. For example, h of 0.2 plus a delta of 0.2 gives 0.4,
                    // so nothing is laid out, h keeps 0.4 and the whole 0.2 counts as consumed.
                    if (Math.abs(state.h += delta) > 0.5F) {
                        float pending = state.h;
                        // Rounds to whole pixels; for example, 2.7 gives 3.
                        int pxToScroll = Math.round(pending);
                        ScrollLayoutInfo sourceState = ((ScrollLayoutInfo) ((SnapshotState) state.f).getValue())
                                .withScrollDelta(pxToScroll, !state.b_2);
                        // targetState ends non-null only if the current layout accepts the shift
                        // and, when a layout c is held, that layout accepts it too, in which case
                        // c is replaced by its shifted copy. If c rejects the shift, c stays
                        // unchanged and the branch without a target runs.
                        if (sourceState != null) {
                            ScrollLayoutInfo approachState = state.c;
                            if (approachState != null) {
                                ScrollLayoutInfo scrolledApproach = approachState.withScrollDelta(pxToScroll, true);
                                if (scrolledApproach != null) {
                                    state.c = scrolledApproach;
                                    targetState = sourceState;
                                }
                            } else {
                                targetState = sourceState;
                            }
                        } else {
                            targetState = sourceState;
                        }
                        // On success the shifted layout is applied with g and a Unit is written to
                        // w; otherwise l() is called on l_2 if it is set. Either way, i receives
                        // pending minus the h left after this step.
                        if (targetState != null) {
                            state.g(targetState, state.b_2, true);
                            state.w.setValue(Unit.INSTANCE);
                            state.i(pending - state.h, targetState);
                        } else {
                            androidx.compose.ui.node.d remeasurement = state.l_2;
                            if (remeasurement != null) {
                                remeasurement.l();
                            }
                            state.i(pending - state.h, state.h());
                        }
                    }
                    // Anything over half a pixel still left in h was not applied, so it is taken
                    // off delta and h is cleared. For example, a delta of 10 with 4 left in h
                    // reports 6 consumed, which is returned as -6.
                    if (!(Math.abs(state.h) <= 0.5F)) {
                        delta -= state.h;
                        state.h = 0.0F;
                    }
                    consumed = delta;
                }
                return -consumed;
            }
            case 1: {
                FilterHolder filter = (FilterHolder) captured;
                // A null filter accepts every input.
                return Boolean.valueOf(filter == null || filter.accepts(input));
            }
            case 2: {
                ChannelItem item = (ChannelItem) captured;
                ((Integer) input).getClass();
                return "channel_item_editable_" + item.key;
            }
            case 3: {
                TokenPropertyHolder holder = (TokenPropertyHolder) captured;
                List items = (List) input;
                Map fields = new LinkedHashMap<>();
                Object result;
                // items alternate key then value, so the size must be even. For example, ["a", 1,
                // "b", 2] gives {a=1, b=2}, with the order kept by LinkedHashMap. An odd size is
                // reported and gives null.
                if (items.size() % 2 == 0) {
                    for (int index = 0; index < items.size(); index += 2) {
                        Object key = items.get(index);
                        // A null key throws NullPointerException here, and a non-String key fails
                        // the cast below.
                        key.getClass();
                        fields.put((String) key, items.get(index + 1));
                    }

                    result = holder.invoke(fields);
                } else {
                    ComposeErrors.reportError("non-zero remainder");
                    result = null;
                }
                return result;
            }
            case 4: {
                IndexedLookup lookup = (IndexedLookup) captured;
                return lookup.lookup((Integer) input);
            }
            case 5: {
                Download exception = (Download) captured;
                DownloadItem item = (DownloadItem) input;
                item.getClass();
                // True when the item's id equals the captured download's id, compared with
                // null-safe equality.
                return Intrinsics.areEqual(item.getId(), exception.download.id);
            }
            case 6: {
                RealCall call = (RealCall) captured;
                // The throwable is not read; the call is cancelled whatever it holds.
                Throwable caused = (Throwable) input;
                call.cancel();
                return Unit.INSTANCE;
            }
            case 7: {
                LazyPagingItems source = (LazyPagingItems) captured;
                return source.itemAt((Integer) input);
            }
            case 8: {
                androidx.compose.material3.f dialog = (androidx.compose.material3.f) captured;
                Scope2 scope = (Scope2) input;
                // The dialog is shown before the ChildRecord wrapping it is returned; the Scope2
                // input is not used.
                dialog.show();
                return new ChildRecord(dialog, (byte) 14);
            }
            case 9: {
                ContextScope scope = (ContextScope) captured;
                File file = (File) input;
                // The file must be non-null; it is paired with the scope's config in a new object.
                file.getClass();
                return new androidx.datastore.core.i(scope.config, file);
            }
            case 10: {
                kotlinx.coroutines.sync.a mutex = (kotlinx.coroutines.sync.a) captured;
                // The throwable is not read.
                Throwable caused = (Throwable) input;
                mutex.d(null);
                return Unit.INSTANCE;
            }
            case 11: {
                StringDelegateFunction parser = (StringDelegateFunction) captured;
                String value = (String) input;
                // A null string throws NullPointerException before the parser runs.
                value.getClass();
                return (ParseResult) parser.invoke(value);
            }
            case 12: {
                Context context = (Context) captured;
                Bundle savedState = (Bundle) input;
                // A new controller is built on each call; the rest of this branch refills its
                // store from savedState when one is given.
                StateHolder controller = TeaserUiUtils.createConfiguredLoader(context);
                if (savedState != null) {
                    // The class loader is set first so that the parcelable entries read below can
                    // be rebuilt using classes from the controller's context.
                    savedState.setClassLoader(controller.context.getClassLoader());
                }

                NavigatorState navigatorState = controller.store;
                LinkedHashMap backStackMap = navigatorState.backStackMap;
                if (savedState != null) {
                    Bundle restoredNavigatorState;
                    // A key that is present but maps to null throws through ListHelper.missingKey,
                    // while an absent key leaves nothing to restore.
                    if (savedState.containsKey("android-support-nav:controller:navigatorState")) {
                        restoredNavigatorState = savedState.getBundle("android-support-nav:controller:navigatorState");
                        if (restoredNavigatorState == null) {
                            ListHelper.missingKey("android-support-nav:controller:navigatorState");
                            throw null;
                        }
                    } else {
                        restoredNavigatorState = null;
                    }

                    navigatorState.navigatorStateToRestore = restoredNavigatorState;
                    navigatorState.backStack = savedState.containsKey("android-support-nav:controller:backStack")
                            ? (Bundle[]) StringListHelper.getParcelableList("android-support-nav:controller:backStack", savedState).toArray(new Bundle[0])
                            : null;
                    // The map is cleared before it is refilled, so no earlier entry survives the
                    // restore.
                    backStackMap.clear();
                    if (savedState.containsKey("android-support-nav:controller:backStackDestIds")
                            && savedState.containsKey("android-support-nav:controller:backStackIds")) {
                        int[] backStackDestIds = savedState.getIntArray("android-support-nav:controller:backStackDestIds");
                        if (backStackDestIds == null) {
                            ListHelper.missingKey("android-support-nav:controller:backStackDestIds");
                            throw null;
                        }
                        List backStackIds = savedState.getStringArrayList("android-support-nav:controller:backStackIds");
                        if (backStackIds == null) {
                            ListHelper.missingKey("android-support-nav:controller:backStackIds");
                            throw null;
                        }
                        int index = 0;
                        // backStackDestIds and backStackIds are read in parallel by position, and
                        // an empty id string is stored as null. For example, [5, 7] with ["x", ""]
                        // maps 5 to x and 7 to null. An id list shorter than the id array throws
                        // IndexOutOfBoundsException.
                        for (int destId : backStackDestIds) {
                            int next = index + 1;
                            navigatorState.backStackIdMap.put(destId, !Intrinsics.areEqual(backStackIds.get(index), "")
                                    ? (String) backStackIds.get(index)
                                    : null);
                            index = next;
                        }
                    }

                    if (savedState.containsKey("android-support-nav:controller:backStackStates")) {
                        Iterable ids = savedState.getStringArrayList("android-support-nav:controller:backStackStates");
                        if (ids == null) {
                            ListHelper.missingKey("android-support-nav:controller:backStackStates");
                            throw null;
                        }
                        // Ids without their own per-id key are skipped. Each one found becomes a
                        // NavBackStack of entries in saved order, stored under that id.
                        for (String id : (Iterable<String>) ids) {
                            if (savedState.containsKey("android-support-nav:controller:backStackStates:" + id)) {
                                List parcelableArrayList = StringListHelper.getParcelableList("android-support-nav:controller:backStackStates:" + id, savedState);
                                NavBackStack backStack = new NavBackStack(parcelableArrayList.size());
                                for (Bundle bundle : (List<Bundle>) parcelableArrayList) {
                                    backStack.addLast(new NavBackStackEntry(bundle));
                                }

                                backStackMap.put(id, backStack);
                            }
                        }
                    }
                }

                if (savedState != null) {
                    boolean deepLinkHandled = savedState.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                    Boolean handled;
                    // Reading with default false and then with default true tells a stored false
                    // apart from an absent key. Both end up false below, so the flag becomes the
                    // stored value, or false when the key is absent.
                    if (!deepLinkHandled && savedState.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                        handled = null;
                    } else {
                        handled = deepLinkHandled;
                    }

                    controller.deepLinkHandled = handled != null ? handled.booleanValue() : false;
                }

                return controller;
            }
            case 13: {
                TreeNavigator navigator = (TreeNavigator) captured;
                NodeMatch navigationMapping = (NodeMatch) input;
                navigationMapping.getClass();
                Node destination = navigationMapping.node;
                // destination is already node, so this check changes nothing; a null destination
                // makes the branch return null.
                if (((navigationMapping.node != null) ? 1 : 0) == 0) {
                    destination = null;
                }

                NodeMatch result = null;
                if (destination != null) {
                    navigationMapping.arguments();
                    Node current = navigator.resolve(destination);
                    if (current != null) {
                        // If resolve returns the same destination, the original match is returned
                        // unchanged. Otherwise a new match is built for the resolved node, with
                        // the match's arguments passed through its withDefaults. A null from
                        // resolve gives null.
                        result = current.equals(destination)
                                ? navigationMapping
                                : navigator.state().createMatch(current, current.withDefaults(navigationMapping.arguments()));
                    }
                }

                return result;
            }
            case 14: {
                Target target = (Target) captured;
                Holder holder = (Holder) input;
                // Compares by identity, not by equals.
                return Boolean.valueOf(holder.target == target);
            }
            case 15: {
                Registry registry = (Registry) captured;
                RegistryEntry entry = (RegistryEntry) input;
                registry.register(entry);
                // TRUE is returned whenever register does not throw.
                return Boolean.TRUE;
            }
            case 16: {
                ListHolder options = (ListHolder) captured;
                ClassBuilder builder = (ClassBuilder) input;
                builder.getClass();
                List annotations = (List) options.annotationList;
                // A null annotation list throws NullPointerException before the builder is
                // changed.
                annotations.getClass();

                builder.annotations = annotations;
                return Unit.INSTANCE;
            }
            case 17: {
                androidx.compose.ui.layout.d d = (androidx.compose.ui.layout.d) captured;
                LayoutInfo info = (LayoutInfo) input;
                d.b1(info);
                return Unit.INSTANCE;
            }
            case 18: {
                AnimatedFloat outParams = (AnimatedFloat) captured;
                LayerScope builder = (LayerScope) input;
                builder.getClass();

                LayerBuilder matrixBuilder = (LayerBuilder) builder;
                // Both axes get the current value, so scaling is uniform around the centre origin
                // set below.
                matrixBuilder.setScaleX(((Number) outParams.getValue()).floatValue());
                matrixBuilder.setScaleY(((Number) outParams.getValue()).floatValue());

                matrixBuilder.setTransformOrigin(TransformOrigins.CENTER);
                return Unit.INSTANCE;
            }
            case 19: {
                kotlinx.datetime.internal.format.c builder = (kotlinx.datetime.internal.format.c) captured;
                for (ParserEntry parserStructure : (ArrayList<ParserEntry>) builder.c) {
                    // Each entry's setter is applied to the input with that entry's own argument,
                    // in list order.
                    parserStructure.setter.apply(input, parserStructure.argument);
                }

                return Unit.INSTANCE;
            }
            case 20: {
                StateHandle stack = (StateHandle) captured;
                ComponentEntry component = (ComponentEntry) input;
                component.getClass();

                PageViewModel viewModel;
                // Every call pulls values from the providers and builds new use-case objects; only
                // stack comes from the captured value.
                ServiceContainer serviceContainer = component.graph.serviceContainer;
                ViewModelFactory viewModelFactory = component.graph.viewModelFactory;
                ServiceContainer services = viewModelFactory.services;

                viewModel = new PageViewModel(stack,
                        (AppNavigator) serviceContainer.appNavigatorProvider.get(),
                        viewModelFactory.pageLoader(),
                        (PageMapper) serviceContainer.pageMapperProvider.get(),
                        serviceContainer.tracker(),
                        new SeekToJumpMarkUseCase((PlayerImpl) services.playerImpl.get(),
                                (PermanentLivestreamRepository) services.permanentLivestreamRepositoryProvider.get()),
                        new TypedWrapper((DataSource2) services.dataSourceProvider.get()),
                        new ListenerHolder2((PublisherUserPreferencesRepository) services.publisherUserPreferencesRepositoryProvider.get()),
                        viewModelFactory.playbackControls(),
                        new RepositoryAction((PageRepository) services.pageRepositoryProvider.get(), (byte) 4),
                        viewModelFactory.favoritesInteractor(),
                        (ConsumableMessagesSender) serviceContainer.consumableMessagesSenderProvider.get(),
                        serviceContainer.connectivity(),
                        new TypedWrapper((PreferenceStore) services.preferenceStoreProvider.get()),
                        new DispatchFunction2((ConfigRepository) services.configRepositoryProvider.get()),
                        viewModelFactory.downloadsInteractor(),
                        new ShouldShowNotificationTooltipUseCase((TooltipsRepositoryImpl) services.tooltipsRepositoryProvider.get(),
                                (PublisherUserPreferencesRepository) services.publisherUserPreferencesRepositoryProvider.get()),
                        new ShouldShowMoreActionsTooltipUseCase((TooltipsRepositoryImpl) services.tooltipsRepositoryProvider.get(),
                                (PublisherUserPreferencesRepository) services.publisherUserPreferencesRepositoryProvider.get()),
                        viewModelFactory.shareInteractor(),
                        new ShouldTrackOnboardingEventUseCase((OnboardingRepositoryImpl) services.onboardingRepositoryProvider.get()),
                        new SetOnboardingEventWasTrackedUseCase((OnboardingRepositoryImpl) services.onboardingRepositoryProvider.get()),
                        viewModelFactory.onboardingInteractor(),
                        new GetOnboardingTrackingContextUseCase((OnboardingRepositoryImpl) services.onboardingRepositoryProvider.get()),
                        new UpdateOnboardingTrackingContextUseCase((OnboardingRepositoryImpl) services.onboardingRepositoryProvider.get()),
                        (CoroutineScope) serviceContainer.applicationScopeProvider.get(),
                        serviceContainer.dispatchers(),
                        viewModelFactory.consentInteractor());

                return viewModel;
            }
            case 21: {
                androidx.compose.foundation.pager.e holder = (androidx.compose.foundation.pager.e) captured;
                float distance = (Float) input;
                androidx.compose.foundation.pager.PagerState state = holder.b_2;
                // Distance divided by o() and rounded gives a page offset; for example, 260 over
                // 100 gives 3. When o() is zero the offset is 0, so no division by zero happens.
                int pageDelta = MathUtils.roundToInt(state.o() != 0 ? distance / state.o() : 0.0F);
                // The offset is added to d.b(), passed through j, and the result is stored in q.
                int virtualPages = state.j(state.d.b() + pageDelta);
                ((IntState) state.q).setIntValue(virtualPages);
                return Unit.INSTANCE;
            }
            case 22: {
                androidx.media3.ui.compose.state.a mediaListener = (androidx.media3.ui.compose.state.a) captured;
                ((PlaybackPlayer) input).getClass();
                PlaybackPlayer player = mediaListener.a;
                // Both snapshot states are recomputed from the same player and written in turn.
                boolean showPlay = TimeSearchKt.shouldShowPlayButton(player);
                ((SnapshotState) mediaListener.b_2).setValue(Boolean.valueOf(showPlay));
                boolean enabled = TimeSearchKt.isPlayPauseEnabled(player, true);
                ((SnapshotState) mediaListener.c).setValue(Boolean.valueOf(enabled));
                return Unit.INSTANCE;
            }
            case 23: {
                PlayerImpl player = (PlayerImpl) captured;
                String mediaUri = (String) input;
                mediaUri.getClass();

                MediaItem currentMedia = ((PlayerState) player.stateHolder.state.getValue()).currentItem;
                // When an item is current, its id is passed in the customCacheKey position;
                // otherwise that slot is null.
                String credit = currentMedia != null ? currentMedia.getId().getValue() : null;
                ClippingBuilder imageProvider = new ClippingBuilder();
                new DrmBuilder();

                List metadata = Collections.EMPTY_LIST;
                ImmutableList subtitles = ImmutableList.of();
                LiveConfigBuilder internalMetadata = new LiveConfigBuilder();
                RequestInfo interactionLogger = RequestInfo.EMPTY;

                Uri encodedMediaUri = Uri.parse(mediaUri);
                String customCacheKey = null;
                if (credit != null) {
                    customCacheKey = credit;
                }

                // The parsed uri goes into LocalConfig together with empty metadata and subtitle
                // lists.
                LocalConfig localConfig = encodedMediaUri != null
                        ? new LocalConfig(encodedMediaUri, null, null, metadata, customCacheKey, subtitles,
                                -9223372036854775807L) : null;

                // The entry gets an empty id, EMPTY metadata and EMPTY request info.
                return new MediaEntry(
                        "",
                        new ClippingConfig(imageProvider),
                        localConfig,
                        new LiveConfig(internalMetadata),
                        MediaMetadataInfo.EMPTY,
                        interactionLogger);
            }
            case 24: {
                Descriptor descriptor = (Descriptor) captured;
                int index = (Integer) input;
                // Example: an element "id" whose descriptor has the serial name kotlin.Int gives
                // "id: kotlin.Int".
                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
            }
            case 25: {
                TouchHandler handler = (TouchHandler) captured;
                MotionEvent event = (MotionEvent) input;
                TouchCallback callback = handler.onTouchEvent;
                // Throws through Equality.throwUninitialized when onTouchEvent was never set;
                // otherwise the event is forwarded and Unit is returned.
                if (callback == null) {
                    Equality.throwUninitialized("onTouchEvent");
                    throw null;
                } else {
                    callback.invoke(event);
                    return Unit.INSTANCE;
                }
            }
            case 26: {
                PolymorphicSerializerInfo serializer = (PolymorphicSerializerInfo) captured;
                ClassBuilder builder = (ClassBuilder) input;
                builder.getClass();
                // Elements are added in the order type, then value. For a base class named Foo,
                // the value descriptor is named kotlinx.serialization.Polymorphic<Foo>.
                ClassBuilder.addElement(builder, "type", StringSerializer.descriptor);
                ClassBuilder.addElement(
                    builder,
                    "value",
                    SerializationErrors.buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" +
                            serializer.baseClass.simpleName() +
                            ">",
                        SerialKinds.CONTEXTUAL,
                    new Descriptor[0])
                );
                List val = serializer.annotations;
                // The serializer's annotations replace the builder's; a null list throws before
                // the assignment.
                val.getClass();

                builder.annotations = val;
                return Unit.INSTANCE;
            }
            case 27: {
                io.piano.android.analytics.b analytics = (io.piano.android.analytics.b) captured;
                String key = (String) input;
                key.getClass();
                // Keys absent from the static map s give false; a known key is answered by
                // invoking b_2 with the mapped feature.
                PrivacyStorageFeature feature = (PrivacyStorageFeature) io.piano.android.analytics.b.s.get(key);
                return Boolean.valueOf(feature != null
                        ? ((Boolean) analytics.b_2.invoke(feature)).booleanValue()
                        : false);
            }
            case 28: {
                ValueSource observers = (ValueSource) captured;
                SQLiteConnection connection = (SQLiteConnection) input;
                connection.getClass();
                // The current value is read at call time, wrapped and written through the
                // connection.
                DatabaseStatements.putText(connection, Texts.wrap(observers.current()));
                return Unit.INSTANCE;
            }
            default: {
                FloatProvider threshold = (FloatProvider) captured;
                SQLiteConnection connection = (SQLiteConnection) input;
                // Nothing is written when the value is zero or negative; a positive value is
                // written together with a range from 0 to 1.
                if (threshold.invoke() > 0.0f) {
                    DatabaseStatements.putProgress(
                        connection,
                        new ProgressRange(
                            threshold.invoke(),
                            new FloatRange(0.0f, 1.0f)));
                }

                return Unit.INSTANCE;
            }
        }
    }
}
