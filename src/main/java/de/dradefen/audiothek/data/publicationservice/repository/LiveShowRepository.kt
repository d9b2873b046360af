package de.dradefen.audiothek.data.publicationservice.repository

import kotlinx.coroutines.flow.Flow
import unnamed.PageState

/** The show now running on a permanent livestream, as the main livestream card reads it (LiveShowRepositoryImpl). */
interface LiveShowRepository {
    fun getLiveShowByPermanentLivestreamId(permanentLivestreamId: String): Flow<PageState>
}
