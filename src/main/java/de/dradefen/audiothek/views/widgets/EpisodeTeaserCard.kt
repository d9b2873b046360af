/*
 * Marks an episode card active when the PlayerController reports its model as active. Either call
 * order works: setPlayerObservable checks the stored model, and setModel checks the stored
 * controller.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import de.dradefen.audiothek.data.observable.AudioObservable
import od.PlayerController

class EpisodeTeaserCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseEpisodeTeaserCard(context, attrs, defStyleAttr) {

    private var model: AudioObservable? = null
    private var playerObservable: PlayerController? = null
    private var lastEpisodeId = ""

    fun setModel(model: AudioObservable) {
        this.model = model

        playerObservable?.let {
            // Only a changed episode id updates the active state, so rebinding the same episode
            // leaves whatever state setPlayerObservable set.
            if (lastEpisodeId != model.episodeId()) {
                setActive(it.isActive(model), false)
                lastEpisodeId = model.episodeId()
            }
        }
    }

    fun setPlayerObservable(playerObservable: PlayerController) {
        this.playerObservable = playerObservable
        this.model?.let {
            setActive(playerObservable.isActive(it))
        }
    }
}
