/*
 * Emits one-shot events that carry a callback; observe runs each event's callback with the handler
 * given by the observer.
 */
package de.dradefen.audiothek.event

import androidx.lifecycle.m_2
import androidx.lifecycle.r_2
import events.Event
import events.EventObserver

class ActionEmitter<T> : r_2<Event<ActionEmitter.Action<T>>>() {

    fun observe(owner: m_2, handler: T) {
        e(owner, EventObserver<Action<T>> { event ->
            event.handler.invoke(handler)
        })
    }

    class Action<T>(val handler: (T) -> Unit)
}
