/*
 * Merges fetched autocompletion entries into Realm in three passes: program sets, publication
 * services, then editorial categories. Each pass loads the stored objects whose ids match the
 * remote ones and keys them by id. A stored match gets the remote title and any non-null image
 * link. Each object is then passed to realm.x0: the stored one if found, otherwise the remote one.
 */
package de.dradefen.audiothek.data.layer.search.autocompletion

import de.dradefen.audiothek.data.model.EditorialCategory
import de.dradefen.audiothek.data.model.ProgramSet
import de.dradefen.audiothek.data.model.PublicationService
import de.dradefen.audiothek.data.model.search.autocompletion.SearchAutoCompletionModel
import de.dradefen.audiothek.data.utils.queryByIds
import io.realm.Realm

/**
 * Being a (Realm) -> Unit lets setRemoteData pass this object straight in as the transaction
 * block.
 */
internal class SetRemoteDataAction(private val data: SearchAutoCompletionModel) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {

        val programSets = data.programSets
        with(realm) {
            // Programsets
            val programSetIds = programSets.map { programSet -> programSet.id }
            // associateBy keeps the last object per id, so each remote id maps to at most one
            // stored object.
            val programSetLocal = realm.queryByIds(programSetIds, ProgramSet::class.java)
                .associateBy { it.id }
            programSets.forEach { remoteProgramSet ->
                programSetLocal[remoteProgramSet.id]?.apply {
                    this.title = remoteProgramSet.title
                    // A null remote image link leaves the stored link unchanged, so a missing
                    // image never erases a known one.
                    remoteProgramSet.imageLink?.let {
                        this.imageLink = it
                    }
                    // The elvis branch runs only when no stored object matched, because apply
                    // always returns its non-null receiver.
                    realm.x0(this)
                } ?: realm.x0(remoteProgramSet)
            }

            // Publication Services
            val publicationServices = data.publicationServices
            val publicationServiceIds = publicationServices.map { publicationService -> publicationService.id }
            val publicationServiceLocal =
                realm.queryByIds(publicationServiceIds, PublicationService::class.java)
                    .associateBy { it.id }
            // Same update-or-pass rule as for program sets.
            publicationServices.forEach { remotePublicationService ->
                publicationServiceLocal[remotePublicationService.id]?.apply {
                    this.title = remotePublicationService.title
                    remotePublicationService.imageLink?.let {
                        this.imageLink = it
                    }
                    realm.x0(this)
                } ?: realm.x0(remotePublicationService)
            }

            // Editorial Categories
            val editorialCategories = data.editorialCategories
            val editorialCategoriesIds = editorialCategories.map { editorialCategory -> editorialCategory.id }
            val editorialCategoriesLocal =
                realm.queryByIds(editorialCategoriesIds, EditorialCategory::class.java)
                    .associateBy { it.id }
            // Same update-or-pass rule, applied to editorial categories.
            editorialCategories.forEach { remoteEditorialCategories ->
                editorialCategoriesLocal[remoteEditorialCategories.id]?.apply {
                    this.title = remoteEditorialCategories.title
                    remoteEditorialCategories.imageLink?.let {
                        this.imageLink = it
                    }
                    realm.x0(this)
                } ?: realm.x0(remoteEditorialCategories)
            }

        }
    }

}
