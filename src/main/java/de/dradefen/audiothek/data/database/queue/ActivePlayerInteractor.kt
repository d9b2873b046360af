/*
 * Binds the generic container interactor to ActivePlayerItemModel by supplying the list model and
 * a queue handler typed for that class. The executor goes straight to the base class.
 */
package de.dradefen.audiothek.data.database.queue

import de.dradefen.audiothek.data.database.loader.ModelContainerInteractor
import de.dradefen.audiothek.data.database.loader.ObservableListModel
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.queue.ActivePlayerItemModel
import java.util.concurrent.ExecutorService

class ActivePlayerInteractor(service: ExecutorService) : ModelContainerInteractor<ActivePlayerItemModel, AudioModel>(service) {

    override fun createModel(): ObservableListModel<ActivePlayerItemModel, AudioModel> {
        // The inner createModel gives the list model a fresh, empty ActivePlayerItemModel.
        return object : ObservableListModel<ActivePlayerItemModel, AudioModel>() {
            override fun createModel(): ActivePlayerItemModel {
                return ActivePlayerItemModel()
            }
        }
    }

    override fun createDBManager(): QueueDBHandler<ActivePlayerItemModel> {
        return object : QueueDBHandler<ActivePlayerItemModel>() {
            /**
             * This class tells QueueDBHandler which Realm type to query, so the stored
             * ActivePlayerItemModel row is the one loaded.
             */
            override fun getModelType(): Class<ActivePlayerItemModel> {
                return ActivePlayerItemModel::class.java
            }
        }
    }
}
