/*
 * Runs tracker.queryState on an AsyncTask background thread and gives the list to the optional
 * callback on the main thread.
 */
package de.dradefen.audiothek.data.download

import android.os.AsyncTask
import de.dradefen.audiothek.data.observable.AudioModelObservable

class DownloadTrackerTask (private val tracker: DownloadTracker,
                           private val finishedCallback: ((List<AudioModelObservable>) -> Unit)? = null)
    : AsyncTask<Void, Void, List<AudioModelObservable>>() {

    override fun doInBackground(vararg p: Void?): List<AudioModelObservable> {
        return try {
            tracker.queryState()
        } catch(e: Exception) {
            ArrayList()
        }
    }

    override fun onPostExecute(result: List<AudioModelObservable>) {
        finishedCallback?.also { it(result) }
    }
}
