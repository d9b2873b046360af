package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.days

/**
 * How long a campaign from a deep link stays attributed: the campaign lifetime the Piano
 * configuration is given (7 days).
 */
object CampaignExpiry {
    val window: Duration = 7.days
}
