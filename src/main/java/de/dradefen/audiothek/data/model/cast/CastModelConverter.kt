/*
 * Converts an AudioModel to a flat JSON string through CastModelData, and back again, and also
 * builds a minimal AudioModel from a CastRecoverModel. The program set and publication service
 * travel only as an id and a title. On the way back they are looked up by id through the
 * repository holders, and the sent titles are used only where the looked-up title is blank. Both
 * builder functions print any exception and return null instead of throwing.
 */
package de.dradefen.audiothek.data.model.cast

import com.fasterxml.jackson.databind.ObjectMapper

import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.repository.ProgramSetRepository

import lg.CastRecoverModel

import ud.PublicationServiceRepository

/**
 * The nested program and publication service are flattened into four fields, and a null program
 * makes all four null.
 */
fun convertModelToCastJson(m: AudioModel): String {
    val castModelData = CastModelData(
        m.id,
        m.self,
        m.tracking,
        m.imageLink,
        m.shareLink,
        m.title,
        m.playbackUrl,
        m.duration,
        m.publicationStartDateAndTime,
        m.synopsis,
        programSetId = m.program?.id,
        programSetTitle = m.program?.title,
        publicationServiceId = m.program?.publicationService?.id,
        publicationServiceTitle = m.program?.publicationService?.title
    )
    return ObjectMapper().writeValueAsString(castModelData)
}

fun createModelFromCastJson(json: String): AudioModel? {
    try {
        val castModelData: CastModelData =
            ObjectMapper().readValue(json, CastModelData::class.java)

        val model = AudioModel()
        model.id = castModelData.id
        model.self = castModelData.self
        model.tracking = castModelData.tracking
        model.imageLink = castModelData.imageLink
        model.shareLink = castModelData.shareLink
        model.title = castModelData.title
        model.playbackUrl = castModelData.playbackUrl
        model.duration = castModelData.duration
        model.publicationStartDateAndTime = castModelData.publicationStartDateAndTime
        model.synopsis = castModelData.synopsis

        // Without a program set id the model gets no program, and because the publication service
        // is resolved only inside this branch, it is dropped too.
        castModelData.programSetId?.let { programId ->
            model.program = ProgramSetRepository.holder.get().getById(programId).model
            if (model.program?.title.isNullOrBlank()) {
                // A null sent title is stored as an empty string here.
                model.program?.title = castModelData.programSetTitle.orEmpty()
            }
            // A publication service that the looked-up program already has takes precedence, so
            // the sent one is only a fallback.
            if (model.program?.publicationService == null) {
                castModelData.publicationServiceId?.let { publicationServiceId ->
                    model.program?.publicationService =
                        PublicationServiceRepository.holder.get().getById(publicationServiceId).model
                    if (model.program?.publicationService?.title.isNullOrBlank()) {
                        model.program?.publicationService?.title =
                            castModelData.publicationServiceTitle
                    }
                }
            }
        }

        return model
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

fun createModelFromDefaultCastRecover(m: CastRecoverModel): AudioModel? {
    try {
        val model = AudioModel()
        // A null id becomes an empty string, and only these four fields are copied.
        model.id = m.id.orEmpty()
        model.playbackUrl = m.playbackUrl
        model.title = m.title
        model.imageLink = m.imageLink
        return model
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}
