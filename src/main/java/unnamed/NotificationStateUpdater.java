/*
 * Chooses a button context for a list of downloads from their per-item states, and separately
 * posts the download service's foreground notification. The fields are typed Object and are read
 * as different types in different methods. computeState and its helpers use downloads and stateMap
 * as a List and a Map, while updateNotification uses them as a Handler and a DownloadService.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Build;
import android.os.Handler;

import androidx.media3.exoplayer.offline.DownloadService;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;

public final class NotificationStateUpdater {
	public Object downloads;
	public Object stateMap;
	public boolean stopOnCompletion;
	public boolean foreground;

	public NotificationStateUpdater(List downloads, Map stateMap, boolean stopOnCompletion, boolean foreground) {
		downloads.getClass();
		stateMap.getClass();
		this.downloads = downloads;
		this.stateMap = stateMap;
		this.stopOnCompletion = stopOnCompletion;
		this.foreground = foreground;
	}

	/**
	 * An empty list gives false; otherwise the result is true as soon as any item is a
	 * PendingAudioItem.
	 */
	public boolean hasPendingDownloads() {
		List downloads = (List) this.downloads;
		if (downloads != null && downloads.isEmpty()) {
			return false;
		}
		Iterator iterator = downloads.iterator();
		while (iterator.hasNext()) {
			if (((AudioItem) iterator.next()) instanceof PendingAudioItem) {
				return true;
			}
		}
		return false;
	}

	public ButtonContext computeState() {
		List downloads = (List) this.downloads;
		boolean foreground = this.foreground;
		int anyStopped = 0;
		AudioItem firstItem;
		int firstStopped;
		// firstStopped is set when foreground is on and the first item is stopped.
		if (foreground && (firstItem = (AudioItem) CollectionsKt.firstOrNull(downloads)) != null && isStopped(firstItem)) {
			firstStopped = 1;
		} else {
			firstStopped = 0;
		}
		int anyStoppedInForeground;
		l1:
		{
			l2:
			{
				// anyStoppedInForeground is set when foreground is on and some item is stopped.
				if (foreground && (downloads == null || !downloads.isEmpty())) {
					Iterator iterator = downloads.iterator();
					do {
						if (!iterator.hasNext()) {
							break l2;
						}
					} while (!isStopped((AudioItem) iterator.next()));
					anyStoppedInForeground = 1;
					break l1;
				}
			}
			anyStoppedInForeground = 0;
		}
		int anyActive;
		l3:
		{
			l4:
			{
				// anyActive needs an item whose state entry exists and is not stopped; items
				// without an entry do not count.
				if (downloads == null || !downloads.isEmpty()) {
					Iterator iterator = downloads.iterator();
					AssetTeaser state;
					do {
						if (!iterator.hasNext()) {
							break l4;
						}
						AudioItem item = (AudioItem) iterator.next();
						state = (AssetTeaser) ((Map) stateMap).get(item);
					} while (state == null || state.stopped);
					anyActive = 1;
					break l3;
				}
			}
			anyActive = 0;
		}
		int allStopped;
		l5:
		{
			l6:
			{
				// allStopped holds when every item is stopped, which is also true for an empty
				// list.
				if (downloads == null || !downloads.isEmpty()) {
					Iterator iterator = downloads.iterator();
					do {
						if (!iterator.hasNext()) {
							break l6;
						}
					} while (isStopped((AudioItem) iterator.next()));
					allStopped = 0;
					break l5;
				}
			}
			allStopped = 1;
		}
		l7:
		{
			// anyStopped is computed only when nothing is active and not every item is stopped.
			if (anyActive == 0 && allStopped == 0 && (downloads == null || !downloads.isEmpty())) {
				Iterator iterator = downloads.iterator();
				do {
					if (!iterator.hasNext()) {
						break l7;
					}
				} while (!isStopped((AudioItem) iterator.next()));
				anyStopped = 1;
			}
		}
		// The checks run in a fixed priority. Example: an empty list with neither flag set has no
		// pending item, so it reaches allStopped and returns the stopped context.
		if (stopOnCompletion) {
			return DisabledButtonContext.INSTANCE;
		}
		boolean pending = hasPendingDownloads();
		DefaultButtonContext defaultContext = DefaultButtonContext.INSTANCE;
		if (pending) {
			return defaultContext;
		}
		StoppedButtonContext stoppedContext = StoppedButtonContext.INSTANCE;
		if (firstStopped != 0) {
			return stoppedContext;
		}
		ActiveButtonContext activeContext = ActiveButtonContext.INSTANCE;
		if (anyActive != 0) {
			return activeContext;
		}
		ResumeButtonContext resumeContext = ResumeButtonContext.INSTANCE;
		if (anyStoppedInForeground != 0) {
			return resumeContext;
		}
		if (allStopped != 0) {
			return stoppedContext;
		}
		if (anyStopped != 0) {
			if (foreground) {
				return resumeContext;
			}
			return activeContext;
		}
		if (foreground) {
			return resumeContext;
		}
		return defaultContext;
	}

	public boolean isStopped(AudioItem item) {
		// Only a StoredAudioItem can count as stopped, and only when its state entry has stopped
		// set.
		if (!(item instanceof StoredAudioItem)) {
			return false;
		}
		AssetTeaser state = (AssetTeaser) ((Map) stateMap).get(item);
		return state != null && state.stopped;
	}

	public void updateNotification() {
		Handler handler = (Handler) this.downloads;
		DownloadService service = (DownloadService) this.stateMap;
		DownloadManagerHolder holder = service.b;
		holder.getClass();
		Notification notification = service.b(holder.manager.l);
		// The first call moves the service to the foreground, using ForegroundHelper on API 29 and
		// later. Later calls post under the same id 10056, which replaces the notification already
		// shown.
		if (!this.foreground) {
			String tag = TimeSearchKt.tag;
			if (Build.VERSION.SDK_INT >= 29) {
				ForegroundHelper.startForeground(service, notification);
			} else {
				service.startForeground(10056, notification);
			}
			this.foreground = true;
		} else {
			((NotificationManager) service.getSystemService("notification")).notify(10056, notification);
		}
		if (stopOnCompletion) {
			// Clearing the handler first leaves only one delayed SwitchRunnable, which runs one
			// second after the latest update.
			handler.removeCallbacksAndMessages(null);
			handler.postDelayed(new SwitchRunnable(this, (byte) 22), 1000L);
		}
	}

	public NotificationStateUpdater() {
	}
}
