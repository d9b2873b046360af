package unnamed

import de.dradefen.audiothek.data.base.StateHolder
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.channels.SendChannel

/** Told by an [Observable] that it changed. */
fun interface ChangeListener {
    fun onChanged(observable: Observable)
}

/** A legacy value that tells its listeners when it changes; [status] holds its load state (the codes of StateType). */
open class Observable {
    @JvmField
    val status = StateHolder()

    private val listeners = CopyOnWriteArraySet<ChangeListener>()

    fun addListener(listener: ChangeListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: ChangeListener) {
        listeners.remove(listener)
    }

    fun notifyChanged() = listeners.forEach { it.onChanged(this) }
}

/** An [Observable] of a load: [event] is its state ([PageError] until the first result, then the page or the failure). */
class LoadingObservable : Observable() {
    @Volatile
    var event: PageState = PageError
}

/** Sends the mapped state of the loading observable to [channel] on each change. */
class LoadingListener<SE>(
    private val mapper: (PageState) -> SE,
    private val channel: SendChannel<SE>,
) : ChangeListener {
    override fun onChanged(observable: Observable) {
        channel.trySend(mapper((observable as LoadingObservable).event))
    }
}
