/*
 * Describes a rubric-page teaser that is read from and written to JSON, with each property bound
 * through @Json to the key of the same name. It extends TeaserNetwork and overrides its id, type
 * and tracking. All nine properties are non-null, so decoding fails if one is missing or null.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.TeaserNetwork

@JsonClass(
    generateAdapter = true
)
public data class DefaultRubricPageTeaserNetwork(
    @Json(name = "id")
    public override val id: String,
    @Json(name = "type")
    public override val type: String,
    @Json(name = "target")
    public val target: PageTargetNetwork,
    @Json(name = "teaserType")
    public val teaserType: String,
    @Json(name = "title")
    public val title: String,
    @Json(name = "tracking")
    public override val tracking: Tracking,
    @Json(name = "isTitleHidden")
    public val isTitleHidden: Boolean,
    @Json(name = "image")
    public val image: WideImageNetwork,
    @Json(name = "squareImage")
    public val squareImage: SquareImageNetwork,
) : TeaserNetwork()
