package de.dradefen.apps.functionality.firestore.entities

/**
 * Transforms entities into firebase dtos and vice versa.
 */
interface DtoMapper<T : Any, R : FirestoreDto> {

    /**
     * Every method may return null, so callers must handle input that cannot be mapped.
     */
    fun toEntity(id: String, dto: R): T?

    fun toDto(entity: T): R?

    fun getFirebaseId(entity: T): String?
}
