package de.briritra.ardplayer.lib

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The look the page asks of the bottom sheet when it reveals it; DEFAULT when it names none. */
@Serializable
enum class BottomSheetStyle {
    DEFAULT;

    companion object {
        @JvmStatic
        fun serializerDescriptor(): KSerializer<BottomSheetStyle> = serializer()
    }
}
