/*
 * Maps the "mt:editorialCategories" array of a search response's embedded block into a RealmList
 * of editorial categories.
 */
package de.dradefen.audiothek.data.layer.search.embedding

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import de.dradefen.audiothek.data.hal.annotation.HalResource
import de.dradefen.audiothek.data.hal.realm.EditorialCategoryListDeserializer
import de.dradefen.audiothek.data.model.EditorialCategory

import hd.Embedding

import io.realm.RealmList

@HalResource
class EditorialCategorySearchResultsEmbedding : Embedding<EditorialCategory>() {
    /**
     * The annotations sit on the backing field, so Jackson can fill it even though the setter is
     * private; if the key is missing, items stays null.
     */
    @field:JsonDeserialize(using = EditorialCategoryListDeserializer::class)
    @field:JsonProperty("mt:editorialCategories")
    override var items: RealmList<EditorialCategory>? = null
        private set
}
