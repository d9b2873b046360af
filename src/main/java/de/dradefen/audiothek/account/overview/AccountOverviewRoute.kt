package de.dradefen.audiothek.account.overview

import kotlinx.serialization.Serializable

/** Route of the account overview (the user's account, reached from the My area's account action). */
@Serializable
object AccountOverviewRoute
