/*
 * Bridges an AbstractArdPlayer to the platform media session, the media router and a playback
 * notification. Construction obtains the router, session and notification manager, any of which
 * may be null on failure. It then wires the session callback and a broadcast receiver for the
 * notification buttons, and creates the notification channel. Playback actions are kept in both a
 * PlaybackStateHolder and a PlaybackStateCompat builder: updatePlaybackActions writes them and can
 * push the built state. updateNotification reads that holder, the EPG data, the title, artist and
 * duration fields and the image URLs to publish session metadata and post or foreground the
 * notification. setActive must run first, because an inactive session is skipped.
 */
package de.briritra.ardplayer.lib

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.media.app.NotificationCompat.MediaStyle
import de.briritra.ardplayer.lib.utils.CoverImageLoader
import kotlin.math.roundToInt
import unnamed.DisplayUtils
import unnamed.EpgInfo
import unnamed.MediaSessionCallback
import unnamed.PlaybackStateHolder
import unnamed.Playlist
import unnamed.PlaylistItem
import unnamed.referenceDelegate
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.mediarouter.media.MediaRouter

class ArdPlayerMediaSessionController(
    player: AbstractArdPlayer,
) : ArdPlayerMediaSession {

    /**
     * Read through referenceDelegate and typed as nullable, so every use goes through a safe call
     * and does nothing once it yields null.
     */
    val player: AbstractArdPlayer? by referenceDelegate(player)
    val context: Context = player.context

    /**
     * The router, session and notification manager are each obtained in a try block. On any
     * Throwable the error is logged and the field becomes null, which is why every later use is
     * null-safe.
     */
    private val mediaRouter = try {
        MediaRouter.getInstance(context)
    } catch (e: Throwable) {
        Log.e("[ARDP][MediaSession]", "failed to get MediaRouter instance", e)
        null
    }

    val mediaSession = try {
        MediaSessionCompat(
            context,
            "[ARDP][MediaSession]",
            null,
            null,
        )
    } catch (e: Throwable) {
        Log.e("[ARDP][MediaSession]", "failed to get MediaSession instance", e)
        null
    }

    internal val mediaControlReceiver = ArdPlayerMediaSessionImpl.MediaControlReceiver(this).apply {
        buildPendingIntent(context, 1L)
    }

    private val notificationManager = try {
        NotificationManagerCompat.from(context)
    } catch (e: Throwable) {
        Log.e("[ARDP][MediaSession]", "failed to get NotificationManager instance", e)
        null
    }

    internal val sessionCallback = MediaSessionCallback(this)

    /**
     * Starts from null and is resolved through the provider from the player's playerDelegate, so
     * it is null whenever the player or its delegate is.
     */
    val delegate: ArdPlayerMediaSession.Delegate? by referenceDelegate(null, provider = { this.player?.playerDelegate })
    private var fallbackImageUrl: String? = null
    private var coverImageUrl: String? = null
    /**
     * Non-null once a notification has been built or passed to stopForegroundService.
     * updateNotification uses it to tell a first notification apart and to allow notifying from
     * the NONE state.
     */
    var lastNotification: Notification? = null

    private var epgData: EpgInfo? = null

    init {
        mediaSession?.setCallback(sessionCallback, null)

        mediaRouter?.setMediaSessionCompat(mediaSession)

        Log.v("[ARDP][MediaSession]", "local session token: ${mediaSession?.sessionToken}")

        // The receiver only gets broadcasts matching the "MediaControlAction" filter and is not
        // exported to other apps.
        ContextCompat.registerReceiver(
            context,
            mediaControlReceiver,
            IntentFilter("MediaControlAction"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        createNotificationChannel()
    }

    /**
     * Activates the session and links it to the router again, undoing the unlink done by
     * stopForegroundService. With notifyNow the notification is refreshed at once;
     * updateNotification only posts because the session is now active.
     */
    fun setActive(notifyNow: Boolean) {
        mediaSession?.setActive(true)
        mediaRouter?.setMediaSessionCompat(mediaSession)

        if (notifyNow) {
            updateNotification()
        }
    }

    fun stopForegroundService(id: Int = -1, notification: Notification? = null) {
        mediaSession?.setActive(false)
        // The router is unlinked only while it still holds this session's token, so a session
        // linked by something else in the meantime is left in place.
        if (mediaRouter != null && mediaRouter.mediaSessionToken == mediaSession?.sessionToken) {
            mediaRouter.setMediaSessionCompat(null)
        }

        // Only when both an id other than -1 and a notification are given are they handed to the
        // player's startForegroundService.
        if (id != -1 && notification != null) {
            player?.startForegroundService(id, notification)
        }

        // Uses the same id that updateNotification posts and cancels under.
        notificationManager?.cancel(null, 12345)
        // Stores the given notification, null by default, so a later update in the NONE state is
        // skipped again.
        lastNotification = notification
    }

    @JvmField internal var playbackStateBuilder = PlaybackStateCompat.Builder()
    /**
     * Starts in NONE with position and buffered position -1. Until the state changes or a
     * notification exists, updateNotification posts nothing.
     */
    @JvmField internal val playbackState = PlaybackStateHolder().apply {
        state = ArdPlayerMediaSessionImpl.State.NONE
        position = -1
        bufferedPosition = -1
    }

    /**
     * Always offered; updatePlaybackActions adds the playlist and delegate actions on top of
     * these.
     */
    private val baseActions = (PlaybackStateCompat.ACTION_PLAY
            or PlaybackStateCompat.ACTION_PAUSE
            or PlaybackStateCompat.ACTION_STOP
            or PlaybackStateCompat.ACTION_FAST_FORWARD
            or PlaybackStateCompat.ACTION_REWIND
            or PlaybackStateCompat.ACTION_SEEK_TO)

    private var customActions: List<PlaybackStateCompat.CustomAction?> = emptyList()

    fun setCustomActions(actions: List<PlaybackStateCompat.CustomAction?>) {
        // A list equal to the current one changes nothing and pushes no new state.
        if (customActions == actions) return
        customActions = actions

        // The builder has no way to remove custom actions. So the current state is built, its
        // custom action list is emptied, and a fresh builder is copied from it. Only the given
        // actions are then added, a repeated action once per occurrence.
        val playbackState = playbackStateBuilder.build()

        // remove all previously added custom actions
        playbackState.customActions.clear()

        playbackStateBuilder = PlaybackStateCompat.Builder(playbackState)

        for (action in actions) {
            playbackStateBuilder.addCustomAction(action)
        }

        updatePlaybackActions(true)
    }

    fun setEpgData(data: EpgInfo?) {
        epgData = data
        Log.v("[ARDP][MediaSession]", "set epgData $data")
        // The clip image wins over the broadcast image. Null data or no image passes null, which
        // clears the cover so the fallback image is shown.
        setImageUrl(data?.clip?.image ?: data?.broadcast?.image, true)
    }

    fun setImageUrl(url: String?, isCover: Boolean) {
        // Blank strings count as null, and an equal URL returns early without notifying. A new
        // fallback also clears the cover: with cover "a" and fallback "b", setImageUrl("c", false)
        // leaves cover null and fallback "c", so "c" is shown.
        val imageUrl = if (url?.isBlank() == true) null else url
        if (isCover) {
            if (imageUrl == coverImageUrl) return
            coverImageUrl = imageUrl
        } else {
            if (imageUrl == fallbackImageUrl) {
                return
            }
            coverImageUrl = null
            fallbackImageUrl = imageUrl
        }
        Log.v("[ARDP][MediaSession]", "set new image $url $isCover")
        updateNotification()
    }

    /**
     * Publishes playlist as the session's queue, its items then its more-of items, each with its position as queue id
     * (as the session's skip to a queue item and its active item count them); null clears the queue. The queue title is
     * cleared.
     */
    fun setQueue(playlist: Playlist?) {
        val session = mediaSession ?: return
        session.setQueueTitle(null)
        session.setQueue(playlist?.let { it.items + it.moreOf }?.mapIndexed { index, entry ->
            val item = entry as PlaylistItem
            // A missing or blank cover id leaves the queue item without an icon; any other id gets
            // a cover URI of size 256.
            val cover = item.coverImageId?.takeIf { it.isNotBlank() }
                ?.let { CoverImageLoader.buildCoverImageUri(256, context, it) }
            MediaSessionCompat.QueueItem(
                MediaDescriptionCompat.Builder().setMediaId(item.mediaId).setTitle(item.title)
                    .setSubtitle(item.subtitle).setIconUri(cover).build(),
                index.toLong(),
            )
        })
    }

    /**
     * True while currentIndex is below the last index. With 3 items, index 1 gives true and index
     * 2 false. An empty list gives false for any index from -1 up.
     */
    private fun Playlist.hasNext() = currentIndex < items.size - 1

    fun updatePlaybackActions(updateSession: Boolean) {

        // With a playlist, the skip previous and queue item actions are added, skip next while an item follows; with a
        // delegate, play from media id and from search.
        val playlist = player?.playlist
        // For example, a playlist on its last item and no delegate give the base actions plus skip
        // previous and skip to queue item, without skip next.
        val baseActions = baseActions.toLong()
            .or(if (playlist != null) {
                PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                    .or(if (playlist.hasNext()) PlaybackStateCompat.ACTION_SKIP_TO_NEXT else 0)
                    .or(PlaybackStateCompat.ACTION_SKIP_TO_QUEUE_ITEM)
            } else 0)
            .or(if (delegate != null) {
                PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID
                    .or(PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH)
            } else 0)
        delegate

        // Actions go both to the holder read by updateNotification and to the builder. The session
        // sees them only when updateSession is true, or when updateNotification pushes the first
        // state.
        playbackState.apply {
            actions = baseActions
        }

        playbackStateBuilder.apply {
            setActions(baseActions)
        }

        if (updateSession) {
            mediaSession?.setPlaybackState(playbackStateBuilder.build())
        }
    }

    fun updateNotification() {

        val playbackState = playbackState

        // Nothing is posted while the session is missing or inactive. In the NONE state nothing is
        // posted before a notification exists, but once one exists, NONE still refreshes it.
        if ((playbackState.state == ArdPlayerMediaSessionImpl.State.NONE && lastNotification == null) || mediaSession?.isActive != true) {
            Log.i("[ARDP][MediaSession]", "no reasonable state to notify, skipping - ${playbackState.state} $lastNotification ${mediaSession?.isActive != true}")
            return
        }

        Log.i("[ARDP][MediaSession]", "notify ${playbackState.state}")
        // STOPPED removes the notification but keeps lastNotification, so a later NONE state still
        // refreshes it.
        if (playbackState.state == ArdPlayerMediaSessionImpl.State.STOPPED) {
            val manager = NotificationManagerCompat.from(context)
            manager.cancel(null, 12345)
            return
        }

        val context = context
        val style = MediaStyle().setMediaSession(mediaSession?.sessionToken)
        val metadataBuilder = MediaMetadataCompat.Builder()

        // Starts from the title and artist fields, which EPG data can override.
        var title = title
        var artist: String? = artist
        epgData?.let {
            val clip = it.clip
            val broadcast = it.broadcast
            // A clip title wins as the title, with artist "broadcast title | subtitle" or just the
            // broadcast title. For example, clip "Ep 3", broadcast "Show" and subtitle "Part 2"
            // give "Ep 3" and "Show | Part 2". Without a clip title, a non-blank broadcast title
            // becomes the title and its subtitle the artist; otherwise the fields stay.
            if (!clip?.title.isNullOrBlank()) {
                title = clip!!.title!!
                if (broadcast != null) {
                    val subtitle = broadcast.subtitle
                    val broadcastTitle = broadcast.title
                    if (!broadcastTitle.isNullOrBlank()) {
                        if (!subtitle.isNullOrBlank()) {
                            artist = "$broadcastTitle | $subtitle"
                        } else {
                            artist = broadcastTitle
                        }
                    }
                }
            } else if (broadcast != null) {
                val broadcastTitle = broadcast.title
                if (!broadcastTitle.isNullOrBlank()) {
                    title = broadcastTitle
                    artist = broadcast.subtitle
                }
            }
            Log.v("[ARDP][MediaSession]", "notify with epg data: $title $artist")
        }

        metadataBuilder.apply {
            putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
            putString(MediaMetadataCompat.METADATA_KEY_ARTIST, artist)
            // The default of -1 is written as is.
            putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration)
        }

        val notification = NotificationCompat.Builder(context, "ArdPlayerService").apply {
            setSmallIcon(R.drawable.ic_notification_playing)
            setOngoing(true)
            setPriority(1)
            setCategory("transport")

            setStyle(style)

            setContentTitle(title)
            setContentText(artist)

            var actionCount = 0

            val playlist = player?.playlist

            // Skip previous appears with any playlist, but it gets a pending intent only past the
            // first item; at index 0 it has none.
            if (playlist != null) {
                val action = NotificationCompat.Action(
                    R.drawable.ardplayer_icon_prevclip,
                    context.getString(R.string.prevclip),
                    if (playlist.currentIndex > 0) {
                        mediaControlReceiver.buildPendingIntent(
                            context,
                            16L
                        )
                    } else null
                )
                addAction(action)
                actionCount++
            }

            val rewindAction = NotificationCompat.Action(
                R.drawable.ardplayer_icon_jumpbackward_10,
                context.getString(R.string.jumpbackward_10),
                mediaControlReceiver.buildPendingIntent(
                    context,
                    8L
                )
            )

            addAction(rewindAction)
            // first of the three actions shown in the compact view
            val i = actionCount
            actionCount++

            if (playbackState.state == ArdPlayerMediaSessionImpl.State.PLAYING || playbackState.state == ArdPlayerMediaSessionImpl.State.BUFFERING) {
                val action = NotificationCompat.Action(
                    R.drawable.ardplayer_icon_pause,
                    context.getString(R.string.pause),
                    mediaControlReceiver.buildPendingIntent(
                        context,
                        2L
                    )
                )

                addAction(action)
                actionCount++
            } else {
                val action = NotificationCompat.Action(
                    R.drawable.ardplayer_icon_play,
                    context.getString(R.string.play),
                    mediaControlReceiver.buildPendingIntent(
                        context,
                        4L
                    )
                )

                addAction(action)
                actionCount++
            }

            val fastForwardAction = NotificationCompat.Action(
                R.drawable.ardplayer_icon_jumpforward_10,
                context.getString(R.string.jumpforward_10),
                mediaControlReceiver.buildPendingIntent(
                    context,
                    64L
                )
            )

            addAction(fastForwardAction)
            actionCount++

            // Offered only while an item follows: past the playlist's last item there is nothing to skip to.
            if (playlist != null && playlist.hasNext()) {
                val action = NotificationCompat.Action(
                    R.drawable.ardplayer_icon_nextclip,
                    context.getString(R.string.nextclip),
                    mediaControlReceiver.buildPendingIntent(
                        context,
                        32L
                    )
                )
                addAction(action)
                actionCount++
            }

            // Three compact slots start at the rewind action and are clamped into the range of
            // added actions. A playlist on its last item gives prev, rewind, play and fast
            // forward: actionCount 4, indices 1, 2, 3. Without a playlist, rewind is 0 and the
            // indices are 0, 1, 2.
            val actionIndices = IntArray(3) {
                (i + it).coerceIn(0, actionCount - 1)
            }
            style.setShowActionsInCompactView(*actionIndices)

            // The cover image is preferred and the fallback image is used only while no cover is
            // set.
            var url = coverImageUrl
            if (url == null) {
                // use fallback image
                url = fallbackImageUrl
            }

            if (url != null) {
                delegate
                // The album art URI requests a size of 320 dp converted to pixels and rounded.
                val uri = CoverImageLoader.buildCoverImageUri(
                    DisplayUtils.dpToPx(320).roundToInt(),
                    context,
                    url
                )
                val uriStr = uri.toString()
                Log.i("[ARDP][MediaSession]", "notify including image url $url -> $uriStr")
                metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, uriStr)
            }

            // Overrides the earlier setOngoing(true): unless playing or buffering, the
            // notification can be dismissed.
            setOngoing(
                playbackState.state == ArdPlayerMediaSessionImpl.State.PLAYING
                        || playbackState.state == ArdPlayerMediaSessionImpl.State.BUFFERING
            )
        }

        mediaSession?.setMetadata(metadataBuilder.build())
        // The player's context handler supplies one intent, used both as the session activity and
        // as the notification's content intent. It is null when the player or its handler is.
        val pendingIntent = player?.playerContextHandler?.createPendingIntent()
        mediaSession?.setSessionActivity(pendingIntent)
        notification.setContentIntent(pendingIntent)

        try {
            val notify = notification.build()
            // The first notification also pushes the built playback state, so the session gets a
            // state even if updatePlaybackActions ran without updateSession.
            if (lastNotification == null && mediaSession != null) {
                mediaSession.setPlaybackState(playbackStateBuilder.build())
            }
            lastNotification = notify
            // If the player does not report starting a foreground service with it, the
            // notification is posted through the manager under the same id.
            if (player?.startForegroundService(12345, notify) == true) {
                // already started foreground service
            } else {
                notificationManager?.notify(12345, notify)
            }
        } catch (e: SecurityException) {
            // A SecurityException is only logged; by then lastNotification may already hold the
            // new notification.
            Log.e("[ARDP][MediaSession]", "failed to notify without permission, did not start foreground playback", e)
        }
    }

    private fun createNotificationChannel() {
        // Channels exist only from API 26, so below that nothing is created. The channel id
        // matches the one the notification builder uses, and failures are only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val name: CharSequence = context.getString(R.string.player_notification_name)
                @SuppressLint("WrongConstant") val channel =
                    NotificationChannel("ArdPlayerService", name, NotificationManager.IMPORTANCE_LOW)
                channel.description = context.getString(R.string.player_notification_description)
                notificationManager.createNotificationChannel(channel)
            } catch (e: Throwable) {
                Log.e("[ARDP][MediaSession]", "failed to create notification channel", e)
            }
        }
    }

    /**
     * Default title and artist for the notification when no EPG data overrides them.
     */
    internal var title: String = ""
    internal var artist: String = ""
    @JvmField internal var duration = -1L
}
