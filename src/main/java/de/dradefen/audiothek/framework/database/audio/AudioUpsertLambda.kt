/*
 * On invoke, upserts every held audio entity through the data source's database, passing the array
 * spread as varargs.
 */
package de.dradefen.audiothek.framework.database.audio

import unnamed.AudioEntity

internal class AudioUpsertLambda(private val datasource: AudioLocalDatasourceImpl,
    private val audio: Array<AudioEntity>) {

    suspend fun invoke() {
        this.datasource.database.upsert(*this.audio)
    }
}
