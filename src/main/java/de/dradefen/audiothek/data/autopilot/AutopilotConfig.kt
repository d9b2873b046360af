package de.dradefen.audiothek.data.autopilot

class AutopilotConfig {

    // Identifier of the device installation.
    var deviceId: String? = null

    // IDs of recently played media resources.
    var recentlyPlayed: List<String>? = null

    // IDs of the organizations chosen in the user's profile.
    var profileOrganizations: List<String>? = null

    // Categories chosen in the user's profile.
    var profileCategories:List<String>? = null

    /**
     * A null or empty list leaves its parameter out of the autopilot request. serendipity is
     * always sent.
     */
    var recentlyLiked: List<String>? = null
    var recentlySkipped: List<String>? = null
    var listeningCategories: List<Pair<String, Int>>? = null
    var serendipity: Boolean = false

}

// The Autopilot feature is currently disabled.
fun isAutopilotFeatureEnabled(): Boolean {
    return false
}
