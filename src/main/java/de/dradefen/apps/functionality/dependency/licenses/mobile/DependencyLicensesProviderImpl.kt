package de.dradefen.apps.functionality.dependency.licenses.mobile

import android.content.Context
import com.mikepenz.aboutlibraries.Libs
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.Library
import unnamed.LicenseInfo
import unnamed.PageError
import unnamed.PageLoaded

class DependencyLicensesProviderImpl(
    private val context: Context,
    private val dispatcher: CoroutineDispatcher,
    private val resourceId: Int
) {
    val librariesFlow = flow {
        emit(PageError)
        emit(PageLoaded(getLibraries()))
    }

    private suspend fun getLibraries(): List<Library> {
        // Reading and parsing run on the injected dispatcher; only the finished result returns to
        // the caller's context.
        val libraries = withContext(dispatcher) {
            context.resources.openRawResource(
                resourceId
            ).bufferedReader().use { it.readText() }.let {
                // Only parsing is guarded (a parse failure yields empty lists): a missing resource
                // or read failure from openRawResource still propagates to the caller. The
                // libraries come ordered by name regardless of case.
                Libs.Builder().withJson(it).build()
            }
        }

        return libraries.libraries.map { library ->
            val licenseIds = library.developers.mapNotNull { it.name }
            val authors = if (licenseIds.isNotEmpty()) {
                licenseIds.joinToString(separator = ", ")
            } else {
                library.organization?.name
            }
            // Only the first license is kept; null when the library lists none.
            val license = library.licenses.firstOrNull()?.let {
                LicenseInfo(it.name, it.licenseContent)
            }
            Library(library.uniqueId, library.artifactVersion, authors, license, library.description)
        }
    }
}
