/*
 * Holds the autopilot user settings as one serializable object: a generated device id, liked and
 * skipped ids, profile selections, listening categories kept as two index-matched lists, and flags
 * for serendipity, onboarding and the like hint.
 */
package de.dradefen.audiothek.data.autopilot

import java.io.Serializable
import java.util.UUID

class AutopilotSettingsItem : Serializable {

    private var likeInfoShown = false

    fun markLikeInfoShown() {
        likeInfoShown = true
    }

    fun isLikeInfoShown() = likeInfoShown

    // string
    private var deviceId = UUID.randomUUID().toString()

    fun getDeviceId() = deviceId

    // text ids
    private val likedList = ArrayList<String>()
    private val skippedList = ArrayList<String>()

    /**
     * Hands out the live list, so callers' edits change this item.
     */
    fun getLikedList(): ArrayList<String> = likedList
    fun getSkippedList() = skippedList

    /**
     * Removing first moves an existing id to the end instead of duplicating it: [a, b] plus a
     * gives [b, a].
     */
    fun addLiked(id: String) {
        likedList.remove(id)
        likedList.add(id)
    }

    fun removeLiked(id: String) {
        likedList.remove(id)
    }

    fun isLiked(id: String?) = likedList.contains(id)

    // text ids
    private val profileCategoriesList = ArrayList<String>()
    private val profileOrganizationsList = ArrayList<String>()

    fun getProfileCategoriesList() = profileCategoriesList
    fun getProfileOrganizationsList() = profileOrganizationsList

    private val listeningCategoriesKeys = ArrayList<String>()

    private val listeningCategoriesValues = ArrayList<Int>()

    /**
     * Pairs keys and values by index and drops keys with no value: keys [x, y] with values [3]
     * give [(x, 3)].
     */
    fun getListeningCategories(): List<Pair<String, Int>> = listeningCategoriesKeys.mapIndexedNotNull { i, key ->
        listeningCategoriesValues.getOrNull(i)?.let { value ->
            key to value
        }
    }

    // boolean
    private var serendipity = true
    fun isSerendipity() = serendipity
    fun setSerendipity(value: Boolean) {
        serendipity = value
    }

    private var onboardingFinished = false
    fun isOnboardingFinished() = onboardingFinished
    fun markOnboardingFinished() {
        onboardingFinished = true
    }

    /**
     * Makes a new device id and clears all lists, but keeps likeInfoShown and onboardingFinished.
     */
    fun reset() {
        deviceId = UUID.randomUUID().toString()

        likedList.clear()
        skippedList.clear()

        profileCategoriesList.clear()
        profileOrganizationsList.clear()

        listeningCategoriesKeys.clear()
        listeningCategoriesValues.clear()

        serendipity = true
    }

}
