/*
 * Asks the tracker, on an AsyncTask background thread, whether a query cursor exists for one
 * download id. It then passes the Boolean to the optional callback on the main thread.
 */
package de.dradefen.audiothek.data.download

import android.os.AsyncTask

class DownloadTrackerIdIncludeTask(private val tracker: DownloadTracker, private val downloadId: Long,
                                   private val finishedCallback: ((Boolean) -> Unit)? = null)
    : AsyncTask<Void, Void, Boolean>() {

    override fun doInBackground(vararg p: Void?): Boolean {
        return tracker.hasQueryCursorForId(downloadId)
    }

    override fun onPostExecute(result: Boolean) {
        finishedCallback?.also { it(result) }
    }
}
