/*
 * Turns download state into notifications: showCompletedNotifications launches
 * ShowDownloadCompletedNotificationsInvokeLambda in the held scope, and the repository, download
 * state reader and notification helper are reachable through this instance. The two static helpers
 * reduce a list of download items to the ids of completed or failed ones. channel is the writable
 * side of the shared flow that is exposed read-only as flow.
 */
package de.dradefen.audiothek.datalegacy.usecases;

import de.dradefen.audiothek.domain.repositories.AudioRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import unnamed.DownloadItem;
import unnamed.DownloadStateReader;
import unnamed.FailedDownloadItem;
import kotlinx.coroutines.BuildersKt;
import unnamed.NotificationHelper;

public final class DownloadCompletedNotificationsUseCase {
    public final AudioRepository repository;

    public final DownloadStateReader notifier;

    public final NotificationHelper notificationHelper;

    public final CoroutineScope scope;

    public final MutableSharedFlow channel;

    public final SharedFlow flow;

    public DownloadCompletedNotificationsUseCase(AudioRepository audioRepository, DownloadStateReader downloadStateReader, NotificationHelper notificationHelper, CoroutineScope scope) {
        this.repository = audioRepository;
        this.notifier = downloadStateReader;
        this.notificationHelper = notificationHelper;
        this.scope = scope;
        // Replay 0 with one extra buffer slot means a new subscriber sees no earlier value, one
        // value can wait for a slow collector, and further emits suspend rather than drop. With no
        // subscribers at all, an emit returns at once and the value is lost.
        this.channel = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        this.flow = FlowKt.asSharedFlow(this.channel);
    }

    /**
     * Keeps input order and duplicates, and an empty list or one with no Completed items gives an
     * empty list. For example, [Completed a, failed b, Completed c] gives [a, c].
     */
    public static List extractCompletedIds(List list) {
        ArrayList completed = new ArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (next instanceof DownloadItem.Completed) {
                completed.add(next);
            }
        }
        // collectionSizeOrDefault sizes the list exactly here, since completed is a collection.
        ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(completed, 10));
        Iterator completedIterator = completed.iterator();
        while (completedIterator.hasNext()) {
            ids.add(((DownloadItem.Completed) completedIterator.next()).getId());
        }
        return ids;
    }

    /**
     * Same filter-then-map as extractCompletedIds, matching FailedDownloadItem instead of
     * DownloadItem.Completed.
     */
    public static List extractFailedIds(List list) {
        ArrayList failed = new ArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (next instanceof FailedDownloadItem) {
                failed.add(next);
            }
        }
        ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(failed, 10));
        Iterator failedIterator = failed.iterator();
        while (failedIterator.hasNext()) {
            ids.add(((FailedDownloadItem) failedIterator.next()).getId());
        }
        return ids;
    }

    public final void showCompletedNotifications() {
        // Returns without waiting, and the empty context leaves the dispatcher and job to the
        // scope.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launched, continuation) -> new ShowDownloadCompletedNotificationsInvokeLambda(this).invoke(launched, continuation));
    }
}
