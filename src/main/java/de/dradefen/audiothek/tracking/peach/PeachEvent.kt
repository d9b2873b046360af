/*
 * Lists the non-playback tracking events; each constant carries a fixed lowercase id, where
 * media-related actions use a media_ prefix and subscription, page, recommendation and opt-in
 * actions do not.
 */
package de.dradefen.audiothek.tracking.peach

enum class PeachEvent(val id: String) {
    PlaylistAdd("media_playlist_add"),
    PlaylistRemove("media_playlist_remove"),
    QueueAdd("media_queue_add"),
    QueueRemove("media_queue_remove"),
    AudioModeChanged("media_audio_mode_changed"),
    Subscribe("subscribe"),
    Unsubscribe("unsubscribe"),
    Share("media_share"),
    Download("media_download"),
    PageView("page_view"),
    RecommendationLoaded("recommendation_loaded"),
    RecommendationDisplayed("recommendation_displayed"),
    RecommendationHit("recommendation_hit"),
    TrackingOptin("tracking_optin"),
    TrackingOptout("tracking_optout")
}
