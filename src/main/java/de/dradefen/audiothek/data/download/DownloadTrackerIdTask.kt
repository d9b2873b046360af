/*
 * Runs tracker.queryCursorForId for one download id on an AsyncTask background thread. It delivers
 * the resulting observables to the optional callback on the main thread, and without a callback
 * the result is dropped.
 */
package de.dradefen.audiothek.data.download

import android.os.AsyncTask
import de.dradefen.audiothek.data.observable.AudioModelObservable

class DownloadTrackerIdTask(private val tracker: DownloadTracker, private val downloadId: Long,
                            private val finishedCallback: ((List<AudioModelObservable>) -> Unit)? = null)
    : AsyncTask<Void, Void, List<AudioModelObservable>>() {

    override fun doInBackground(vararg p: Void?): List<AudioModelObservable> {
        return tracker.queryCursorForId(downloadId)
    }

    override fun onPostExecute(result: List<AudioModelObservable>) {
        finishedCallback?.also { it(result) }
    }
}
