/*
 * Extends EventTrackerImpl so that each overridden call first runs the parent's tracking and then
 * writes a readable summary of the same data to the Android log under one tag. toggleDebug also
 * shows and hides the AT Internet on-screen debugger, using debugEnabled to alternate. Most values
 * come from the item's trackingNode "play" object, and a missing node or key appears as the text
 * "null".
 */
package de.dradefen.audiothek.tracking.tracker

import android.app.Activity
import android.content.Context
import android.util.Log
import com.atinternet.tracker.Debugger
import com.fasterxml.jackson.databind.JsonNode
import de.dradefen.audiothek.tracking.ApiTrackingModel
import de.dradefen.audiothek.tracking.AppTrackingType
import de.dradefen.audiothek.tracking.TrackingInfo
import de.infonline.lib.IOLEventType

class DebugEventTrackerImpl(context: Context, trackingType: AppTrackingType, siteId: Int) :
    EventTrackerImpl(context, trackingType, siteId) {
    /**
     * Starts false, so the first toggle creates and shows the viewer, the second hides it, and the
     * third creates it again.
     */
    private var debugEnabled: Boolean = false
    private val logTag: String = "AudiothekTracking"

    override fun toggleDebug(activity: Activity) {
        super.toggleDebug(activity)
        if (debugEnabled) {
            Debugger.setViewerVisibility(false)
        } else {
            // Attaches the debugger to the tracker held by the parent class.
            Debugger.create(activity, tracker)
            Debugger.setViewerVisibility(true)
        }
        debugEnabled = !debugEnabled
    }

    override fun onMediaEvent(item: ApiTrackingModel, duration: Int, action: Int) {
        super.onMediaEvent(item, duration, action)
        val play = item.trackingNode?.get("play")

        // Gives for example "Title_123", or "null_null" when there is no play node.
        val name =
            "${play?.get("clipTitle")?.asText()}_${play?.get("contentId")?.asText()}"
        // Action codes 1 to 6 map to readable labels, and any other code is logged as "UNKNOWN".
        val actionDescription = when (action) {
            1 -> "PLAY"
            2 -> "PAUSE"
            3 -> "STOP"
            4 -> "MOVE"
            5 -> "BUFFERING"
            6 -> "BUFFERING STOP"
            else -> "UNKNOWN"
        }
        val chapter1 = play?.get("lra")?.asText()
        val chapter2 = play?.get("channel")?.asText()
        val chapter3 = play?.get("show")?.asText()
        Log.i(
            logTag,
            "----------\nAT Internet RichMedia Tracking: $name\nchapter1: ${encodeParam(chapter1)}\nchapter2: ${encodeParam(chapter2)}\nchapter3: ${encodeParam(chapter3)}\nduration: $duration\naction: $actionDescription\n----------"
        )
    }

    override fun trackATI(
        item: ApiTrackingModel?,
        title: String,
        chapter1: String,
        chapter2: String?,
        chapter3: String?,
        keyword: String?,
        playType: String?,
        isDownload: Boolean,
        isEmpty: Boolean,
        isExternalPlayback: Boolean,
        isPi: Boolean
    ) {
        super.trackATI(
            item,
            title,
            chapter1,
            chapter2,
            chapter3,
            keyword,
            playType,
            isDownload,
            isEmpty,
            isExternalPlayback,
            isPi
        )

        // The play node is read only when playType is set. In that case contentTypeMapped is "2"
        // for downloads and "1" otherwise. Without playType both stay null, and x1 falls back to
        // the title.
        val play: JsonNode?
        val contentTypeMapped =
            if (playType != null) {
                play = item?.trackingNode?.get("play")
                if (isDownload) "2" else "1"
            } else {
                play = null
                null
            }

        // for external playback the log ends after x4
        Log.i(
            logTag,
            "----------\nAT Internet Tracking: ${encodeParam(title)}\nchapter1: ${encodeParam(chapter1)}\nchapter2: ${encodeParam(chapter2)}\nx1: ${play?.get(
                "clipTitle"
            )?.asText() ?: title}\nx2: ${item?.self}\nx3: ${play?.get(
                "mediaType"
            )
                ?.asText()}\nx4: ${if (isExternalPlayback) "13" else "3\nx5: ${play?.get(
                "lra"
            )?.asText()}\nx6: ${play?.get(
                "channel"
            )?.asText()}\nx7: ${encodeParam(play?.get("show")?.asText())}\nx8: ${play?.get(
                "contentType"
            )?.asText()}\nx9: ${play?.get(
                "source"
            )?.asText()}\nx10: $contentTypeMapped\nx12: ${if (isPi) "ARD Audiothek App" else null}\nx14: ${play?.get(
                "contentId"
            )?.asText()}\nx15: ${play?.get(
                "publicationDate"
            )?.asText()}\nx16: $userAgent\nx20: ${play?.get(
                "clipLength"
            )?.asText()}\n----------"}"
        )
    }

    override fun trackActionPixel(
        info: TrackingInfo, title: String
    ) {
        super.trackActionPixel(info, title)

        // The chapters are logged as given, without passing through encodeParam.
        Log.i(
            logTag,
            "----------\nAT Internet Tracking Aktionspixel: $title\nchapter1: ${info.chapter1}\nchapter2: ${info.chapter2}\nchapter3: ${info.chapter3}\n----------"
        )
    }

    override fun trackIVW(isRefresh: Boolean, comment: String) {
        super.trackIVW(isRefresh, comment)
        // A refresh is logged as ViewRefreshed and a first appearance as ViewAppeared, followed by
        // the encoded comment.
        val action = if (isRefresh) IOLEventType.ViewRefreshed else IOLEventType.ViewAppeared
        Log.i(logTag, "IVW Tracking: $action - ${encodeParam(comment)}")
    }
}
