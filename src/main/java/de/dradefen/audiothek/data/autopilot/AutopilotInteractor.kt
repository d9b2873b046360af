/*
 * Supplies autopilot data to a player callback: its fetch task skips the database and marks each
 * fetched model as default, likes are read from the stored settings item, and reset cancels work
 * and sets the status before the base reset runs.
 */
package de.dradefen.audiothek.data.autopilot

import androidx.collection.ArraySet
import base.Interactor
import cache.CachedInteractor
import de.dradefen.audiothek.data.base.RealmFetchTask
import de.dradefen.audiothek.data.model.autopilot.AutopilotModel
import java.util.concurrent.ExecutorService
import player.AudioItem
import player.PlayerCallback
import prefs.AppPreferences
import prefs.PreferenceItem
import tracking.Tracker

class AutopilotInteractor(
	val settingsItem: PreferenceItem,
	service: ExecutorService,
	options: AppPreferences,
	callback: PlayerCallback
) : Interactor<PlayerCallback, AutopilotModel>(service, options, callback) {

	val recentHeaderIds: ArraySet<String> by lazy { ArraySet<String>() }

	/**
	 * Expects settingsItem to load an AutopilotSettingsItem; a null item or audio is looked up as
	 * a null id.
	 */
	fun isLiked(item: AudioItem?): Boolean =
		(settingsItem.load() as AutopilotSettingsItem).isLiked(item?.audio?.id)

	override fun createFetchTaskTyped(refresh: Boolean) = object : RealmFetchTask<AutopilotModel>(
		observable,
		endpointProvider,
		this is CachedInteractor,
		refresh
	) {
		override val useDatabase = { false }

		override fun fetch(): AutopilotModel? {
			// mark the fetched model as the default one
			return (super.fetch() as AutopilotModel?)?.apply { setDefault() }
		}
	}

	val tracker by lazy { Tracker(2) }

	override fun reset() {
		cancel()
		statusObservable.update(1)
		super.reset()
	}

}
