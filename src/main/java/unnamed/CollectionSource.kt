package unnamed

import de.dradefen.apps.functionality.firestore.entities.DtoMapper
import de.dradefen.apps.functionality.firestore.entities.FirestoreDto

/** User data kept in the account's Firestore as the documents of one collection, mapped by [mapper]. */
interface CollectionSource<Local : Any, Remote : FirestoreDto> : SyncSource<Local, Remote> {
    val collectionName: String

    val mapper: DtoMapper<Local, Remote>

    val dtoClass: Class<Remote>
}
