/*
 * Specialises the Realm list deserializer so that each JSON element becomes an
 * EditorialCollection.
 */
package de.dradefen.audiothek.data.hal.realm

import de.dradefen.audiothek.data.model.EditorialCollection

class EditorialCollectionListDeserializer :
    HalRealmListDeserializer<EditorialCollection>() {

    override fun getClassName(): Class<EditorialCollection> = EditorialCollection::class.java
}
