package de.dradefen.audiothek.account.overview

import kotlinx.serialization.Serializable

/** Route of the account overview (the signed-in account, or the login offer). */
@Serializable
object AccountOverviewRoute
