/*
 * Builds an AudioModel for a program set from a JSON object whose episode fields are keyed by the
 * companion constants. It resolves the self and play-counting links against the injected API root
 * and returns null for a model that reports itself empty.
 */
package de.dradefen.audiothek.data.subscription.receiver

import de.dradefen.audiothek.data.dagger.DaggerInjector
import de.dradefen.audiothek.data.dagger.components.ApiInjector
import de.dradefen.audiothek.data.hal.hal.HalLink
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.ProgramSet
import org.json.JSONObject

class SubscriptionReceiver {

    fun createAudioModel(programSet: ProgramSet, data: JSONObject): AudioModel? {
        // A fresh ApiInjector is injected on each call only to reach api.root, the base that
        // HalLink.solveHref uses for the relative links.
        val halData = ApiInjector()
        DaggerInjector.get().inject(halData)
        val audioModel = AudioModel()
        // In org.json, getString and getInt throw JSONException when a key is missing, so one
        // absent field aborts the whole build instead of yielding null.
        audioModel.id = data.getString(ITEM_ID)
        audioModel.self = HalLink.solveHref(
            halData.api.root,
            data.getString(SELF)
        )
        audioModel.imageLink = data.getString(IMAGE_LINK)
        audioModel.title = data.getString(TITLE)
        audioModel.downloadUrl = data.getString(DOWNLOAD_URL)
        audioModel.playbackUrl = data.getString(PLAYBACK_URL)
        audioModel.playCounting = HalLink.solveHref(
            halData.api.root,
            data.getString(PLAY_COUNTING)
        )
        audioModel.duration = data.getInt(DURATION)
        audioModel.publicationStartDateAndTime = data.getString(PUBLICATION_DATE)
        audioModel.synopsis = data.getString(SYNOPSIS)
        audioModel.program = programSet
        // The isEmpty check decides the result after all fields are set, so callers get either a
        // filled model or null.
        return if (!audioModel.isEmpty) {
            audioModel
        } else {
            null
        }
    }

    companion object {
        const val PROGRAM_SET_ID = "programSetId"
        const val ITEM_ID = "id"
        const val TITLE = "title"
        const val SYNOPSIS = "synopsis"
        const val DURATION = "duration"
        const val IMAGE_LINK = "imageUrl"
        const val PUBLICATION_DATE = "publicationStartDateAndTime"
        const val DOWNLOAD_URL = "downloadUrl"
        const val PLAYBACK_URL = "bestQualityPlaybackUrl"
        const val PLAY_COUNTING = "playCounting"
        const val SELF = "selfUrl"
    }
}
