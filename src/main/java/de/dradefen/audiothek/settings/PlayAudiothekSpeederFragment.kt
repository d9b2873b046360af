/*
 * Hidden screen where a custom change view adjusts playback speed and pitch, shown in two labels
 * and passed on to the player manager. Every change goes through setSpeedAndPitch, which formats
 * the labels and forwards the values to the player only while a context is attached. Binding sets
 * both values to 1, and each resume sets speed to the stored playback speed with pitch 1. A tap on
 * the alert image opens the next screen.
 */
package de.dradefen.audiothek.settings

import android.os.Bundle
import androidx.core.content.ContextCompat
import be.AudiothekPlaySpeederBinding
import cc.AppComponent
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.model.StaticColorItem
import de.dradefen.audiothek.data.preferences.player.speed.PlaybackSpeedItem
import de.dradefen.audiothek.fragment.behavior.ToolbarBehavior
import de.dradefen.audiothek.player.AppPlayerManager
import e4.Injector
import ee.BaseBindingFragment
import fe.ErrorBehavior
import java.util.Locale
import qf.ApiModel
import qf.BookmarkState
import qf.BookmarkableFragment

class PlayAudiothekSpeederFragment : BaseBindingFragment<AudiothekPlaySpeederBinding>(), BookmarkableFragment {

    override val layoutRes: Int
        get() = R.layout.audiothek_play_speeder

    private fun setSpeedAndPitch(speed: Float, pitch: Float) {

        // Locale.US keeps a dot as the decimal separator whatever the device locale, so 1.5 is
        // shown as "1.50".
        val speedText = String.format(Locale.US, "%.2f", speed)
        val pitchText = String.format(Locale.US, "%.2f", pitch)
        viewBinding?.audiothekSpeederSpeedLabel?.text = "Geschwindigkeit ↑ $speedText"
        viewBinding?.audiothekSpeederPitchLabel?.text = "Tonhöhe ↓ $pitchText"
        // While detached, only the labels change and the player keeps its previous speed and
        // pitch.
        if (context != null) {
            (Injector.getComponent() as AppComponent).playerManager().setSpeedAndPitch(speed, pitch)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.onBindingCreated()
        addBehavior(ErrorBehavior(this))
        addBehavior(ToolbarBehavior(this, getString(R.string.audiothek_play_it_speeder), null, toolbarColor = StaticColorItem {
            ContextCompat.getColor(requireContext(), R.color.action_accent_color)
        }))
    }

    override fun onResume() {
        // The stored speed value is cast to PlaybackSpeedItem, and the cast throws if it holds
        // anything else.
        val context = context
        if (context != null) {
            setSpeedAndPitch(
                    (AppPlayerManager.getInstance(context).speedStore.speed.value as PlaybackSpeedItem).speed,
                    1f
            )
        }
        super.onResume()
    }

    override fun onBindingCreated() {
        super.onBindingCreated()

        viewBinding?.audiothekAlert?.audiothekAlertImage?.setOnClickListener {
            navigation.navigateToDirections(PlayAudiothekSpeederFragmentDirections.actionPlaySpeederphablet())
        }

        // The change view reports speed and pitch together, and each report reaches both the
        // labels and the player.
        viewBinding?.changeView?.setChangeListener(listener = { speed, pitch ->
            setSpeedAndPitch(speed, pitch)
        })

        // Starts the labels and the player at normal speed and pitch once the views exist.
        setSpeedAndPitch(1f, 1f)
    }

    companion object {
        const val initialIndex = 0
    }

    override fun getBookmarkState() = BookmarkState("Einstellungen", "Easter Egg Speader")

    override fun getContentItem(): ApiModel? {
        return null
    }
}
