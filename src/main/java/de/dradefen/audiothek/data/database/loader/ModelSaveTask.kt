/*
 * Saves one model through a ModelDBHandler on an AsyncTask background thread. Once the save
 * returns, it runs the optional onSaved callback on the main thread.
 */
package de.dradefen.audiothek.data.database.loader

import android.os.AsyncTask
import de.dradefen.audiothek.data.model.RemovableModel
import io.realm.RealmModel

class ModelSaveTask<T : RealmModel, U>(
    val dbManager: ModelDBHandler<T, U>,
    val model: T,
    val onSaved: (() -> Unit)? = null
) :
    AsyncTask<Void, Void, Void>() where U : RealmModel, U : RemovableModel {

    override fun doInBackground(vararg voids: Void?): Void? {
        dbManager.save(model)
        return null
    }

    override fun onPostExecute(result: Void?) {
        super.onPostExecute(result)
        onSaved?.invoke()
    }
}
