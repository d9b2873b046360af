package unnamed

import de.briritra.ardplayer.lib.model.ContentAdvisoryType
import kotlinx.serialization.KSerializer

/** The content advisory's serializer: the player's enum serializer, an unknown name decoding to the fallback entry. */
@Suppress("UNCHECKED_CAST")
object ContentAdvisoryTypeSerializer : KSerializer<ContentAdvisoryType> by (EnumSerializer.CONTENT_ADVISORY_SERIALIZER as KSerializer<ContentAdvisoryType>)
