/*
 * Calls tracker.queryState with false on an AsyncTask background thread, where DownloadTrackerTask
 * uses the no-argument call. The resulting list goes to the optional callback on the main thread.
 */
package de.dradefen.audiothek.data.download

import android.os.AsyncTask
import de.dradefen.audiothek.data.observable.AudioModelObservable

class DownloadTrackerTransientTask (private val tracker: DownloadTracker,
                                    private val finishedCallback: ((List<AudioModelObservable>) -> Unit)? = null)
    : AsyncTask<Void, Void, List<AudioModelObservable>>() {
    
    override fun doInBackground(vararg p: Void?): List<AudioModelObservable> {
        return tracker.queryState(false)
    }

    override fun onPostExecute(result: List<AudioModelObservable>) {
        finishedCallback?.also { it(result) }
    }
}
