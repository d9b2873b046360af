/*
 * Saves a list of audio items on an AsyncTask. onPreExecute unwraps each observable into its
 * AudioModel on the calling thread, and doInBackground then passes that snapshot to
 * dbManager.save.
 */
package de.dradefen.audiothek.data.database.loader.audio

import android.os.AsyncTask
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.observable.AudioModelObservable

class AudioListSaveTask(val dbManager: AudioListModelDBHandler, val items: List<AudioModelObservable>) : AsyncTask<Void, Void, Void>() {
    val models = mutableListOf<AudioModel>()

    public override fun onPreExecute() {
        for (item in items) {
            models.add(item.get())
        }
    }

    public override fun doInBackground(vararg params: Void?): Void? {
        dbManager.save(models)
        return null
    }
}
