/*
 * Persists autopilot preferences through PreferencesStorage. get() returns the
 * AutopilotSettingsItem wrapper, and each setter changes it and then calls save() to store it.
 * Reads of liked and skipped IDs are capped at the last five entries. Recently played IDs come
 * from Realm, not from preferences. AutopilotGateway reads all these values before every
 * recommendation fetch.
 */
package de.dradefen.audiothek.data.autopilot

import android.content.Context

import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.observable.AudioModelObservable
import de.dradefen.audiothek.data.preferences.PreferencesStorage

import io.realm.Realm
import io.realm.Sort

class AutopilotSettingsStore(context: Context): PreferencesStorage<AutopilotSettingsItem>(AutopilotSettingsItem::class.java, context) {

    companion object

    override fun getPrefsName(): String {
        return "AutopilotSettingsStore"
    }

    override fun initEmptyDataWrapper(): AutopilotSettingsItem {
        return AutopilotSettingsItem()
    }

    fun getDeviceId(): String {
        return get().getDeviceId()
    }

    fun getProfileCategories(): java.util.ArrayList<String> {
        return get().getProfileCategoriesList()
    }

    fun getProfileOrganizations(): java.util.ArrayList<String> {
        return get().getProfileOrganizationsList()
    }

    fun getRecentlyLiked(): List<String>? {
        val result = get().getLikedList()
        // takeLast returns a new list, for example seven liked IDs give the last five, and the
        // stored list is not trimmed.
        if (result.size > 5)
            return result.takeLast(5)
        else
            return result
    }

    fun getRecentlySkipped(): List<String>? {
        val result = get().getSkippedList()
        // Same five-item cap as for likes, applied to skipped IDs.
        if (result.size > 5)
            return result.takeLast(5)
        else
            return result
    }

    fun getListeningCategories(): List<Pair<String, Int>> {
        return get().getListeningCategories();
    }

    fun isLiked(audioModelObservable: AudioModelObservable?): Boolean {
        // A null observable or model passes a null id on to isLiked.
        return get().isLiked(audioModelObservable?.get()?.id)
    }

    fun getSerendipity(): Boolean {
        return get().isSerendipity()
    }

    fun setLike(audioModelObservable: AudioModelObservable?, hit: Boolean) {

        // Nothing changes or is saved when the observable or its modelId is null; otherwise the ID
        // is added or removed, then persisted.
        audioModelObservable?.modelId?.apply {
            if (hit) {
                get().addLiked(this)
            } else {
                get().removeLiked(this)
            }
            save()
        }

    }

    fun addSkipped(audioModelObservable: AudioModelObservable?) {

        audioModelObservable?.modelId?.apply {

            get().addSkipped(this)

            // After each add the stored list is trimmed by one head entry once it exceeds five,
            // for example a sixth skip drops one.
            if (get().getSkippedList().size > 5) {
                get().removeSkippedHead()
            }
            save()
        }

    }

    fun addListeningCategory(audioModelObservable: AudioModelObservable?) {
        // Only models with a category id count; each call raises that category's counter by one,
        // then saves.
        audioModelObservable?.get()?.category?.id?.apply {
            get().incrementCategory(this)
            save()
        }

    }

    fun queryRecentlyPlayedSync(): List<String>? {
        // use closes the Realm instance when the block exits, including on the early null return.
        Realm.getDefaultInstance().use { defaultInstance ->
            if (!defaultInstance.isInTransaction){
                // bring the instance up to date before querying
                defaultInstance.refresh()
            }
            // Selects models played outside autopilot with a positive lastPlayedAt, most recent
            // first.
            var result: List<AudioModel> = defaultInstance
                    .where<AudioModel>(AudioModel::class.java)
                    .equalTo("lastPlayedAutoPilot", false)
                    .greaterThan("lastPlayedAt", 0)
                    .sort("lastPlayedAt", Sort.DESCENDING)
                    .findAll()
            // Returns null instead of an empty list, so the gateway leaves out the recently played
            // parameter.
            if (result.isEmpty()) {
                return null
            }

            if (result.size > 5) {
                // Keeps the five most recent plays; take copies them into a plain list.
                result = result.take(5)
            }

            // Only the ID strings leave the block, because managed Realm objects become unusable
            // once use closes the instance.
            var ids = ArrayList<String>(result.size)
            result.forEach {
                ids.add(it.id)
            }
            return ids
        }
    }

    fun isLikeInfoShown(): Boolean {
        return get().isLikeInfoShown()
    }

    fun setLikeInfoShown() {
        get().markLikeInfoShown()
        save()
    }

    fun isOnboardingFinished(): Boolean {
        return get().isOnboardingFinished()
    }

    fun setOnboardingFinished() {
        get().markOnboardingFinished()
        save()
    }

    fun setProfileCategories(list: List<String>) {
        get().getProfileCategoriesList().clear()
        get().getProfileCategoriesList().addAll(list)
        save()
    }

    fun setProfileOrganizations(list: List<String>) {
        get().getProfileOrganizationsList().clear()
        get().getProfileOrganizationsList().addAll(list)
        save()
    }

    fun setSerendipity(set: Boolean) {
        get().setSerendipity(set)
        save()
    }

    fun resetData() {
        get().reset()
        save()
    }

}
