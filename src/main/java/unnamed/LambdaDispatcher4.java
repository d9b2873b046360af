/*
 * Packs many unrelated zero-argument callbacks into one class. The constructor stores a target
 * object and a kind byte, and invoke casts the target to the type that kind expects and runs that
 * branch. Some branches return a value, such as a flow, layout info, a message, a descriptor or a
 * factory. The others perform a side effect and return Unit. A target of the wrong type for its
 * kind fails with a ClassCastException, so callers must pair each target with the kind that
 * matches it.
 */
package unnamed;

import android.view.Window;
import android.view.inputmethod.BaseInputConnection;

import androidx.lifecycle.Lifecycle$State;
import androidx.paging.LoadType;

import de.dradefen.apps.ui.page.mobile.PageViewModel;
import de.dradefen.apps.ui.page.mobile.PageViewModel$refreshablePage$lambda$0$$inlined$flatMapLatest$1;
import de.dradefen.audiothek.data.permanentlivestream.repository.PermanentLivestreamRepositoryImpl;
import de.dradefen.audiothek.data.permanentlivestream.repository.PermanentLivestreamRepositoryImpl$getFavoriteTeasers$$inlined$flatMapLatest$1;
import de.dradefen.audiothek.domain.repositories.PermanentLivestreamRepository;
import de.dradefen.audiothek.domain.usecases.livestream.TeasersFlow;
import de.dradefen.audiothek.functionality.playhistory.data.local.MappedHistoryFlow;
import de.dradefen.audiothek.myard.MyArdViewModel;
import de.dradefen.audiothek.myard.MyArdViewModel$refreshableLastPlayedTeasers$lambda$0$$inlined$flatMapLatest$1;
import de.dradefen.audiothek.myard.RefreshableTeaserIdsFlow;
import de.dradefen.audiothek.ui.notificationsettings.overview.NotificationSettingsViewModel;
import de.dradefen.audiothek.ui.notificationsettings.topic.TopicViewModel;

import java.util.HashSet;
import java.util.Iterator;

import okhttp3.Call;
import kotlin.Unit;
import androidx.lifecycle.ViewModelProvider;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.FlowKt;

/* Zero-argument lambda whose behaviour is selected by {@code kind}. */
public final class LambdaDispatcher4 implements ZeroArgFunction {
    /**
     * Selects the branch of invoke. Kind 9 has no case, so like any value outside 0–28 it runs the
     * default branch.
     */
    public final byte kind;
    /**
     * Receiver for the chosen branch. Its required type differs per kind, and kind 6 is the only
     * branch that checks it for null.
     */
    public final Object target;

    public LambdaDispatcher4(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Object obj = this.target;
        Object obj2 = null;
        // Side-effect branches break out of the switch and return this Unit, while value branches
        // return directly.
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                JobHolder jobHolder = (JobHolder) obj;
                // The task is cancelled only while the observed state reads false, and a null task
                // is skipped.
                if (!((Boolean) ((State) jobHolder.state).getValue()).booleanValue()) {
                    CancellableTask flow = jobHolder.flow;
                    if (flow != null) {
                        flow.cancel();
                    }
                    break;
                }
                break;
            case 1:
                return ((GridLayoutSnapshot) ((State) ((androidx.compose.foundation.lazy.grid.b) obj).e).getValue()).layoutInfo;
            case 2:
                DisappearingItemsNode disappearingItemsNode = ((androidx.compose.foundation.lazy.layout.f) obj).j;
                if (disappearingItemsNode != null) {
                    // Only an existing disappearing-items node is invalidated; when there is none,
                    // this branch does nothing.
                    NodeInvalidation.invalidate(disappearingItemsNode);
                    break;
                }
                break;
            case 3:
                InputConnectionOwner inputOwner = (InputConnectionOwner) obj;
                // Passing false creates the connection as not a full editor.
                return new BaseInputConnection(inputOwner.view, false);
            case 4:
                SubscriptionState subscriptionState = (SubscriptionState) ((ObservableFlagHolder) obj).primaryFlow.value;
                // A closed state does nothing. Otherwise a second entry is reported, and entered
                // is set only after enter() so that a repeat call is caught.
                if (!subscriptionState.closed) {
                    if (subscriptionState.entered) {
                        RuntimeErrors.raise("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    subscriptionState.enter();
                    subscriptionState.entered = true;
                    break;
                }
                break;
            case 5:
                ((androidx.compose.material3.f) obj).e.invoke();
                break;
            case 6:
                Window window = (Window) obj;
                if (window != null) {
                    window.clearFlags(2);
                    break;
                }
                break;
            case 7:
                ModifierLocalInvalidator invalidator = (ModifierLocalInvalidator) obj;
                // Clears the pending flag first, then drains the removed nodes and then the
                // inserted nodes. Each keys list runs parallel to its nodes list, so the key at
                // index i belongs to the node at index i.
                invalidator.invalidated = false;
                // Gathers consumers from both passes so that each one is notified once, even when
                // several nodes reach it.
                HashSet hashSet = new HashSet();
                RegistryEntry registryEntry = invalidator.removedNodes;
                if (registryEntry != null) {
                    // Only the first size slots of items are live; later slots are ignored.
                    Object[] objArr = registryEntry.items;
                    int i = registryEntry.size;
                    for (int i2 = 0; i2 < i; i2++) {
                        androidx.compose.ui.node.d node = (androidx.compose.ui.node.d) objArr[i2];
                        RegistryEntry registryEntry2 = invalidator.removedKeys;
                        if (registryEntry2 == null) {
                            // The keys registry is created on first use if it was never allocated.
                            registryEntry2 = new RegistryEntry();
                            invalidator.removedKeys = registryEntry2;
                        }
                        LocalKey localKey = (LocalKey) registryEntry2.get(i2);
                        ModifierNode modifierNode = (ModifierNode) node.Z.g;
                        // Only attached nodes invalidate their consumers; detached entries are
                        // simply dropped when the lists are cleared.
                        if (modifierNode.attached) {
                            ModifierLocalInvalidator.invalidateConsumers(modifierNode, localKey, hashSet);
                        }
                    }
                    // Clearing the nodes and keys together keeps the two lists aligned for the
                    // next drain.
                    registryEntry.clear();
                    RegistryEntry registryEntry3 = invalidator.removedKeys;
                    if (registryEntry3 != null) {
                        registryEntry3.clear();
                    }
                }
                RegistryEntry registryEntry4 = invalidator.insertedNodes;
                if (registryEntry4 != null) {
                    Object[] objArr2 = registryEntry4.items;
                    int i3 = registryEntry4.size;
                    for (int i4 = 0; i4 < i3; i4++) {
                        CompatNode compatNode = (CompatNode) objArr2[i4];
                        RegistryEntry registryEntry5 = invalidator.insertedKeys;
                        if (registryEntry5 == null) {
                            registryEntry5 = new RegistryEntry();
                            invalidator.insertedKeys = registryEntry5;
                        }
                        LocalKey localKey2 = (LocalKey) registryEntry5.get(i4);
                        if (compatNode.attached) {
                            ModifierLocalInvalidator.invalidateConsumers(compatNode, localKey2, hashSet);
                        }
                    }
                    registryEntry4.clear();
                    RegistryEntry registryEntry6 = invalidator.insertedKeys;
                    if (registryEntry6 != null) {
                        registryEntry6.clear();
                    }
                }
                // Notification runs only after every invalidation from both passes has been
                // gathered.
                Iterator it = hashSet.iterator();
                while (it.hasNext()) {
                    ((CompatNode) it.next()).notifyConsumers();
                }
                break;
            case 8:
                // Last recorded event, if it is a refresh load
                PagingEvent pagingEvent = (PagingEvent) CollectionsKt.firstOrNull(((PagingItemsHolder) obj).presenter.eventLog.buffer.snapshot());
                // An empty log gives null from firstOrNull, and any event that is not a load or
                // not a refresh also leaves null.
                if (pagingEvent instanceof LoadEvent) {
                    LoadEvent loadEvent = (LoadEvent) pagingEvent;
                    if (loadEvent.loadType == LoadType.REFRESH) {
                        obj2 = loadEvent;
                    }
                }
                return obj2;
            case 10:
                MyArdViewModel myArdViewModel = (MyArdViewModel) obj;
                MappedHistoryFlow mappedHistoryFlow = myArdViewModel.playHistory;
                // transformLatest restarts the inner teaser lookup on each new play-history
                // emission and cancels the previous lookup.
                return FlowKt.transformLatest(ComposeInternalUtils.ensureWrapped(new RefreshableTeaserIdsFlow(mappedHistoryFlow)), new MyArdViewModel$refreshableLastPlayedTeasers$lambda$0$$inlined$flatMapLatest$1(null, myArdViewModel));
            case 11:
                PermanentLivestreamRepositoryImpl repository = (PermanentLivestreamRepositoryImpl) (PermanentLivestreamRepository) ((RepositoryHolder) obj).repository;
                // The same latest-wins pattern runs over the favourite ids, wrapped so that
                // callers receive a TeasersFlow.
                return new TeasersFlow(FlowKt.transformLatest(repository.preferences.favoriteIds(), new PermanentLivestreamRepositoryImpl$getFavoriteTeasers$$inlined$flatMapLatest$1(null, repository)));
            case 12:
                ModelNode modelNode = (ModelNode) obj;
                // The handle may be read only after the entry joins the back stack and before it
                // is destroyed. Either violation goes to illegalState, and the branch then ends
                // with null if that call returns.
                if (!modelNode.addedToBackStack) {
                    CoroutineErrors.illegalState("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                } else if (modelNode.lifecycle.currentState == Lifecycle$State.DESTROYED) {
                    CoroutineErrors.illegalState("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                } else {
                    // The factory, the creation extras and the model store together decide how a
                    // missing SavedStateViewModel gets created.
                    ViewModelProvider.Factory viewModelKey = (ViewModelProvider.Factory) modelNode.factory.getValue();
                    CreationParams creationParams = ViewModelStoreKeys.extrasOf(modelNode);
                    ModelStore modelStore = modelNode.getModelStore();
                    TaggedHolder taggedHolder = new TaggedHolder(modelStore, viewModelKey, creationParams);
                    TypeRef typeRef = ClassFactory.INSTANCE.classOf(SavedStateViewModel.class);
                    String qualifiedName = typeRef.qualifiedName();
                    // Local and anonymous classes have no qualified name, so they are rejected
                    // through illegalArgument.
                    if (qualifiedName != null) {
                        // The key is the DefaultKey prefix plus the qualified class name, so
                        // repeated calls look up the same store entry.
                        return ((SavedStateViewModel) taggedHolder.get(typeRef, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName))).handle;
                    }
                    CoroutineErrors.illegalArgument("Local and anonymous classes can not be ViewModels");
                }
                return null;
            case 13:
                return ((androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher) obj).d;
            case 14:
                return ((androidx.compose.ui.input.nestedscroll.b) obj).b1();
            case 15:
                return (CacheInstance) ((coil3.a) obj).a_2.e.getValue();
            case 16:
                // Kinds 16 and 19 simply run a use case and return whatever it produces.
                return ((NotificationSettingsViewModel) obj).settingsUseCase.execute();
            case 17:
                ((ActionHandleImpl) ((ActionHandle) obj)).perform();
                // Always returns TRUE once the action has been performed.
                return Boolean.TRUE;
            case 18:
                TopicViewModel topicViewModel = (TopicViewModel) obj;
                return topicViewModel.isSubscriptionsTopic ? topicViewModel.subscribedShowTopic : topicViewModel.publisherTopic;
            case 19:
                return ((SubscribedPushChannelIdsUseCase) obj).execute();
            case 20:
                // Both end-of-input messages include the text not yet parsed; kind 28 also wraps
                // that text in single quotes.
                return "Unexpected end of input: yet to parse ".concat(((ParserInput) obj).remainingText());
            case 21:
                return (Call.Factory) ((com.apollographql.apollo.network.http.d) obj).a_2.invoke();
            case 22:
                // Kinds 22 and 23 wrap their target in a new object on each call, so results are
                // not shared between invocations.
                return new coil3.network.okhttp.internal.a((Call.Factory) obj);
            case 23:
                return new PageLoaderWrapper((PageLoader) obj);
            case 24:
                return Integer.valueOf(((OnboardingData) obj).onboardingPages.size());
            case 25:
                PageViewModel pageViewModel = (PageViewModel) obj;
                return FlowKt.transformLatest(pageViewModel.initialState, new PageViewModel$refreshablePage$lambda$0$$inlined$flatMapLatest$1(null, pageViewModel));
            case 26:
                ((androidx.paging.s) obj).l.e(Unit.INSTANCE);
                break;
            case 27:
                androidx.room.coroutines.d holder = (androidx.room.coroutines.d) obj;
                return holder.a_2.b(holder.b);
            case 28:
                return "Unexpected end of input: yet to parse '" + ((ReaderInput) obj).text + '\'';
            default:
                PolymorphicHandler handler = (PolymorphicHandler) obj;
                // Builds a polymorphic descriptor with no element descriptors, whose builder
                // callback is a kind-26 DispatchFunction1 over the handler, and binds it to the
                // handler's base class.
                return new BoundDescriptor(Descriptors.build("kotlinx.serialization.Polymorphic", PolymorphicKinds.KIND, new ValueDescriptor[0], new DispatchFunction1(handler, (byte) 26)), handler.baseClass);
        }
        // Reached by every branch that breaks: kinds 0, 2, 4, 5, 6, 7 and 26.
        return unit;
    }
}
