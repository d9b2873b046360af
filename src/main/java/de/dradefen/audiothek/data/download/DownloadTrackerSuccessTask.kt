/*
 * Builds one list on an AsyncTask background thread from querySuccessState followed by queryState.
 * The list then goes to the optional callback on the main thread.
 */
package de.dradefen.audiothek.data.download

import android.os.AsyncTask
import de.dradefen.audiothek.data.observable.AudioModelObservable

class DownloadTrackerSuccessTask (private val tracker: DownloadTracker,
                         private val finishedCallback: ((List<AudioModelObservable>) -> Unit)? = null)
    : AsyncTask<Void, Void, List<AudioModelObservable>>() {

        override fun doInBackground(vararg p: Void?): List<AudioModelObservable> {
            val result = tracker.querySuccessState()
            // Extends the querySuccessState list in place, so the queryState entries come after
            // the success entries.
            result.addAll(tracker.queryState())
            return result
        }

        override fun onPostExecute(result: List<AudioModelObservable>) {
            finishedCallback?.also { it(result) }
        }
    }
