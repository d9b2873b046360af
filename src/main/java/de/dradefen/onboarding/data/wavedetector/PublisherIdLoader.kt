/*
 * Builds a list of publisher ids reported by other installed apps. It reads candidate apps from a
 * bundled asset and asks each app's migration content provider for a JSON string. The answers go
 * into the detection source's shared cache, which is cleared first. Every cached entry is then
 * parsed with Moshi into DetectedApp. Entries with selection ids yield those ids, expanded where
 * needed, and entries without them yield the app's publisher ids.
 */
package de.dradefen.onboarding.data.wavedetector

import android.content.Context
import android.net.Uri
import com.squareup.moshi.Moshi
import de.dradefen.onboarding.data.wavedetector.model.DetectedApp
import de.dradefen.onboarding.data.wavedetector.model.SelectionId
import org.json.JSONObject
import unnamed.AppEntry
import unnamed.WaveDetectorSource as DetectionSource
import unnamed.PublisherId2
import unnamed.parseApp

internal class PublisherIdLoader(private val source: DetectionSource) {

    suspend fun getDetectedPublisherIds(): List<PublisherId2> {
        val context = source.context
        val cache = source.cache
        // The cache is cleared first, so it holds only apps that answered in this run.
        cache.clear()
        val appsParsed = mutableListOf<AppEntry>()
        // A malformed asset or a missing apps array ends the loop, but apps parsed before the
        // failure are still queried.
        try {
            val inputStream = context.assets.open("apps.json")
            val jsonString = inputStream.bufferedReader().use { it.readText() }
            val json = JSONObject(jsonString)
            val apps = json.getJSONArray("apps")
            for (index in 0 until apps.length()) {
                val appJsonStr = apps.getJSONObject(index).toString()
                // Entries that parseApp returns null for are skipped.
                val plaform = parseApp(appJsonStr)
                plaform?.let {
                    appsParsed.add(plaform)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        for (app in appsParsed) {
            val selectionJson = readMigrationJson(context, app.id)

            if (selectionJson != null) {
                // Keyed by app id, so when an id appears twice in the asset, the later answer
                // overwrites the earlier one.
                cache[app.id] = selectionJson
            }
        }

        val adapter = Moshi.Builder().build().adapter(DetectedApp::class.java)
        val result = mutableListOf<PublisherId2>()

        for (appSelectionJson in cache.values) {
            val selection = adapter.fromJson(JSONObject(appSelectionJson).toString()) ?: continue
            // Null and empty selectionIds both fall back to the app's publisher ids. A null app or
            // null publisherIds adds nothing.
            if (selection.selectionIds.isNullOrEmpty()) {
                selection.app?.publisherIds?.forEach {
                    result.add(PublisherId2(it))
                }
            } else {
                // Duplicates are kept, so a publisher reported by two apps appears twice.
                for (selectionId in selection.selectionIds) {
                    val expandedSelectionIds = expandSelection(selectionId)
                    result.addAll(expandedSelectionIds)
                }
            }
        }

        return result
    }

    // One selectable publisher id maps to two publishers
    private fun expandSelection(selectionId: SelectionId): List<PublisherId2> {
        // A selection without an id contributes nothing.
        val originalPublisherId = selectionId.id ?: return listOf()
        // Only this one id becomes two ids. Any other id passes through as a single id.
        return if (originalPublisherId == "urn:ard:publisher:a8aa147108ee961a") {
            listOf(
                PublisherId2("urn:ard:publisher:ea659609f53316e6"),
                PublisherId2("urn:ard:publisher:2d74b4350f0d4d53"),
            )
        } else {
            listOf(PublisherId2(originalPublisherId))
        }
    }

    private fun readMigrationJson(context: Context, packageName: String): String? {
        return try {
            // The authority is built from the package name, so each app is looked up at its own
            // provider.
            val contentUri = Uri.parse("content://ard.radio.migration.$packageName/json")

            val authority = contentUri.authority ?: return null

            // Returns null before any query when no provider resolves for the authority.
            context.packageManager.resolveContentProvider(authority, 0)
                ?: return null

            val cursor = context.contentResolver.query(
                contentUri,
                null,
                null,
                null,
                null
            ) ?: return null

            cursor.use {
                // Only the first row's json column is read. A missing column gives index -1 and a
                // null result.
                val index = it.getColumnIndex("json")

                if (it.moveToFirst() && index != -1) {
                    it.getString(index)
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            // Any exception from resolving or querying yields null, so one failing app does not
            // stop the others.
            null
        }
    }
}
