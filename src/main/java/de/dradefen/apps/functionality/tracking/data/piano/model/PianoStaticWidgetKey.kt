/*
 * Maps each tracked screen widget to the string resources that hold its id, type and title, plus
 * an optional recommended-teaser value, so the tracking values come from the shared wording
 * resources and not from code. A caller picks an entry and calls trackingData with a Context,
 * which resolves those resource ids into strings and wraps them in a TrackingData map. Entries
 * that leave teaserRecommendedRes at its null default produce three keys instead of four. Because
 * the strings are resolved at call time, they follow whatever resources the given Context
 * provides.
 */
package de.dradefen.apps.functionality.tracking.data.piano.model

import android.content.Context

import androidx.annotation.StringRes

import de.dradefen.apps.functionality.shared.wording_matrix.R

import unnamed.TrackingData

/**
 * Each constructor parameter is a string resource id, not the text itself; a null
 * teaserRecommendedRes means the teaser_recommended key is left out of the tracking map rather
 * than sent with an empty value.
 */
enum class PianoStaticWidgetKey(
    @StringRes val widgetIdRes: Int,
    @StringRes val widgetTypeRes: Int,
    @StringRes val widgetTitleRes: Int,
    @StringRes val teaserRecommendedRes: Int? = null,
) {

    /**
     * Sets all four resources, so trackingData yields widget_id, widget_type, widget_title and
     * teaser_recommended.
     */
    HISTORY(
        widgetIdRes = R.string.wm_tracking_widget_history_widget_id,
        widgetTypeRes = R.string.wm_tracking_widget_history_widget_type,
        widgetTitleRes = R.string.wm_tracking_widget_history_widget_title,
        teaserRecommendedRes = R.string.wm_tracking_widget_history_teaser_recommended,
    ),
    /**
     * Omits teaserRecommendedRes, so only the three widget keys are produced; this is a separate
     * entry from PLAYLISTS below, with its own resource ids.
     */
    PLAYLIST(
        widgetIdRes = R.string.wm_tracking_widget_playlist_widget_id,
        widgetTypeRes = R.string.wm_tracking_widget_playlist_widget_type,
        widgetTitleRes = R.string.wm_tracking_widget_playlist_widget_title,
    ),
    BOOKMARKS(
        widgetIdRes = R.string.wm_tracking_widget_bookmarks_widget_id,
        widgetTypeRes = R.string.wm_tracking_widget_bookmarks_widget_type,
        widgetTitleRes = R.string.wm_tracking_widget_bookmarks_widget_title,
        teaserRecommendedRes = R.string.wm_tracking_widget_bookmarks_teaser_recommended,
    ),
    DOWNLOADS(
        widgetIdRes = R.string.wm_tracking_widget_downloads_widget_id,
        widgetTypeRes = R.string.wm_tracking_widget_downloads_widget_type,
        widgetTitleRes = R.string.wm_tracking_widget_downloads_widget_title,
        teaserRecommendedRes = R.string.wm_tracking_widget_downloads_teaser_recommended,
    ),
    PLAYLISTS(
        widgetIdRes = R.string.wm_tracking_widget_playlists_widget_id,
        widgetTypeRes = R.string.wm_tracking_widget_playlists_widget_type,
        widgetTitleRes = R.string.wm_tracking_widget_playlists_widget_title,
        teaserRecommendedRes = R.string.wm_tracking_widget_playlists_teaser_recommended,
    ),
    CONTENT_CARD(
        widgetIdRes = R.string.wm_tracking_widget_contentCard_widget_id,
        widgetTypeRes = R.string.wm_tracking_widget_contentCard_widget_type,
        widgetTitleRes = R.string.wm_tracking_widget_contentCard_widget_title,
        teaserRecommendedRes = R.string.wm_tracking_widget_contentCard_teaser_recommended,
    ),
    SEARCH_SHOWS(
        widgetIdRes = R.string.wm_tracking_widget_searchShows_widget_id,
        widgetTypeRes = R.string.wm_tracking_widget_searchShows_widget_type,
        widgetTitleRes = R.string.wm_tracking_widget_searchShows_widget_title,
        teaserRecommendedRes = R.string.wm_tracking_widget_searchShows_teaser_recommended,
    ),
    SEARCH_VIDEOS(
        widgetIdRes = R.string.wm_tracking_widget_searchVideos_widget_id,
        widgetTypeRes = R.string.wm_tracking_widget_searchVideos_widget_type,
        widgetTitleRes = R.string.wm_tracking_widget_searchVideos_widget_title,
        teaserRecommendedRes = R.string.wm_tracking_widget_searchVideos_teaser_recommended,
    ),
    /**
     * Like the other search entries without a teaser argument here and below, this produces no
     * teaser_recommended key.
     */
    SEARCH_HISTORY(
        widgetIdRes = R.string.wm_tracking_widget_searchHistory_widget_id,
        widgetTypeRes = R.string.wm_tracking_widget_searchHistory_widget_type,
        widgetTitleRes = R.string.wm_tracking_widget_searchHistory_widget_title,
    ),
    SUBSCRIPTIONS(
        widgetIdRes = R.string.wm_tracking_widget_subscriptions_widget_id,
        widgetTypeRes = R.string.wm_tracking_widget_subscriptions_widget_type,
        widgetTitleRes = R.string.wm_tracking_widget_subscriptions_widget_title,
        teaserRecommendedRes = R.string.wm_tracking_widget_subscriptions_teaser_recommended,
    ),
    SEARCH_STATIONS(
        widgetIdRes = R.string.wm_tracking_widget_searchStations_widget_id,
        widgetTypeRes = R.string.wm_tracking_widget_searchStations_widget_type,
        widgetTitleRes = R.string.wm_tracking_widget_searchStations_widget_title,
    ),
    RECOMMENDATIONS(
        widgetIdRes = R.string.wm_tracking_widget_recommendations_widget_id,
        widgetTypeRes = R.string.wm_tracking_widget_recommendations_widget_type,
        widgetTitleRes = R.string.wm_tracking_widget_recommendations_widget_title,
        teaserRecommendedRes = R.string.wm_tracking_widget_recommendations_teaser_recommended,
    ),
    SEARCH_BOOKMARKS(
        widgetIdRes = R.string.wm_tracking_widget_searchBookmarks_widget_id,
        widgetTypeRes = R.string.wm_tracking_widget_searchBookmarks_widget_type,
        widgetTitleRes = R.string.wm_tracking_widget_searchBookmarks_widget_title,
    ),
    SEARCH_DOWNLOADS(
        widgetIdRes = R.string.wm_tracking_widget_searchDownloads_widget_id,
        widgetTypeRes = R.string.wm_tracking_widget_searchDownloads_widget_type,
        widgetTitleRes = R.string.wm_tracking_widget_searchDownloads_widget_title,
    ),
    /**
     * FAVORITE_LIVESTREAMS also has no teaser resource, so its map carries only the three widget
     * keys.
     */
    FAVORITE_LIVESTREAMS(
        widgetIdRes = R.string.wm_tracking_widget_favoriteLivestreams_widget_id,
        widgetTypeRes = R.string.wm_tracking_widget_favoriteLivestreams_widget_type,
        widgetTitleRes = R.string.wm_tracking_widget_favoriteLivestreams_widget_title,
    ),
    SEARCH_SUBSCRIPTIONS(
        widgetIdRes = R.string.wm_tracking_widget_searchSubscriptions_widget_id,
        widgetTypeRes = R.string.wm_tracking_widget_searchSubscriptions_widget_type,
        widgetTitleRes = R.string.wm_tracking_widget_searchSubscriptions_widget_title,
    ),
    /**
     * The semicolon ends the entry list so members can follow; declaration order fixes each
     * entry's ordinal and its position in entries and values().
     */
    ;

    /**
     * Resolves each id with Context.getString, which throws Resources.NotFoundException if the
     * context's resources lack that id. For example, HISTORY gives four keys and PLAYLIST gives
     * three, all with String values.
     */
    fun trackingData(context: Context): TrackingData {
        return TrackingData(
            mutableMapOf<String, Any>(
                "widget_id" to context.getString(widgetIdRes),
                "widget_type" to context.getString(widgetTypeRes),
                "widget_title" to context.getString(widgetTitleRes),
            ).apply {
                // The map is built mutable only so this optional key can be added; toMap then
                // gives TrackingData a fresh read-only copy.
                teaserRecommendedRes?.let { teaserRecommended ->
                    this["teaser_recommended"] = context.getString(teaserRecommended)
                }
            }.toMap()
        )
    }

    /**
     * Empty companion lets other code attach extension functions that are called on
     * PianoStaticWidgetKey itself.
     */
    companion object
}
