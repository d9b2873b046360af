package de.dradefen.audiothek

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest

/** The Compose root in [view]'s tree, whose semantics a test reads as a test host does. */
fun findRoot(view: View): ViewRootForTest? =
    view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findRoot(group.getChildAt(it)) } }
