package de.dradefen.audiothek.data.layer.search.autocompletion

import ak.RealmProvider
import de.dradefen.audiothek.data.model.search.autocompletion.SearchAutoCompletionModel

/**
 * Wraps the model in a SetRemoteDataAction and hands it to RealmProvider.executeTransaction, which
 * runs the merge of all three lists into Realm.
 */
suspend fun setRemoteData(
    data: SearchAutoCompletionModel
) = RealmProvider.executeTransaction(SetRemoteDataAction(data))
