/*
 * Hides the soft keyboard from the view with the given id inside each attached child of a
 * RecyclerView.
 */
package de.dradefen.audiothek.recycler.utils

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import de.dradefen.audiothek.views.utils.ViewUtils

fun RecyclerView.hideKeyboard(textId: Int) {
    (0..childCount).map<Int, View?> { getChildAt(it) }.forEach {
        if (it != null) {
            ViewUtils.hideKeyboard(it.findViewById(textId))
        }
    }
}
