package unnamed

import kotlinx.serialization.Serializable

/**
 * Route of a decision modal: its texts and buttons by resource id ([dismissRes] 0 for none); the modal's outcome is
 * handed back under [requestKey].
 */
@Serializable
data class DecisionDialogRoute(
    @JvmField val requestKey: String,
    val titleRes: Int,
    val messageRes: Int,
    val confirmRes: Int,
    val dismissRes: Int,
)
