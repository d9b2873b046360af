package de.dradefen.audiothek.ui.studio.feedback

import android.net.Uri
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import de.dradefen.audiothek.ui.studio.feedback.inlineplayer.InlineMediaPlayerImpl
import java.util.Collections
import unnamed.ClipSettings
import unnamed.ClipSettingsBuilder
import unnamed.DefaultTargetSetup
import unnamed.InlineMediaPlayer
import unnamed.ManifestData
import unnamed.MediaDetails
import unnamed.MediaItemPresentation
import unnamed.RequestDetails
import unnamed.TargetInfo

/**
 * The player must be an InlineMediaPlayerImpl, or the casts below throw ClassCastException.
 */
fun prepareVideoPreview(player: InlineMediaPlayer, url: String?) {
    val metadata = ClipSettingsBuilder()

    ImmutableMap.of<Any, Any>()
    ImmutableList.of<Any>()
    val defaultUris = Collections.EMPTY_LIST
    val mediaQualityInfo = ImmutableList.of<Any>()
    val targetData = TargetInfo()
    val requestDetails = RequestDetails.EMPTY

    // A null url leaves both uri and targetInformation null, so the item has no target.
    val uri = url?.let { Uri.parse(url) }

    val targetInformation = uri?.let {
        DefaultTargetSetup(
            it,
            null,
            null,
            defaultUris,
            null,
            mediaQualityInfo,
            -9223372036854775807L
        )
    }

    // The media id is empty, so only the target depends on url.
    val mediaItem = MediaItemPresentation(
        "",
        ClipSettings(metadata),
        targetInformation,
        ManifestData(targetData),
        MediaDetails.EMPTY,
        requestDetails,
    )

    (player as InlineMediaPlayerImpl).player.setMediaItem(mediaItem)
    (player as InlineMediaPlayerImpl).prepare()
}
