/*
 * Flat JSON shape that the converter writes and reads for an audio item, with nested program data
 * reduced to ids and titles. Unknown keys are ignored when reading, and every field has a default.
 */
package de.dradefen.audiothek.data.model.cast

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
internal data class CastModelData(
    val id: String = "",
    val self: String = "",
    val tracking: String? = "",
    val imageLink: String? = "",
    val shareLink: String? = "",
    val title: String? = "",
    val playbackUrl: String? = "",
    val duration: Int = 0,
    val publicationStartDateAndTime: String? = "",
    val synopsis: String? = "",

    val programSetId: String? = "",
    val programSetTitle: String? = "",
    val publicationServiceId: String? = "",
    val publicationServiceTitle: String? = "",
)
