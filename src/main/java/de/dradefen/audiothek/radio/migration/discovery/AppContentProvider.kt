/*
 * Lets other apps read the app discovery data. Every query returns a single-column, single-row
 * cursor holding AppDiscovery's JSON, whatever the URI, projection or selection. Insert, update
 * and delete always throw, so nothing can be written through this provider.
 */
package de.dradefen.audiothek.radio.migration.discovery

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.util.Log

class AppContentProvider : ContentProvider() {
    /**
     * Reports the JSON type for every URI, which matches the single json column that query
     * returns.
     */
    override fun getType(uri: Uri): String? {
        return "application/json"
    }

    override fun onCreate(): Boolean {
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?,
    ): Cursor? {
        return try {
            val context = context
            // When the provider has no context, the row is still added but holds no discovery
            // JSON.
            val appDiscoveryJson = context?.let {
                return@let AppDiscovery.getInstance(it.applicationContext).toJson()
            } ?: ""

            val cursor = MatrixCursor(arrayOf("json"))
            cursor.addRow(arrayOf(appDiscoveryJson))
            cursor
        } catch (e: Exception) {
            Log.e("AppContentProvider", "Error querying JSON data", e)
            null
        }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        throw UnsupportedOperationException("Insert is not supported.")
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        throw UnsupportedOperationException("Delete is not supported.")
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?,
    ): Int {
        throw UnsupportedOperationException("Update is not supported.")
    }
}
