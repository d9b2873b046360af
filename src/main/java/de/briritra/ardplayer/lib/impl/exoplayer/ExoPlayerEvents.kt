/*
 * Names of the player-specific events sent to the JavaScript side; each jsValue is already a
 * single-quoted JavaScript string literal, ready to insert into script text.
 */
package de.briritra.ardplayer.lib.impl.exoplayer

import unnamed.JsValueProvider

enum class ExoPlayerEvents(override val jsValue: String) : JsValueProvider {
    FIRST_FRAME("""'exoFirstFrame'"""),
    SUBTITLE("""'exoSubtitle'"""),
    AUDIO("""'exoAudio'"""),
    VIDEO_LEVELS("""'exoVideoLevels'"""),
    VIDEO_SIZE_CHANGE("""'exoVideoSizeChange'"""),
    SURFACE_SIZE_CHANGE("""'exoSurfaceSizeChange'"""),
    FRAME_DROP("""'exoFrameDrop'"""),
    CODEC_INFO("""'exoCodecInfo'"""),
    DVR("""'exoDvr'"""),
    FORCE_CONTROLS("""'exoForceControlsVisible'""")
    ;
}
