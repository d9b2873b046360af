package de.dradefen.audiothek.datalegacy.usecases;

import de.dradefen.audiothek.domain.repositories.AudioRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.b0;

import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import unnamed.CompletedDownload;
import unnamed.Dispatcher2;
import unnamed.FailedDownload;
import kotlinx.coroutines.BuildersKt;
import unnamed.NotificationHelper;
import unnamed.ReadOnlyFlow;
import unnamed.SharedFlowFactory;

public final class DownloadCompletedNotificationsUseCase {
    public final AudioRepository repository;

    public final Dispatcher2 notifier;

    public final NotificationHelper settings;

    public final CoroutineScope scope;

    /**
     * Written to internally, and exposed to callers only through the read-only flow below.
     */
    public final b0 channel;

    public final ReadOnlyFlow flow;

    public DownloadCompletedNotificationsUseCase(AudioRepository audioRepository, Dispatcher2 dispatcher2, NotificationHelper notificationHelper, CoroutineScope scope) {
        this.repository = audioRepository;
        this.notifier = dispatcher2;
        this.settings = notificationHelper;
        this.scope = scope;
        this.channel = SharedFlowFactory.mutableSharedFlow(0, 1, null, 5);
        this.flow = new ReadOnlyFlow(this.channel, null);
    }

    /**
     * Keeps only CompletedDownload entries, in list order, and returns their ids. Other types and
     * null elements are skipped, and duplicates are kept. For example, [Completed a, Failed b,
     * Completed c] gives [a, c]. An empty list gives an empty list.
     */
    public static ArrayList extractCompletedIds(List list) {
        ArrayList result = new ArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (next instanceof CompletedDownload) {
                result.add(next);
            }
        }
        // The size of the filtered list sets the initial capacity.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(result, 10));
        Iterator iterator2 = result.iterator();
        while (iterator2.hasNext()) {
            arrayList.add(((CompletedDownload) iterator2.next()).id);
        }
        return arrayList;
    }

    /**
     * Same as extractCompletedIds but for FailedDownload entries. For example, [Completed a,
     * Failed b] gives [b].
     */
    public static ArrayList extractFailedIds(List list) {
        ArrayList result = new ArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (next instanceof FailedDownload) {
                result.add(next);
            }
        }
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(result, 10));
        Iterator iterator2 = result.iterator();
        while (iterator2.hasNext()) {
            arrayList.add(((FailedDownload) iterator2.next()).id);
        }
        return arrayList;
    }

    /**
     * Launches the work in the injected scope and returns before any notification is shown.
     */
    public final void showCompletedNotifications() {
        BuildersKt.launch$default(this.scope, null, null, new ShowDownloadCompletedNotificationsUseCase$invoke$1(this, null), 3, null);
    }
}
