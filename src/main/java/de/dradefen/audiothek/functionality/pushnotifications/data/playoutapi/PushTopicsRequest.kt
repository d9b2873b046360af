package de.dradefen.audiothek.functionality.pushnotifications.data.playoutapi

import de.dradefen.apps.functionality.shared.playout.api.model.Embedded
import de.dradefen.apps.functionality.shared.playout.api.model.PushTopicNetwork
import unnamed.PlayoutApi
import retrofit2.Response

class PushTopicsRequest(
    private val playoutApi: PlayoutApi
) {
    /**
     * Calls the playout API with Embedded.all and returns its Response as is, whether it succeeded
     * or failed.
     */
    suspend operator fun invoke(): Response<List<PushTopicNetwork>> {
        return playoutApi.loadPushTopics(Embedded.all)
    }
}
