/*
 * Starts or positions a live stream through player commands. Without playWhenReady it only seeks
 * to live; otherwise it either plays from live or jumps to a news, weather or traffic clip.
 */
package de.dradefen.audiothek.functionality.player.data

import android.util.Log

import de.briritra.ardplayer.lib.SeekableClipType
import de.briritra.ardplayer.lib.impl.exoplayer.ExoArdPlayer
import unnamed.JumpMark
import unnamed.NewsJump
import unnamed.TrafficJump
import unnamed.WeatherJump

internal class PlayJumpStep(
    private val playWhenReady: Boolean,
    private val jumpMark: JumpMark?,
    private val player: ExoArdPlayer,
    private val playerImpl: PlayerImpl,
) {
   operator fun invoke() {
        // When playWhenReady is false, any jump mark is ignored and playback is not started.
        if (playWhenReady) {
            when (jumpMark) {
                null -> {
                    // The player jumps to the live edge before play, so playback begins at the
                    // current live position.
                    player.runPlayerCommand("seekToLive")
                    player.runPlayerCommand("play")
                }

                else -> {
                    // The when has no else branch, so it covers each JumpMark subtype.
                    val clipType = when (jumpMark) {
                        is NewsJump -> SeekableClipType.NEWS
                        is WeatherJump -> SeekableClipType.WEATHER
                        is TrafficJump -> SeekableClipType.TRAFFIC
                    }

                    Log.i("[ARDP][APlayer]", "seekToAndPlay $clipType")

                    // The script runs inside an execution context tagged as an api call. If the
                    // addon lookup or the seek fails, the catch still starts plain playback.
                    player.runPlayerCommand(
                        "withExecutionContext",
                        """{type: 'api', initiator: 'seekToAndPlayClip(${clipType.serialName})'},
         () => {
            jsPlayer._findAddon('AddonSprungmarken').then(addon => {
                addon.seekToAndPlayClip('${clipType.serialName}')
            }).catch(() => {
                jsPlayer.play()
            })
        }""".trimIndent()
                    )
                }
            }
        } else {
            player.runPlayerCommand("seekToLive")
        }
    }
}
