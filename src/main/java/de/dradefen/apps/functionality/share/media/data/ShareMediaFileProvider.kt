/*
 * A FileProvider whose shareable paths come from the share_media_file_paths XML resource.
 */
package de.dradefen.apps.functionality.share.media.data

import androidx.core.content.FileProvider

class ShareMediaFileProvider : FileProvider(R.xml.share_media_file_paths)
