/*
 * Specialises the Realm list deserializer so each JSON element becomes an EditorialCategory.
 */
package de.dradefen.audiothek.data.hal.realm

import de.dradefen.audiothek.data.model.EditorialCategory

class EditorialCategoryListDeserializer :
    HalRealmListDeserializer<EditorialCategory>() {

    override fun getClassName(): Class<EditorialCategory> = EditorialCategory::class.java
}
