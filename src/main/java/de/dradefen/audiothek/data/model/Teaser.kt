/*
 * Wraps one of four model kinds (an audio item, program set, collection or category) as a
 * Realm-stored teaser. from builds a teaser whose id is prefixed by the kind, and model picks the
 * first non-null target. deleteFromDB passes the linked audio item and collection to ModelDeleter.
 * A teaser counts as referenced while HomePageModel or EditorialCategory refers to its id.
 */
package de.dradefen.audiothek.data.model

import base.MTIdentifiable
import cleanup.ModelDeleter
import de.dradefen.audiothek.data.model.home.HomePageModel
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmObject

open class Teaser : MTIdentifiable<Teaser>, RealmModel, RemovableModel {
    override var id: String = ""

    var item: AudioModel? = null
    var programSet: ProgramSet? = null
    var collection: EditorialCollection? = null
    var category: EditorialCategory? = null

    /**
     * Checked in fixed order, so if set copied several targets, item wins over programSet,
     * collection and category.
     */
    val model: MTIdentifiable<*>?
        get() = item ?: programSet ?: collection ?: category

    /**
     * The id is ignored: a teaser with an id but no target is still empty.
     */
    override fun isEmpty() = item == null && programSet == null && collection == null && category == null

    override fun set(data: Teaser) {
        id = data.id
        item = data.item
        programSet = data.programSet
        collection = data.collection
        category = data.category
    }

    override var lastRefresh: Long
        get() = 0
        set(_) {}

    override var isOffline: Boolean
        get() = false
        set(_) {}

    override fun normalizeParsedData() {

    }

    override fun restoreCache() {

    }

    override fun toString(): String = "Teaser{id: $id, model: $model}"

    override fun deleteFromDB(realm: Realm) {
        // Each target is wrapped in a one-element RealmList for ModelDeleter; programSet and
        // category are left in place.
        item?.let { ModelDeleter.deleteModels(realm, AudioModel::class.java, RealmList(it)) }
        collection?.let { ModelDeleter.deleteModels(realm, EditorialCollection::class.java, RealmList(it)) }

        RealmObject.c(this)
    }

    override fun isModelReferenced(realm: Realm): Boolean =
        HomePageModel.isTeaserReferenced(realm, id) ||
        EditorialCategory.isTeaserReferenced(realm, id)

    companion object {
        const val AUDIO = "audio-teaser"
        const val PROGRAM = "program-teaser"
        const val COLLECTION = "collection-teaser"
        const val CATEGORY = "category-teaser"

        // A ProgramSet with id 42 becomes program-teaser-42. The prefixes keep equal ids of
        // different kinds apart, and any other model type throws.
        fun from(model: MTIdentifiable<*>): Teaser = when (model) {
            is AudioModel -> Teaser().also {
                it.id = "$AUDIO-${model.id}"
                it.item = model
            }
            is ProgramSet -> Teaser().also {
                it.id = "$PROGRAM-${model.id}"
                it.programSet = model
            }
            is EditorialCollection -> Teaser().also {
                it.id = "$COLLECTION-${model.id}"
                it.collection = model
            }
            is EditorialCategory -> Teaser().also {
                it.id = "$CATEGORY-${model.id}"
                it.category = model
            }
            else -> throw IllegalArgumentException("Can't construct Teaser from $model")
        }
    }
}
