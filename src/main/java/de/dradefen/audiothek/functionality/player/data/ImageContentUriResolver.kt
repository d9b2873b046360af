/*
 * Turns a provider path into a content URI string under the given authority, used as a
 * String-to-String function.
 */
package de.dradefen.audiothek.functionality.player.data

import android.content.ContentResolver
import android.net.Uri

internal class ImageContentUriResolver(
  private val providerAuthority: String,
) : (String) -> String {

  /**
   * appendPath encodes the whole path as one segment, so any slashes in it get escaped.
   */
  override fun invoke(
    providerPath: String,
  ) =
    Uri.Builder()
      .scheme(ContentResolver.SCHEME_CONTENT)
      .authority(providerAuthority)
      .appendPath(providerPath)
      .build()
      .toString()
}
