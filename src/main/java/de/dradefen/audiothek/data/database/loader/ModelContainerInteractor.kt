/*
 * Connects a list interactor to a database handler for a container model and its items. Local
 * loads, cleanup of obsolete items and saves run on the IO dispatcher, and both remote loads
 * return null. Saving stores the current state's container, then calls an overridable hook.
 */
package de.dradefen.audiothek.data.database.loader

import ac.ModelContainer
import ac.ModelContainerDBHandler
import de.dradefen.audiothek.data.base.ListInteractor
import de.dradefen.audiothek.data.model.RemovableModel
import io.realm.RealmModel
import kotlinx.coroutines.withContext
import sb.DispatcherProvider

abstract class ModelContainerInteractor<Container, Item>(val dispatchers: DispatcherProvider) :
	ListInteractor<Container, Item>() where Container : ModelContainer<Container, Item>, Container : RealmModel, Item : RealmModel, Item : RemovableModel {

	abstract val dbHandler: ModelContainerDBHandler<Container, Item>

	override suspend fun loadLocalData() = withContext(dispatchers.io()) {
		dbHandler.loadAll()
	}

	override suspend fun cleanDB(obsoleteItems: List<Item>) = withContext(dispatchers.io()) {
		dbHandler.cleanManagedModelSync(obsoleteItems)
	}

	override suspend fun loadRemoteData() = null

	override suspend fun loadRemoteDataPage() = null

	@Suppress("UNCHECKED_CAST")
	override suspend fun saveToDB(items: List<Item>) {
		withContext(dispatchers.io()) {
			// Saves the whole container held in the current state; the cast throws if that item is
			// not a Container.
			val item = currentState().item as Container
			dbHandler.save(item)
		}
		// Runs only after the IO block finishes, on the caller's dispatcher.
		onSavedToDB()
	}

	open fun onSavedToDB() = Unit

}
