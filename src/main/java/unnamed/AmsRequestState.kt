package unnamed

import de.dradefen.apps.functionality.auth.AccountServiceEndpoints
import de.dradefen.audiothek.account.ams.AmsSubRoute

/** The account service page to open ([route]), with the action the service is asked to require on it. */
data class AmsRequestState(
    val route: AmsSubRoute = AmsSubRoute.Login,
    val requiredAction: AccountServiceEndpoints.RequiredAction = AccountServiceEndpoints.RequiredAction.NONE,
)
