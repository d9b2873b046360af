/*
 * Holds the key names the API layer puts into templated request URLs, plus the User-Agent header
 * name. Paging, ordering and query keys are used by ApiUtils, and the autopilot keys by
 * AutopilotGateway when it builds its recommendation request.
 */
package de.dradefen.audiothek.data.api

class ApiConstants {

    companion object {

        const val OFFSET = "offset"
        const val RATIO = "ratio"
        const val LIMIT = "limit"
        const val QUERY = "query"
        const val WIDTH = "width"
        const val ORDER = "order"
        /**
         * ORDER_ASC and ORDER_DESC are the only values ApiUtils.getPageLink writes under ORDER.
         */
        const val ORDER_ASC = "asc"
        const val ORDER_DESC = "desc"
        const val USER_AGENT = "User-Agent"

        // autopilot
        const val AUTOPILOT_DEVICE_ID = "deviceId"
        const val AUTOPILOT_RECENTLY_PLAYED = "recentlyPlayed"
        const val AUTOPILOT_RECENTLY_SKIPPED= "recentlySkipped"
        const val AUTOPILOT_PROFILE_ORGANIZATIONS = "profileOrganizations"
        const val AUTOPILOT_PROFILE_CATEGORIES = "profileCategories"
        const val AUTOPILOT_RECENTLY_LIKED = "recentlyLiked"
        const val AUTOPILOT_LISTENING_CATEGORIES = "listeningCategories"
        const val AUTOPILOT_SERENDIPITY = "serendipity"
    }
}
