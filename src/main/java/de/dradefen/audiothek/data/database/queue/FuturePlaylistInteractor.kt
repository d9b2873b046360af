/*
 * Binds the generic container interactor to FuturePlaylistModel and adds a title to the list.
 * Clearing the list also removes the title, and the title can be set from outside.
 */
package de.dradefen.audiothek.data.database.queue

import de.dradefen.audiothek.data.database.loader.ModelContainerInteractor
import de.dradefen.audiothek.data.database.loader.ObservableListModel
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.queue.FuturePlaylistModel
import java.util.concurrent.ExecutorService

class FuturePlaylistInteractor(service: ExecutorService) : ModelContainerInteractor<FuturePlaylistModel, AudioModel>(service) {

    override fun clear() {
        // The title is reset here because only FuturePlaylistModel has setTitle, so the generic
        // clear cannot know about it.
        listModel.model.setTitle(null)
        super.clear()
    }

    override fun createModel(): ObservableListModel<FuturePlaylistModel, AudioModel> {
        return object : ObservableListModel<FuturePlaylistModel, AudioModel>() {
            override fun createModel(): FuturePlaylistModel {
                return FuturePlaylistModel()
            }
        }
    }

    /**
     * Null is accepted; clear uses null to mean no title.
     */
    fun setTitle(title: String?) {
        listModel.model.setTitle(title)
    }

    override fun createDBManager(): QueueDBHandler<FuturePlaylistModel> {
        return object : QueueDBHandler<FuturePlaylistModel>() {
            override fun getModelType(): Class<FuturePlaylistModel> {
                return FuturePlaylistModel::class.java
            }
        }
    }
}
