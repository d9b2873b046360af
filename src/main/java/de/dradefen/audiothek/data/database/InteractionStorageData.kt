/*
 * Serializable holder for pending interactions, with the oldest at the front.
 */
package de.dradefen.audiothek.data.database

import java.io.Serializable
import java.util.LinkedList

class InteractionStorageData<M : Interaction> : Serializable {
    val interactions = LinkedList<M>()
}
