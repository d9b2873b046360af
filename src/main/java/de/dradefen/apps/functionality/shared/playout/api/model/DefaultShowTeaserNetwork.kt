/*
 * Describes a show teaser that is read from and written to JSON, with each property bound through
 * @Json to the key of the same name. It extends TeaserNetwork and overrides id, type and tracking.
 * Eleven properties must be present and non-null. For contentReleaseInformation, rubricTitle and
 * label, which are nullable, an absent key and a JSON null both end as null.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.TeaserNetwork

@JsonClass(
    generateAdapter = true
)
public data class DefaultShowTeaserNetwork(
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
    @Json(name = "assetId")
    public val assetId: String,
    @Json(name = "image")
    public val image: SquareImageNetwork,
    @Json(name = "isTitleHidden")
    public val isTitleHidden: Boolean,
    @Json(name = "contentReleaseInformation")
    public val contentReleaseInformation: String?,
    @Json(name = "rubricTitle")
    public val rubricTitle: String?,
    @Json(name = "description")
    public val description: String,
    @Json(name = "publisherTitle")
    public val publisherTitle: String,
    @Json(name = "label")
    public val label: String?,
) : TeaserNetwork()
