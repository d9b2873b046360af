/*
 * Deferred route selection for a media router. The constructor holds the router weakly, snapshots
 * its current mode, copies the member list and posts a PendingRequestRunnable on the router
 * handler 15000 ms later. execute must run on the main thread and proceeds only while this request
 * is still the router's pending one and its future is not cancelled; it then releases the old
 * controllers, installs the new mode and callback, posts a transition message and republishes
 * state. cancel instead unselects and releases the new callback. The started and finished flags
 * make each call a no-op once either one has acted.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public final class PendingRequest {
    /**
     * Optional future; if it has been cancelled when execute runs, the request cancels itself
     * instead.
     */
    public ResolvableFutureWrapper task = null;
    public boolean started = false;
    public boolean finished = false;
    /**
     * Held weakly so the request does not keep the router reachable; each use rereads the
     * reference and handles null.
     */
    public final WeakReference targetRef;
    public final CastSessionInfo newMode;
    public final RouteSessionController callback;
    public final int reason;
    public final boolean animate;
    public final CastSessionInfo previousMode;
    public final CastSessionInfo fallbackMode;
    public final ArrayList pendingItems;

    public PendingRequest(MediaRouterState routerState, CastSessionInfo newMode, RouteSessionController callback, int reason, boolean animate, CastSessionInfo fallbackMode, Collection collection) {
        this.targetRef = new WeakReference(routerState);
        this.newMode = newMode;
        this.callback = callback;
        this.reason = reason;
        this.animate = animate;
        // This snapshot is compared by identity in execute to decide whether the old controllers
        // are still current and must be released.
        this.previousMode = routerState.currentMode;
        this.fallbackMode = fallbackMode;
        // Copied so later changes to the caller's collection are not seen; stays null when none is
        // given.
        this.pendingItems = collection != null ? new ArrayList(collection) : null;
        routerState.handler.postDelayed(new PendingRequestRunnable(this, (byte) 1), 15000L);
    }

    public final void cancel() {
        if (this.started || this.finished) {
            return;
        }
        this.finished = true;
        RouteSessionController controller = this.callback;
        if (controller != null) {
            // The new callback was never installed, so it is unselected with reason 0 and released
            // here.
            controller.onUnselect(0);
            controller.release();
        }
    }

    public final void execute() {
        MediaNotifier.checkMainThread();
        if (this.started || this.finished) {
            return;
        }
        WeakReference weakReference = this.targetRef;
        MediaRouterState router = (MediaRouterState) weakReference.get();
        // A cleared router, or one whose pendingRequest now points at another request, means this
        // one was superseded.
        if (router == null || router.pendingRequest != this) {
            cancel();
            return;
        }
        if (this.task != null && this.task.isCancelled()) {
            cancel();
            return;
        }
        // started is set and the router's pending slot cleared before any side effects, so a
        // second execute or cancel does nothing.
        this.started = true;
        router.pendingRequest = null;
        MediaRouterState currentRouter = (MediaRouterState) weakReference.get();
        CastSessionInfo previous = this.previousMode;
        int i = this.reason;
        if (currentRouter != null) {
            HashMap map = currentRouter.controllers;
            // The old controllers are torn down only if the router still shows the mode captured
            // at construction.
            if (currentRouter.currentMode == previous) {
                // Posts a message carrying the previous mode, with the reason in arg1.
                Message unselectMessage = currentRouter.handler.obtainMessage(263, previous);
                unselectMessage.arg1 = i;
                unselectMessage.sendToTarget();
                RouteSessionController currentController = currentRouter.currentCallback;
                if (currentController != null) {
                    currentController.onUnselect(i);
                    currentRouter.currentCallback.release();
                }
                // Every extra controller in the map is unselected with the same reason and
                // released, then the map is emptied.
                if (!map.isEmpty()) {
                    Iterator it = map.values().iterator();
                    while (it.hasNext()) {
                        RouteSessionController controller = (RouteSessionController) it.next();
                        controller.onUnselect(i);
                        controller.release();
                    }
                    map.clear();
                }
                currentRouter.currentCallback = null;
            }
        }
        // The router is read again because it may have been collected since the previous read.
        MediaRouterState targetRouter = (MediaRouterState) weakReference.get();
        if (targetRouter == null) {
            return;
        }
        CastSessionInfo next = this.newMode;
        targetRouter.currentMode = next;
        targetRouter.currentCallback = this.callback;
        Handler handler = targetRouter.handler;
        boolean z = this.animate;
        CastSessionInfo fallback = this.fallbackMode;
        // Without a fallback the message describes previous to next; with one, a different message
        // code describes fallback to next. Both carry the animate flag and the reason.
        if (fallback == null) {
            handler.getClass();
            Message selectMessage = handler.obtainMessage(262, new RouteTransition(previous, next, z));
            selectMessage.arg1 = i;
            selectMessage.sendToTarget();
        } else {
            handler.getClass();
            Message fallbackMessage = handler.obtainMessage(264, new RouteTransition(fallback, next, z));
            fallbackMessage.arg1 = i;
            fallbackMessage.sendToTarget();
        }
        // The map is cleared, then state is refreshed before it is published.
        targetRouter.controllers.clear();
        targetRouter.refreshState();
        targetRouter.publishState();
        ArrayList arrayList = this.pendingItems;
        if (arrayList != null) {
            // The copied member list is applied only if the new mode has a group controller.
            GroupMemberController memberController = targetRouter.currentMode.getGroupController();
            if (memberController != null) {
                memberController.updateMembers(arrayList);
            }
        }
    }
}
