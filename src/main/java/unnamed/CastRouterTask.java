/*
 * Runs one cast-router job on a CastRouterManager, chosen by taskType: teardown (0), starting
 * discovery (1), publishing the device list (2), opening the system output switcher (3),
 * requesting local network permission (4), or, for any other value, observing the lifecycle and
 * refreshing cast availability. The jobs share the manager's state: resumeDiscovery marks that
 * discovery has been started, routes holds the known route entries keyed by route id, stateHolder
 * receives the published route items, and localNetworkPermission holds at most one pending
 * permission request. Cases 0 and the default undo each other's lifecycle observer registration.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.activity.ComponentActivity;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.tasks.Task;

import de.briritra.ardplayer.lib.AbstractArdPlayer;
import de.briritra.ardplayer.lib.impl.cast.CastRouterManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class CastRouterTask implements Runnable {
    /**
     * 0 to 4 pick the cases below; any other value runs the default branch.
     */
    public final byte taskType;
    public final CastRouterManager router;

    public CastRouterTask(CastRouterManager castRouterImpl, byte taskType) {
        this.taskType = taskType;
        this.router = castRouterImpl;
    }

    @Override
    public final void run() {
        int i = 0;
        CastRouterManager castRouterImpl = this.router;
        switch (this.taskType) {
            case 0:
                // Teardown: stop observing the lifecycle, cancel and drop any pending permission
                // request, and unregister from the media router only when case 1 actually started
                // discovery.
                Tracker.instance.lifecycle.removeObserver(castRouterImpl.routerCallback);
                LocalNetworkPermission localNetworkPermission = castRouterImpl.localNetworkPermission;
                PermissionRequest permissionRequest = (PermissionRequest) localNetworkPermission.request;
                if (permissionRequest != null) {
                    permissionRequest.cancel();
                }
                localNetworkPermission.request = null;
                if (castRouterImpl.resumeDiscovery) {
                    castRouterImpl.getMediaRouter().unregister(castRouterImpl);
                    return;
                }
                return;
            case 1:
                // Discovery already started, so a repeated start is ignored.
                if (castRouterImpl.resumeDiscovery) {
                    return;
                }
                // Discovery starts only once local network permission is granted or cast is
                // already known to be available; otherwise it is deferred until one of them holds.
                if (castRouterImpl.localNetworkPermission.isGranted() || castRouterImpl.castAvailable) {
                    // Set before the asynchronous setup so that a second run cannot start it
                    // twice; it is reset in the catch block if setup throws synchronously.
                    castRouterImpl.resumeDiscovery = true;
                    try {
                        Log.v("[ARDP][CCRouterImpl][INIT]", "get shared context");
                        // A single-thread executor is handed to the shared-context lookup;
                        // shutdown() below stops it taking new tasks but lets tasks already queued
                        // run to the end.
                        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
                        Task initialize = SharedContextProvider.getSharedContext(castRouterImpl.appContext, newSingleThreadExecutor);
                        StartupTask startupTask = new StartupTask(castRouterImpl, (byte) 1);
                        // On success StartupTask continues setup with this manager; failures of
                        // the asynchronous task go to the failure listener rather than the catch
                        // block below.
                        initialize.addOnSuccessListener(new SuccessListener(startupTask, (byte) 6)).addOnFailureListener(new FailureListener((byte) 6));
                        newSingleThreadExecutor.shutdown();
                        return;
                    } catch (Throwable th) {
                        castRouterImpl.resumeDiscovery = false;
                        Log.e("[ARDP][CCRouterImpl][INIT]", ArdPlayerUtilsKt.concatStrings("Chromecast unavailable: ", th.getMessage()), th.getCause());
                        return;
                    }
                }
                Log.v("[ARDP][CCRouterImpl][INIT]", "defer cast stack until local network permission");
                return;
            case 2:
                // Builds the displayed list: arrayList collects kept entries and arrayList2 the
                // filtered ones. Example: A with dedup ids {x,y} and B on the same device with
                // {y}; A is kept first, then B shares y with it and is filtered.
                Log.v("[ARDP][CCRouterImpl]", "publish device list");
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                CastRouteEntry castRouteEntry = null;
                LinkedHashMap routes = castRouterImpl.routes;
                RouteList routeList = castRouterImpl.stateHolder;
                for (CastRouteEntry castRouteEntry2 : (Collection<CastRouteEntry>) routes.values()) {
                    CastDevice castDevice2 = castRouteEntry2.device;
                    CastSessionInfo castSessionInfo = castRouteEntry2.route;
                    // Breaking out of this block skips the add and falls through to the
                    // filtered-out path; an entry with no device, or an inactive group, also lands
                    // there.
                    duplicate:
                    {
                        if (castDevice2 != null && (castSessionInfo.isActive() || !castSessionInfo.isGroup())) {
                            for (CastRouteEntry castRouteEntry3 : (ArrayList<CastRouteEntry>) arrayList) {
                                CastDevice castDevice = castRouteEntry3.device;
                                if (castDevice != null) {
                                    boolean sameDevice;
                                    // Device identity uses g() when both values are non-empty and
                                    // neither starts with the fixed prefix; otherwise both G
                                    // fields must be non-empty and match.
                                    if (!TextUtils.isEmpty(castDevice.g()) && !castDevice.g().startsWith("__cast_ble__")
                                            && !TextUtils.isEmpty(castDevice2.g())
                                            && !castDevice2.g().startsWith("__cast_ble__")) {
                                        sameDevice = DeviceIds.sameDevice(castDevice.g(), castDevice2.g());
                                    } else {
                                        String str = castDevice.G;
                                        String str2 = castDevice2.G;
                                        sameDevice = !TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2) && DeviceIds.sameDevice(str, str2);
                                    }
                                    // only entries of the same device are compared by their deduplication ids
                                    if (!sameDevice) {
                                        continue;
                                    }
                                }
                                Query query = castRouteEntry3.descriptor;
                                if (query != null) {
                                    ArrayList ids = query.bundle.getStringArrayList("deduplicationIds");
                                    // A missing id list counts as empty, so a kept entry without
                                    // dedup ids can never make a later entry a duplicate.
                                    Set set = ids != null ? Collections.unmodifiableSet(new HashSet<>(ids)) : Collections.EMPTY_SET;
                                    if (set.isEmpty()) {
                                        continue;
                                    }
                                    for (String id : (Set<String>) set) {
                                        Query query2 = castRouteEntry2.descriptor;
                                        if (query2 != null) {
                                            ArrayList ids2 = query2.bundle.getStringArrayList("deduplicationIds");
                                            Set set2 = ids2 != null ? Collections.unmodifiableSet(new HashSet<>(ids2)) : Collections.EMPTY_SET;
                                            if (set2.contains(id)) {
                                                // Any shared dedup id marks the current entry as a
                                                // duplicate of an entry already kept.
                                                break duplicate;
                                            }
                                        }
                                    }
                                }
                            }
                            arrayList.add(castRouteEntry2);
                            continue;
                        }
                    }
                    Log.d("[ARDP][CCRouterImpl]", "filtered out duplicate/invalid route " + castRouteEntry2);
                    arrayList2.add(castRouteEntry2);
                }
                // Only the first kept entry that is both active and a group is looked for.
                Iterator it5 = arrayList.iterator();
                while (it5.hasNext()) {
                    CastRouteEntry castRouteEntry4 = (CastRouteEntry) it5.next();
                    if (castRouteEntry4.route.isActive() && castRouteEntry4.route.isGroup()) {
                        castRouteEntry = castRouteEntry4;
                        break;
                    }
                }
                CastRouteEntry castRouteEntry5 = castRouteEntry;
                if (castRouteEntry5 != null) {
                    CastSessionInfo castSessionInfo2 = castRouteEntry5.route;
                    // As the log says, the member routes of that active group are removed from
                    // display; MemberFilter decides which kept entries match a member.
                    Collection unmodifiableList = Collections.unmodifiableList(castSessionInfo2.memberRoutes);
                    if (!unmodifiableList.isEmpty()) {
                        Log.d("[ARDP][CCRouterImpl]", "remove group member routes from display for " + castSessionInfo2);
                        List unmodifiableList2 = Collections.unmodifiableList(castSessionInfo2.memberRoutes);
                        CollectionAppender.removeMatching(arrayList, new MemberFilter(unmodifiableList2, (byte) 12));
                    }
                }
                // Filtered entries whose route is no longer among the media router's routes are
                // dropped from routes for good; filtered entries still listed there stay in the
                // map but are not shown.
                if (!arrayList2.isEmpty()) {
                    castRouterImpl.getMediaRouter().getClass();
                    ArrayList activeRoutes = MediaNotifier.getRoutes();
                    ArrayList arrayList4 = new ArrayList();
                    for (Object obj : arrayList2) {
                        if (!activeRoutes.contains(((CastRouteEntry) obj).route)) {
                            arrayList4.add(obj);
                        }
                    }
                    Iterator it6 = arrayList4.iterator();
                    while (it6.hasNext()) {
                        CastRouteEntry castRouteEntry6 = (CastRouteEntry) it6.next();
                        Log.d("[ARDP][CCRouterImpl]", "remove non-active ghost route " + castRouteEntry6);
                        castRouterImpl.routes.remove(castRouteEntry6.route.id);
                    }
                }
                // Sorting is skipped for zero or one entry.
                if (arrayList.size() > 1) {
                    ListSorter.sort(arrayList, new OrderingComparator((byte) 14));
                }
                ArrayList arrayList5 = new ArrayList();
                Iterator it7 = arrayList.iterator();
                while (it7.hasNext()) {
                    // Each kept entry contributes the ids of its member routes, or its own id when
                    // it has none, each paired with the entry's active flag. Example: active group
                    // with members m1 and m2 gives (m1,true) and (m2,true); a single inactive
                    // speaker s gives (s,false).
                    CastSessionInfo castSessionInfo3 = ((CastRouteEntry) it7.next()).route;
                    Iterable<CastSessionInfo> unmodifiableList3 = Collections.unmodifiableList(castSessionInfo3.memberRoutes);
                    ArrayList arrayList6 = new ArrayList(CollectionUtils2.hint(unmodifiableList3, 10));
                    for (CastSessionInfo castSessionInfo4 : unmodifiableList3) {
                        arrayList6.add(castSessionInfo4.id);
                    }
                    List routeIds = arrayList6.isEmpty() ? CollectionsKt.listOf(castSessionInfo3.id) : arrayList6;
                    ArrayList arrayList7 = new ArrayList(CollectionUtils2.hint(routeIds, 10));
                    Iterator it8 = routeIds.iterator();
                    while (it8.hasNext()) {
                        arrayList7.add(new Pair((String) it8.next(), Boolean.valueOf(castSessionInfo3.isActive())));
                    }
                    CollectionAppender.appendAll(arrayList7, arrayList5);
                }
                ArrayList arrayList8 = new ArrayList(CollectionUtils2.hint(arrayList5, 10));
                Iterator it9 = arrayList5.iterator();
                while (it9.hasNext()) {
                    // Only the id part of each pair becomes a RouteItem.
                    Object first = ((Pair) it9.next()).component1();
                    first.getClass();
                    String str3 = (String) first;
                    arrayList8.add(new RouteItem(new CastRouteId(str3)));
                }
                routeList.getClass();
                // The state holder's items are replaced by an unmodifiable copy, not changed in
                // place.
                routeList.items = Collections.unmodifiableList(new ArrayList(arrayList8));
                // A non-empty id list is published as an update; an empty one publishes null.
                if (true ^ arrayList5.isEmpty()) {
                    castRouterImpl.getMediaRouter().getClass();
                    MediaNotifier.publishRouteList(new RouteListUpdate(routeList));
                } else {
                    castRouterImpl.getMediaRouter().getClass();
                    MediaNotifier.publishRouteList(null);
                }
                // The player receives every kept entry that has a cast target, and the same count
                // is stored in knownDeviceCount.
                AbstractArdPlayer videoPlayer = castRouterImpl.videoPlayer;
                ArrayList arrayList9 = new ArrayList();
                Iterator it10 = arrayList.iterator();
                while (it10.hasNext()) {
                    CastTarget castTarget = ((CastRouteEntry) it10.next()).target;
                    if (castTarget != null) {
                        arrayList9.add(castTarget);
                    }
                }
                castRouterImpl.knownDeviceCount = arrayList9.size();
                CastTargetList castTargetList = new CastTargetList(arrayList9);
                videoPlayer.getClass();
                videoPlayer.sendEvent(castTargetList.toEvent());
                return;
            case 3:
                // The player's activity context is preferred, with the app context as fallback; a
                // false result from openMediaOutput is only logged.
                Context activityContext = castRouterImpl.videoPlayer.getActivityContext();
                if (activityContext == null) {
                    activityContext = castRouterImpl.appContext;
                }
                if (AppUtils.openMediaOutput(activityContext)) {
                    return;
                }
                Log.e("[ARDP][CCRouterImpl][CAST]", "system output switcher not available", null);
                return;
            case 4:
                // Asks for local network permission and in every path that does not launch a
                // request runs PermissionFallback at once; PermissionCallbacks gets the same
                // fallback for the launched request.
                final LocalNetworkPermission localNetworkPermission2 = castRouterImpl.localNetworkPermission;
                Object activityContext2 = castRouterImpl.videoPlayer.getActivityContext();
                final Activity activity = activityContext2 instanceof Activity ? (Activity) activityContext2 : null;
                final PermissionFallback permissionFallback = new PermissionFallback(castRouterImpl, (byte) 0);
                localNetworkPermission2.getClass();
                // Below API level 37, or once the permission is already granted, no request is
                // made.
                if (Build.VERSION.SDK_INT < 37 || localNetworkPermission2.isGranted()) {
                    permissionFallback.invoke();
                    return;
                }
                // A permission request here needs a ComponentActivity; any other context, or none,
                // falls back to opening the app settings.
                if (activity instanceof ComponentActivity) {
                    i = 1;
                }
                if (i == 0) {
                    Log.v("[ARDP][CCPermission]", "no activity to ask from, open app settings");
                    localNetworkPermission2.openAppSettings(activity);
                    permissionFallback.invoke();
                    return;
                }
                // The rationale flag is read before the request is launched and handed to
                // PermissionCallbacks.
                boolean shouldShowRequestPermissionRationale = LocalNetworkPermission.shouldShowRequestPermissionRationale((ComponentActivity) activity);
                PermissionRequest permissionRequest2 = (PermissionRequest) localNetworkPermission2.request;
                // Any earlier request is cancelled first so that only one request is ever pending.
                if (permissionRequest2 != null) {
                    permissionRequest2.cancel();
                }
                // The new request replaces the stored one; it is built from
                // RequestPermissionContract and PermissionCallbacks, which receive the rationale
                // flag, the permission holder, the activity and the fallback.
                localNetworkPermission2.request = ((ComponentActivity) activity).x.c("de.briritra.ardplayer.cast.localNetworkPermission", new RequestPermissionContract((byte) 3), new PermissionCallbacks(shouldShowRequestPermissionRationale, localNetworkPermission2, (ComponentActivity) activity, permissionFallback));
                Log.v("[ARDP][CCPermission]", "request local network permission");
                PermissionRequest permissionRequest3 = (PermissionRequest) localNetworkPermission2.request;
                if (permissionRequest3 != null) {
                    permissionRequest3.launch("android.permission.ACCESS_LOCAL_NETWORK");
                    return;
                }
                return;
            default:
                // Default: observe the lifecycle again, the reverse of case 0, and refresh cast
                // availability.
                Tracker.instance.lifecycle.addObserver(castRouterImpl.routerCallback);
                castRouterImpl.updateCastAvailability();
                return;
        }
    }
}
