package de.dradefen.audiothek.interactions

import android.view.View

/* (non-Kdoc)
 * No-op callback that takes a view and ignores it
 */
val EMPTY_LAMBDA_1 : (View) -> Unit = {}
