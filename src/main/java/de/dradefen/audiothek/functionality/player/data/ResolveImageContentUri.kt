package de.dradefen.audiothek.functionality.player.data

import android.net.Uri

/**
 * Builds a content URI for [imageFileName] under the player's image provider authority.
 */
internal fun PlayerImpl.resolveImageContentUri(imageFileName: String): String =
  Uri.Builder()
    .scheme("content")
    .authority(imageProviderAuthority)
    .appendPath(imageFileName)
    .build()
    .toString()
