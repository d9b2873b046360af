/*
 * Declares one boolean query, isChildAtTop, for implementers to answer.
 */
package de.dradefen.audiothek.views.utils

interface DragCoordinatorChild {

    fun isChildAtTop(): Boolean
}
