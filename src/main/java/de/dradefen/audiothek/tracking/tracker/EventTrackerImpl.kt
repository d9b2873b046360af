/*
 * Reports app usage through two ATInternet trackers: the main one gets screens, gestures and
 * playback hits, and the publisher tracker gets page and screen data through a lazily created
 * Publisher. init sets site id, config, level2 and visitor identity on both. trackView joins an
 * ItemInfo into a slash-separated page name and routes it to a gesture or a screen, while
 * trackMedia keeps one current RichMedia and reuses it while its label stays the same.
 * trackingType, changeable through setTrackingType, picks resource and level2 codes.
 */
package de.dradefen.audiothek.tracking.tracker

import android.app.Activity
import android.content.Context
import com.atinternet.tracker.ATInternet
import com.atinternet.tracker.CustomVar
import com.atinternet.tracker.RichMedia
import com.atinternet.tracker.Tracker
import de.dradefen.audiothek.tracking.AppTrackingType
import events.EventTracker
import model.ApiModel
import model.ItemInfo
import model.MediaInfo
import model.MediaPlayInfo
import model.TrackingLabels
import publishing.Publisher

open class EventTrackerImpl(
    protected val context: Context?,
    private var trackingType: AppTrackingType,
    protected val siteId: Int
) : EventTracker {

    companion object {
        private const val UNKNOWN_RESSOURCES = "3"
        private const val BOOKMARKS_RESSOURCES = "13"
        private const val SCREEN_LEVEL_2 = 34
        private const val CUSTOM_VAR_RESSOURCE = 4
        private const val CUSTOM_VAR_APP = 12
        private const val CUSTOM_VAR_DATEI_NAME = 1
        private const val CUSTOM_VAR_MEDIA_TYPE = 3
        private const val CUSTOM_VAR_LRA = 5
        private const val CUSTOM_VAR_CHANNEL = 6
        private const val CUSTOM_VAR_SHOW_ID = 7
        private const val CUSTOM_VAR_CONTENT_TYPE = 8
        private const val CUSTOM_VAR_SOURCE = 9
        private const val CUSTOM_VAR_AUTOPLAY = 10
        private const val CUSTOM_VAR_MEDIA_ID = 14
        private const val CUSTOM_VAR_PUBLICATION_DATE = 15
        private const val CUSTOM_VAR_TRACKING_LABEL = 16
        private const val CUSTOM_VAR_CLIP_LENGTH = 20
        private const val TRACKING_KEY = "ARD-Audiothek"
        private const val PUBLISHER_TRACKING_KEY = "$TRACKING_KEY-Publisher"
    }

    /**
     * Both trackers are looked up by key on first use; the publisher key is the main key with
     * -Publisher appended.
     */
    private val tracker = lazy { ATInternet.getInstance().getTracker(TRACKING_KEY) }
    private val publisherTracker = lazy { ATInternet.getInstance().getTracker(PUBLISHER_TRACKING_KEY) }
    private val publisher = lazy { createPublisher() }
    private var currentMedia: RichMedia? = null

    /**
     * Each of these adds its own player to the main tracker the first time it is read, one for
     * on-demand and one for live audio.
     */
    private val audios = lazy { tracker.value.Players().add().Audios() }
    private val liveAudios = lazy { tracker.value.Players().add().LiveAudios() }

    override fun init(context: Context, serviceKey: String?, userId: String?) {

        // The same map, including siteId, is applied to both trackers, so they report to one site
        // and domain.
        val level1Config = HashMap<String, Any>()
        level1Config["logSSL"] = "image"
        level1Config["domain"] = "tracking.example"
        level1Config["pixelPath"] = "/pixel.gif"
        level1Config["secure"] = true
        level1Config["site"] = siteId

        configureTracker(tracker.value, level1Config, userId)
        configureTracker(publisherTracker.value, level1Config, userId)
    }

    /**
     * Replaces every & with und, for example Rock & Pop becomes Rock und Pop; null stays null.
     */
    fun replaceAmpersand(string1: String?): String? {
        return string1?.replace("&", "und")
    }

    /**
     * Sets site id and config, fixes level2 to 34, and sets the user id as identified visitor or
     * unsets it when null, so an earlier identity is cleared.
     */
    fun configureTracker(tracker: Tracker, level1Config: HashMap<String, Any>, userId: String?) {
        tracker.setSiteId(siteId, null, true)
        tracker.setConfig(level1Config, null, true)
        tracker.Context().level2 = SCREEN_LEVEL_2
        if (userId != null) {
            tracker.IdentifiedVisitor().set(userId)
        } else {
            tracker.IdentifiedVisitor().unset()
        }
    }

    override fun onResume() {}

    override fun onPause() {}

    override fun onDestroy() {}

    override fun onActivityCreated(activity: Activity) {}

    /**
     * Hidden items send nothing. Otherwise each non-empty part is appended after a slash;
     * appVersion 2.1, chapter1 Podcasts, chapter2 null, chapter3 empty and name Folge give Demo
     * Radio/2.1/Podcasts/Folge.
     */
    override fun trackView(clipInfo: ApiModel?, info: ItemInfo) {
        if (!info.isHidden) {
            var sPageName = "Demo Radio"
            if (!info.appVersion.isNullOrEmpty()) sPageName += "/" + info.appVersion
            if (info.chapter1.isNotEmpty()) sPageName += "/" + info.chapter1
            if (!info.chapter2.isNullOrEmpty()) sPageName += "/" + info.chapter2
            if (!info.chapter3.isNullOrEmpty()) sPageName += "/" + info.chapter3
            if (!info.name.isNullOrEmpty()) sPageName += "/" + info.name

            if (info.isGesture) {
                sendGesture(info, sPageName)
            } else {
                sendScreen(
                    clipInfo,
                    sPageName,
                    info.chapter1,
                    info.chapter2,
                    info.chapter3,
                    info.search,
                    info.mediaId,
                    info.isAutoplay,
                    info.hideSearch,
                    info.isTeaser,
                    info.isApp
                )
            }
        }
    }

    /**
     * Uses the title unchanged, without replaceAmpersand, and sends it as a touch with the item's
     * chapters and level2 34.
     */
    open fun sendGesture(info: ItemInfo, title: String) {
        val gesture = tracker.value.Gestures().add()
        gesture.name = title
        gesture.chapter1 = info.chapter1
        gesture.chapter2 = info.chapter2
        gesture.chapter3 = info.chapter3
        gesture.level2 = SCREEN_LEVEL_2
        gesture.sendTouch()
    }

    open fun sendScreen(
        apiModel: ApiModel?,
        sPageName: String?,
        chapter1: String,
        sChapter2: String?,
        sChapter3: String?,
        sInternalSearch: String?,
        sMediaId: String?,
        isAutoplay: Boolean,
        hideSearch: Boolean,
        isTeaser: Boolean,
        isApp: Boolean
    ) {

        // Page name and chapters have & replaced before the screen is built; custom var 1 repeats
        // the page name and 2 carries the model's self value.
        val screen = tracker.value.Screens().add(
            replaceAmpersand(sPageName),
            replaceAmpersand(chapter1),
            replaceAmpersand(sChapter2),
            replaceAmpersand(sChapter3)
        )
        screen.CustomVars().add(1, replaceAmpersand(sPageName), CustomVar.CustomVarType.App)
        screen.CustomVars().add(2, apiModel?.self, CustomVar.CustomVarType.App)
        // Teasers win over trackingType, so a teaser in an EPISODE context still gets the
        // bookmarks code; any type not listed falls back to the unknown code.
        val sRessource = when {
            isTeaser -> BOOKMARKS_RESSOURCES
            trackingType == AppTrackingType.BUNDLE_BOOK -> "23"
            trackingType == AppTrackingType.CLIP -> "25"
            trackingType == AppTrackingType.EPISODE -> "27"
            else -> UNKNOWN_RESSOURCES
        }

        screen.CustomVars().add(CUSTOM_VAR_RESSOURCE, sRessource, CustomVar.CustomVarType.App)
        if (isApp) {
            screen.CustomVars().add(CUSTOM_VAR_APP, "Demo Radio App", CustomVar.CustomVarType.App)
        }
        screen.CustomVars().add(
            CUSTOM_VAR_TRACKING_LABEL,
            TrackingLabels.label(trackingType, context),
            CustomVar.CustomVarType.App
        )
        // The search term is only reported when present; hideSearch only switches the second
        // argument between 0 and 1.
        if (sInternalSearch != null) {
            screen.InternalSearch(sInternalSearch, if (hideSearch) 0 else 1)
        }
        // Autoplay and clip details are only added when a media id is given; autoplay is sent as
        // 2, otherwise 1.
        if (sMediaId != null) {
            screen.CustomVars().add(
                CUSTOM_VAR_AUTOPLAY,
                (if (isAutoplay) "2" else "1"),
                CustomVar.CustomVarType.App
            )
            // Clip details come from the play object of the model's tracking node; each missing
            // field is passed on as null.
            val play = apiModel?.trackingNode?.get("play")
            if (play != null) {
                screen.CustomVars()
                    .add(CUSTOM_VAR_DATEI_NAME, play["clipTitle"]?.asText(), CustomVar.CustomVarType.App)
                screen.CustomVars()
                    .add(CUSTOM_VAR_MEDIA_TYPE, play["mediaType"]?.asText(), CustomVar.CustomVarType.App)
                screen.CustomVars().add(CUSTOM_VAR_LRA, play["lra"]?.asText(), CustomVar.CustomVarType.App)
                screen.CustomVars().add(CUSTOM_VAR_CHANNEL, play["channel"]?.asText(), CustomVar.CustomVarType.App)
                screen.CustomVars()
                    .add(CUSTOM_VAR_SHOW_ID, replaceAmpersand(play["show"]?.asText()), CustomVar.CustomVarType.App)
                screen.CustomVars()
                    .add(CUSTOM_VAR_CONTENT_TYPE, play["contentType"]?.asText(), CustomVar.CustomVarType.App)
                screen.CustomVars().add(CUSTOM_VAR_SOURCE, play["source"]?.asText(), CustomVar.CustomVarType.App)
                screen.CustomVars()
                    .add(CUSTOM_VAR_MEDIA_ID, play["contentId"]?.asText(), CustomVar.CustomVarType.App)
                screen.CustomVars()
                    .add(CUSTOM_VAR_PUBLICATION_DATE, play["publicationDate"]?.asText(), CustomVar.CustomVarType.App)
                screen.CustomVars()
                    .add(CUSTOM_VAR_CLIP_LENGTH, play["clipLength"]?.asText(), CustomVar.CustomVarType.App)
            }
        }

        // Any exception from sending is swallowed, so a failed hit never reaches the caller.
        try {
            screen.sendView()
        } catch (e: Exception) {
        }
    }

    override fun trackMedia(info: MediaPlayInfo, apiModel: ApiModel) {
        val play = apiModel.trackingNode?.get("play")
        // The label joins clip title and content id with two underscores, so Morning and 42 give
        // Morning__42; missing fields appear as the text null, as in null__null.
        val mediaId = "${play?.get("clipTitle")?.asText()}__${play?.get("contentId")?.asText()}"
        // A new media object is made only when the label changes, so the live or on-demand choice,
        // themes and level2 are fixed at creation and reused for later events on the same clip.
        if (currentMedia == null || currentMedia!!.mediaLabel != mediaId) {
            currentMedia = if (info.isLive) {
                liveAudios.value.add(mediaId)
            } else {
                audios.value.add(mediaId, info.mediaType)
            }
            currentMedia?.mediaTheme1 = replaceAmpersand(play?.get("lra")?.asText())
            currentMedia?.mediaTheme2 = replaceAmpersand(play?.get("channel")?.asText())
            currentMedia?.mediaTheme3 = replaceAmpersand(play?.get("show")?.asText())
            currentMedia?.mediaLevel2 = when(trackingType) {
                AppTrackingType.BUNDLE_BOOK-> 79
                AppTrackingType.CLIP-> 83
                AppTrackingType.EPISODE-> 87
                else -> 34
            }
        }
        // player event codes
        when (info.eventType) {
            // Codes 1 to 6 map to play, pause, stop, move and info with true or false; any other
            // code sends nothing.
            1 -> {
                currentMedia?.sendPlay()
            }
            3 -> {
                currentMedia?.sendStop()
            }
            2 -> {
                currentMedia?.sendPause()
            }
            4 -> {
                currentMedia?.sendMove()
            }
            5 -> {
                currentMedia?.sendInfo(true)
            }
            6 -> {
                currentMedia?.sendInfo(false)
            }
            else -> {
            }
        }
    }

    /**
     * Visible pages with data go through Publisher on the publisher tracker with false as last
     * flag; trackScreen does the same with true.
     */
    override fun trackPage(pageTitle: String?, data: MediaInfo?, isHidden: Boolean) {
        if (!isHidden && data != null) {
            publisher.value.track(publisherTracker.value, pageTitle, data, false)
        }
    }

    /**
     * Later screens and newly created media objects use the new type; an existing current media
     * keeps its level2.
     */
    override fun setTrackingType(type: AppTrackingType) {
        this.trackingType = type
    }

    override fun trackScreen(title: String, isHidden: Boolean, data: MediaInfo?) {
        if (!isHidden && data != null) {
            publisher.value.track(publisherTracker.value, title, data, true)
        }
    }

    override fun onTrackingBatch(clipInfo: List<MediaInfo>) {

    }

    /**
     * Open so a subclass can supply its own Publisher; it runs once, on first use of publisher.
     */
    open fun createPublisher() = Publisher()
}
