package unnamed

import de.dradefen.apps.functionality.auth.AccountServiceEndpoints
import de.dradefen.audiothek.account.ams.AmsSubRoute
import kotlinx.serialization.Serializable

/** The route to the account service's pages: the page to open, with the action the service is asked to require on it. */
@Serializable
data class AmsRoute(
    val amsSubRoute: AmsSubRoute = AmsSubRoute.Login,
    val requiredAction: AccountServiceEndpoints.RequiredAction = AccountServiceEndpoints.RequiredAction.NONE,
)
