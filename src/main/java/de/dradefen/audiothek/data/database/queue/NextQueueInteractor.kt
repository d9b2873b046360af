/*
 * Binds the generic container interactor to QueueModel and adds helpers that unwrap
 * AudioModelObservable values before adding them to the queue. atTop is passed unchanged to the
 * base add.
 */
package de.dradefen.audiothek.data.database.queue

import de.dradefen.audiothek.data.database.loader.ModelContainerInteractor
import de.dradefen.audiothek.data.database.loader.ObservableListModel
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.queue.QueueModel
import de.dradefen.audiothek.data.observable.AudioModelObservable
import java.util.LinkedList
import java.util.concurrent.ExecutorService

class NextQueueInteractor(service: ExecutorService) : ModelContainerInteractor<QueueModel, AudioModel>(service) {

    /**
     * Declared public so code outside the class hierarchy can call it.
     */
    public override fun createModel(): ObservableListModel<QueueModel, AudioModel> {
        return object : ObservableListModel<QueueModel, AudioModel>() {
            override fun createModel(): QueueModel {
                return QueueModel()
            }
        }
    }

    override fun createDBManager(): QueueDBHandler<QueueModel> {
        return object : QueueDBHandler<QueueModel>() {
            override fun getModelType(): Class<QueueModel> {
                return QueueModel::class.java
            }
        }
    }

    fun addToQueue(item: AudioModelObservable, atTop: Boolean) {
        // Unwraps the single observable and passes it on.
        add(item.get(), atTop)
    }

    /**
     * Items are unwrapped in order, so the base add gets them in the same order. An empty list
     * passes an empty track list.
     */
    fun addToQueue(items: List<AudioModelObservable>, atTop: Boolean) {
        val trackList = LinkedList<AudioModel>()
        for (item in items) {
            trackList.add(item.get())
        }
        add(trackList, atTop)
    }
}
