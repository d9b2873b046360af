/*
 * One FlowCollector class serves many flows. The byte chosen at construction selects a branch of
 * emit, and the target object is cast to whatever that branch expects, so a wrong target type for
 * a case fails with ClassCastException on the first emit. Each branch handles the emitted value
 * and returns Unit. Branches that call a suspending function instead return COROUTINE_SUSPENDED
 * unchanged when that call suspends, so the coroutine can be resumed later.
 */
package unnamed;

import android.os.Build;
import android.view.animation.PathInterpolator;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.Lifecycle$State;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;
import androidx.transition.ChangeBounds;
import androidx.transition.Transition;

import com.google.firebase.sessions.SharedSessionRepositoryImpl$NotificationType;

import de.dradefen.apps.functionality.media.download.domain.MediaDownloadsImpl;
import de.dradefen.apps.ui.page.mobile.PageViewModel;
import de.dradefen.audiothek.datalegacy.account.AccountManager;
import de.dradefen.audiothek.ui.radio.mobile.publishers.PublishersViewModel;
import de.briritra.ardplayer.lib.impl.cast.CastRouterManager;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.time.Instant;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.compose.runtime.State;
import androidx.paging.compose.LazyPagingItems;

// Flow collector whose behaviour is picked by caseId.
public final class SwitchingFlowCollector implements FlowCollector {
    public final Object target;
    public final byte caseId;

    public SwitchingFlowCollector(Object target, byte caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // obj2 is the Unit result returned by every branch that does not suspend.
        Object obj2 = Unit.INSTANCE;
        Object obj3 = this.target;
        switch (this.caseId) {
            // The Boolean is only unboxed, which throws on null; its value does not change what
            // happens next.
            case 0:
                ((Boolean) obj).booleanValue();
                Object signOutResult = ((AccountManager) obj3).signOutBecauseFirebaseBlocked(continuation);
                // The suspension marker is passed up unchanged so the caller suspends; any other
                // result becomes Unit.
                return signOutResult == CoroutineSingletons.COROUTINE_SUSPENDED ? signOutResult : obj2;
            case 1:
                ViewInputMethodProvider viewInputMethodProvider = (ViewInputMethodProvider) ((InputMethodProvider) obj3);
                // Handwriting is started only on SDK 34 or later; older versions just null-check
                // the provider.
                if (Build.VERSION.SDK_INT >= 34) {
                    AndroidCompat.startHandwriting(viewInputMethodProvider.getInputMethodManager(), viewInputMethodProvider.view);
                } else {
                    viewInputMethodProvider.getClass();
                }
                return obj2;
            case 2:
                Tag2 interaction = (Tag2) obj;
                SnapshotStateList snapshotStateList = (SnapshotStateList) obj3;
                // The list ends up holding the interactions currently in progress. Enter, focus
                // and press interactions add themselves, while exit, unfocus, release and cancel
                // remove the start interaction they carry. Other interaction types are ignored.
                if (interaction instanceof EnterInteraction) {
                    snapshotStateList.add(interaction);
                } else if (interaction instanceof ExitInteraction) {
                    snapshotStateList.remove(((ExitInteraction) interaction).enter);
                } else if (interaction instanceof FocusInteraction) {
                    snapshotStateList.add(interaction);
                } else if (interaction instanceof UnfocusInteraction) {
                    snapshotStateList.remove(((UnfocusInteraction) interaction).focus);
                } else if (interaction instanceof PressInteraction) {
                    snapshotStateList.add(interaction);
                } else if (interaction instanceof ReleaseInteraction) {
                    snapshotStateList.remove(((ReleaseInteraction) interaction).press);
                } else if (interaction instanceof CancelInteraction) {
                    snapshotStateList.remove(((CancelInteraction) interaction).press);
                }
                return obj2;
            case 3:
                CastRouterManager castRouterManager = (CastRouterManager) obj3;
                // The emitted value is not used; each emission posts a new CastRouterTask to the
                // main handler.
                castRouterManager.mainHandler.post(new CastRouterTask(castRouterManager, (byte) 2));
                return obj2;
            case 4:
                androidx.datastore.core.f fVar = (androidx.datastore.core.f) obj3;
                // Unless h.a() yields a ThrowableResult, f(true, continuation) is called and any
                // suspension from it is propagated.
                if (!(fVar.h.a() instanceof ThrowableResult)) {
                    Object writeResult = fVar.f(true, continuation);
                    if (writeResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return writeResult;
                    }
                }
                return obj2;
            // Each emitted value is appended to the target collection.
            case 5:
                ((Collection) obj3).add(obj);
                return obj2;
            case 6:
                FoldingFeatureInfo foldingFeature = (FoldingFeatureInfo) obj;
                CallbackHolder listener = ((FoldingObserver) obj3).listener;
                Object result = null;
                // With no listener nothing is applied and result stays null, which still leads to
                // a Unit return.
                if (listener != null) {
                    SlidingPaneLayout slidingPaneLayout = (SlidingPaneLayout) listener.target;
                    slidingPaneLayout.N = foldingFeature;
                    Transition transition = new ChangeBounds();
                    transition.c = 300L;
                    transition.d = new PathInterpolator(0.2f, 0.0f, 0.0f, 1.0f);
                    // The transition is begun before requestLayout, so the layout pass triggered
                    // next happens after the transition has started.
                    TransitionRunner.beginDelayedTransition(slidingPaneLayout, transition);
                    slidingPaneLayout.requestLayout();
                    result = obj2;
                }
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : obj2;
            case 7:
                // compareTo of 0 or less holds for DESTROYED, INITIALIZED and CREATED, so e1 is
                // called with H only in those states.
                if (((Lifecycle$State) obj).compareTo(Lifecycle$State.CREATED) <= 0) {
                    dev.chrisbanes.haze.d hazeNode = (dev.chrisbanes.haze.d) obj3;
                    hazeNode.e1(hazeNode.H);
                }
                return obj2;
            // Each paging snapshot replaces the value held in the items' mutable state.
            case 8:
                ((MutableState) ((LazyPagingItems) obj3).state).setValue((LazyItemsSnapshot) obj);
                return obj2;
            case 9:
                // Delegates to the lambda target and propagates its suspension.
                Object invokeResult = ((Function2) obj3).invoke(obj, continuation);
                return invokeResult == CoroutineSingletons.COROUTINE_SUSPENDED ? invokeResult : obj2;
            // The number is converted to float and passed to c.w on the target.
            case 10:
                float floatValue = ((Number) obj).floatValue();
                ((androidx.compose.ui.platform.d) obj3).c.w(floatValue);
                return obj2;
            // The cast to Unit means only Unit emissions get through, and each one is offered to
            // the event channel.
            case 11:
                ((EventChannel) obj3).offer((Unit) obj);
                return obj2;
            case 12:
                Pair pair = (Pair) obj;
                // The pair's first part supplies the URL value and its second part an Instant, and
                // both go to the groupings use case.
                Object groupingsResult = ((PageViewModel) obj3).groupingsUseCase.execute(((UrlUtils) pair.component1()).value, (Instant) pair.component2(), continuation);
                return groupingsResult == CoroutineSingletons.COROUTINE_SUSPENDED ? groupingsResult : obj2;
            case 13:
                List list = (List) obj;
                kotlinx.coroutines.flow.MutableStateFlow publishers = ((PublishersViewModel) obj3).publishers;
                Object value;
                // Reads the current value and retries c(value, list) until it returns true.
                do {
                    value = publishers.getValue();
                } while (!publishers.c(value, list));
                return obj2;
            case 14:
                ConvertedItem convertedItem = (ConvertedItem) obj;
                MediaDownloads mediaDownloads = ((DownloadActionHandler) obj3).downloads;
                String value2 = convertedItem.getValue();
                MediaDownloadsImpl mediaDownloadsImpl = (MediaDownloadsImpl) mediaDownloads;
                mediaDownloadsImpl.getClass();
                value2.getClass();
                DownloadManager download = mediaDownloadsImpl.manager;
                // The counter is incremented on the calling thread, before the message carrying
                // the item's string value is queued to the internal handler.
                download.pendingMessageCount++;
                download.internalHandler.obtainMessage(8, value2).sendToTarget();
                return obj2;
            case 15:
                // The callback is read from State at each emission, so the function held there at
                // that moment receives the event.
                UiEvent uiEvent = (UiEvent) obj;
                ((Function1) ((State) obj3).getValue()).invoke(uiEvent);
                return obj2;
            // Any caseId above 15, and any negative one, lands here.
            default:
                SessionUpdate sessionUpdate = (SessionUpdate) obj;
                com.google.firebase.sessions.d sessions = (com.google.firebase.sessions.d) obj3;
                sessions.getClass();
                sessionUpdate.getClass();
                // The update is stored before the j check, so b() already sees the new update.
                sessions.h = sessionUpdate;
                // While j is set, the next update clears it and calls b() once; later updates skip
                // that step.
                if (sessions.j) {
                    sessions.j = false;
                    sessions.b();
                }
                // The update's session id is passed with the GENERAL notification type, and any
                // suspension is propagated.
                Object updateResult = sessions.e(sessionUpdate.details.sessionId, SharedSessionRepositoryImpl$NotificationType.GENERAL, continuation);
                return updateResult == CoroutineSingletons.COROUTINE_SUSPENDED ? updateResult : obj2;
        }
    }
}
