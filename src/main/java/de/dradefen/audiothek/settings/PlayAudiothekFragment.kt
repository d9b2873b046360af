/*
 * Hidden screen showing an alert image whose long press opens the next screen through a generated
 * navigation action. onCreate attaches the error and toolbar behaviors before any binding exists,
 * and onBindingCreated wires the long press once the views are there. Bookmarking reports a fixed
 * state and no content item.
 */
package de.dradefen.audiothek.settings

import android.os.Bundle
import androidx.core.content.ContextCompat
import be.AudiothekPlayBinding
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.model.StaticColorItem
import de.dradefen.audiothek.fragment.behavior.ToolbarBehavior
import ee.BaseBindingFragment
import fe.ErrorBehavior
import qf.ApiModel
import qf.BookmarkState
import qf.BookmarkableFragment

class PlayAudiothekFragment : BaseBindingFragment<AudiothekPlayBinding>(), BookmarkableFragment {

    override val layoutRes: Int
        get() = R.layout.audiothek_play

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addBehavior(ErrorBehavior(this))
        // The color lambda calls requireContext, so it must only be evaluated while the fragment
        // is attached.
        addBehavior(ToolbarBehavior(this, getString(R.string.audiothek_play_it), null, toolbarColor = StaticColorItem {
            ContextCompat.getColor(requireContext(), R.color.action_accent_color)
        }))
    }

    override fun onBindingCreated() {
        super.onBindingCreated()
        // The safe calls leave the image without a listener if the binding or alert view is
        // absent.
        viewBinding?.audiothekAlert?.audiothekAlertImage?.setOnLongClickListener {
            navigation.navigateToDirections(PlayAudiothekFragmentDirections.actionPlayIt())
            // Returning true consumes the long press so it is not treated as unhandled.
            true
        }
    }

    companion object {
        const val initialIndex = 0
    }

    override fun getBookmarkState() = BookmarkState("Einstellungen", "Easter Egg")

    override fun getContentItem(): ApiModel? {
        return null
    }
}
