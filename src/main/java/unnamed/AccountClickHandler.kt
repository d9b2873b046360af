package unnamed

import de.dradefen.audiothek.account.ams.AmsSubRoute

/**
 * A button of the account overview's body (AccountOverviewBodyLambda): sends its [kind]'s event to [onEvent]. Kinds 0
 * (register) and 3 (edit account) open the account service's page, 1 the login, 4 the logout.
 */
class AccountClickHandler(private val onEvent: (AccountEvent) -> Unit, private val kind: Byte) : () -> Unit {
    override fun invoke() = onEvent(
        when (kind.toInt()) {
            0 -> OpenAccountPage(AmsSubRoute.Register)
            1 -> OpenLogin
            3 -> OpenAccountPage(AmsSubRoute.EditAccount)
            else -> Logout
        },
    )
}
