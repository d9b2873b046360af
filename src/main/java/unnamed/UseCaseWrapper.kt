package unnamed

import android.content.Intent
import de.dradefen.audiothek.functionality.deep.links.data.DeepLinkResolver

/** Gives its user the deep link resolver; kind is the use it serves (25: the intents MainActivity is opened with). */
class UseCaseWrapper(@JvmField val resolver: DeepLinkResolver, @JvmField val kind: Byte) {
    suspend fun resolveAction(intent: Intent): DeepLinkResult = resolver.resolveAction(intent)
}
