/*
 * Maps subscribed ids onto push-notification tags through the OneSignal SDK, plus a separate debug
 * tag that deleteTags never removes.
 */
package de.dradefen.audiothek.data.subscription

import com.onesignal.OneSignal

import org.json.JSONObject

internal class SubscriptionRegistration {

    fun sendTags(ids: Array<String>) {
        OneSignal.sendTags(JSONObject().apply {
            for (id in ids) {
                // All ids go out in one request, and each is tagged with the same marker value.
                put(id, "registered")
            }
        }, null)
    }

    fun deleteTags(json: JSONObject, activeTags: Array<String>) {
        val tags = ArrayList<String>()
        val it = json.keys()
        while (it.hasNext()) {
            tags.add(it.next())
        }

        tags.remove(DEBUG_TAG_NAME)
        // With keys {a, b, send} and active [a], only b is left to delete.
        tags.removeAll(activeTags)

        if (tags.isNotEmpty()) {
            OneSignal.deleteTags(tags, null)
        }
    }

    fun sendDebugTag() {
        OneSignal.sendTag(DEBUG_TAG_NAME, DEBUG_TAG_VALUE)
    }

    fun removeDebugTag() {
        OneSignal.deleteTag(DEBUG_TAG_NAME, null)
    }

    fun removeTag(tag: String) {
        OneSignal.deleteTag(tag, null)
    }

    companion object {
        private const val DEBUG_TAG_NAME = "send"
        private const val DEBUG_TAG_VALUE = "always"
    }
}
