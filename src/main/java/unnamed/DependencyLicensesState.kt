package unnamed

import de.dradefen.apps.functionality.shared.buildinfo.entities.ClientType

/** What the licences screen shows: loading, the libraries ([ClientSettings]) or an error, each for its client. */
interface DependencyLicensesState {
    val clientType: ClientType

    data class Loading(override val clientType: ClientType) : DependencyLicensesState

    data class Error(override val clientType: ClientType, val reason: ErrorCause) : DependencyLicensesState
}
