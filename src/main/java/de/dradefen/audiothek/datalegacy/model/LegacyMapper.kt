/*
 * Converts audio between the legacy AudioModel and the domain Audio and PermanentLivestream types,
 * in both directions. Audio types map one to one through two private functions, except that a
 * legacy permanent livestream is logged and turned into an episode. Nullable domain fields become
 * empty strings on the legacy side, and missing legacy strings mostly become empty strings on the
 * domain side.
 */
package de.dradefen.audiothek.datalegacy.model

import de.dradefen.audiothek.domain.models.AudioType as DomainAudioType
import unnamed.AppLoggers
import unnamed.DateFormatting
import de.dradefen.audiothek.domain.models.Audio as DomainAudio
import unnamed.PermanentLivestream
import unnamed.logException

private fun convertLegacyToDomainAudioType(legacyType: AudioType): DomainAudioType = when (legacyType) {
	AudioType.Episode -> DomainAudioType.Episode
	AudioType.EventStream -> DomainAudioType.EventStream
	AudioType.Extra -> DomainAudioType.Extra
	AudioType.Section -> DomainAudioType.Section
	AudioType.LocationAudio -> DomainAudioType.LocationAudio
	// A permanent livestream is not expected here: report it and fall back to an episode.
	AudioType.PermanentLiveStream -> {
		val e = IllegalStateException("Can't convert AudioModel of AudioType.PermanentLivestream into Audio")
		AppLoggers.logException(e)
		DomainAudioType.Episode
	}
}

/**
 * Each domain type has a legacy counterpart, so this direction needs no fallback.
 */
private fun convertDomainToLegacyAudioType(legacyType: DomainAudioType): AudioType = when (legacyType) {
	DomainAudioType.Episode -> AudioType.Episode
	DomainAudioType.EventStream -> AudioType.EventStream
	DomainAudioType.Extra -> AudioType.Extra
	DomainAudioType.Section -> AudioType.Section
	DomainAudioType.LocationAudio -> AudioType.LocationAudio
}

/**
 * The program is rebuilt from flat fields, with a category holding only its title; synopsis, show
 * image and downloadability are not copied and keep the values AudioModel() starts with.
 */
fun DomainAudio.toAudioModel(): AudioModel {
	val item = this
	return AudioModel().apply {
		id = item.id
		type = convertDomainToLegacyAudioType(item.type)
		title = item.title
		program = ProgramSet().apply {
			id = item.seriesId.orEmpty()
			title = item.showTitle
			category = EditorialCategory().apply { setTitle(item.categoryTitle.orEmpty()) }
			publicationService = PublicationService().apply {
				id = item.publicationServiceId.orEmpty()
				title = item.publicationServiceTitle
			}
		}
		imageLink = item.imageUrl
		// toInt keeps only the low 32 bits of the Long duration, so values beyond the Int range
		// wrap.
		duration = item.duration.toInt()
		publicationStartDateAndTime = DateFormatting.formatIso8601(item.releaseDate)
		downloadSize = item.downloadSize.toLong()
		shareLink = item.shareUrl
		mediaCollection = item.mediaCollection
		downloadUrl = item.downloadUrl
		// Entries with null values are dropped before the map is cast to non-null values, e.g.
		// {a=1, b=null} becomes {a=1}.
		trackingData = item.tracking.filterValues { it != null } as Map<String, Any>
		bookmarkTime = item.bookmarkDate
		isNew = item.isNewSubscriptionEpisode
		lastPlayedAt = item.playbackDate
		pushTime = item.pushDate
		isNew = item.isNewSubscriptionEpisode
		isAutoDownload = item.isAutoDownload
		isPublished = item.isPublished
	}
}

fun List<DomainAudio>.toAudioModels(): List<AudioModel> {
	val models = this
	return models.map { it.toAudioModel() }
}

fun AudioModel.toDomain(): DomainAudio {
	// If parseIso8601 returns null the release date becomes 0L; downloadSize is narrowed with
	// toInt, keeping its low 32 bits.
	return DomainAudio(
		id = this.id,
		type = convertLegacyToDomainAudioType(this.type),
		title = this.title ?: "",
		synopsis = this.synopsis,
		mediaCollection = this.mediaCollection ?: "",
		seriesId = this.program?.id ?: "",
		showTitle = this.program?.title ?: "",
		showImageUrl = this.program?.imageLink,
		publicationServiceId = this.program?.publicationService?.id ?: "",
		publicationServiceTitle = this.program?.publicationService?.title ?: "",
		imageUrl = this.imageLink ?: "",
		duration = this.duration.toLong(),
		releaseDate = DateFormatting.parseIso8601(this.publicationStartDateAndTime)?.time ?: 0L,
		downloadSize = this.downloadSize.toInt(),
		bookmarkDate = this.bookmarkTime,
		shareUrl = this.shareLink ?: "",
		downloadUrl = this.downloadUrl ?: "",
		playbackDate = this.lastPlayedAt,
		isNewSubscriptionEpisode = this.isNew,
		pushDate = this.pushTime,
		isAutoDownload = this.isAutoDownload,
		tracking = this.trackingData,
		isDownloadable = this.isDownloadable,
		isPublished = this.isPublished,
		categoryTitle = this.program?.category?.getTitle() ?: ""
	)
}

fun List<AudioModel>.toDomain(): List<DomainAudio> {
	val models = this
	return models.map { it.toDomain() }
}

fun AudioModel.toDomainLivestream(): PermanentLivestream {
	val livestream = this
	// The arguments are positional, so their order has to match the PermanentLivestream
	// constructor parameters.
	return PermanentLivestream(
		livestream.id,
		livestream.title ?: "",
		livestream.imageLink ?: "",
		livestream.mediaCollection ?: "",
		livestream.shareLink ?: "",
		livestream.program?.publicationService?.id ?: "",
		livestream.program?.publicationService?.title ?: "",
		livestream.trackingData
	)
}

fun PermanentLivestream.toAudioModel(): AudioModel {
	val item = this
	return AudioModel().apply {
		id = item.id
		type = AudioType.PermanentLiveStream
		title = item.title
		program = ProgramSet().apply {
			publicationService = PublicationService().apply {
				id = item.publicationServiceId
				title = item.publicationServiceName
			}
		}
		imageLink = item.imageUrl
		shareLink = item.shareUrl
		mediaCollection = item.mediaCollection
		trackingData = item.trackingData as Map<String, Any>
	}
}
