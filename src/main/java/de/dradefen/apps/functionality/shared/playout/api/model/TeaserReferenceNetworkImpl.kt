/*
 * A teaser reference holding a required id and type under their JSON names.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.JsonClass
import unnamed.TeaserReferenceNetwork

@JsonClass(generateAdapter = true)
data class TeaserReferenceNetworkImpl(
    override val id: String,
    override val type: String
) : TeaserReferenceNetwork()
