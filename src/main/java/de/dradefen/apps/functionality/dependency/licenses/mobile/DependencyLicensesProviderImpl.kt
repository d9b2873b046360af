package de.dradefen.apps.functionality.dependency.licenses.mobile

import android.content.Context
import android.util.Log
import java.util.Objects
import kotlinx.coroutines.flow.flow as ValueFlow
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlinx.coroutines.CoroutineDispatcher as CoroutineContextProvider
import unnamed.LibrariesResult
import unnamed.Library
import unnamed.License
import unnamed.LicenseInfo
import unnamed.PageError
import unnamed.PageLoaded
import unnamed.ParsedLibraries
import unnamed.RawLibrary
import unnamed.librariesParser
import unnamed.optionalString

class DependencyLicensesProviderImpl(
    private val context: Context,
    private val dispatcher: CoroutineContextProvider,
    private val resourceId: Int
) {
    val librariesFlow = ValueFlow {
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
                // Only parsing is guarded: a missing resource or read failure from openRawResource
                // still propagates to the caller.
                try {
                    val libraries = JSONObject(it)
                    val licensesMap = libraries.getJSONObject("licenses")
                    val uniqueLicensesMap: List<License> = if (licensesMap == null) {
                        emptyList()
                    } else {
                        val licenseList = mutableListOf<License>()
                        // Each key of "licenses" becomes the License id that keys the map handed
                        // to the libraries parser.
                        licensesMap.keys().forEach { hash ->
                            val license = licensesMap.getJSONObject(hash)
                            licenseList.add(
                                License(
                                    Objects.requireNonNull(license.getString("name")),
                                    optionalString("url", license),
                                    optionalString("year", license),
                                    optionalString("spdxId", license),
                                    optionalString("content", license),
                                    hash,
                                )
                            )
                        }
                        licenseList
                    }
                    val licenses = uniqueLicensesMap.associateBy { it.id }
                    val librariesArray = libraries.getJSONArray("libraries")
                    val parser = librariesParser(licenses)
                    val librariesArrayList: List<RawLibrary> = if (librariesArray == null) {
                        emptyList()
                    } else {
                        val libraryList = mutableListOf<RawLibrary>()
                        for (i in 0 until librariesArray.length()) {
                            val libraryObject = librariesArray.getJSONObject(i)
                            libraryList.add(parser(libraryObject))
                        }
                        libraryList
                    }
                    ParsedLibraries(
                        librariesArrayList,
                        uniqueLicensesMap
                    )
                } catch (t: Throwable) {
                    // Any parse failure yields empty lists, so callers get no libraries instead of
                    // an exception.
                    Log.e("AboutLibraries", "Failed to parse the meta data *.json file: $t")
                    ParsedLibraries(
                        emptyList(), emptyList()
                    )
                }
            }.run {
                // Case-insensitive order, so "android" sorts before "Zebra".
                LibrariesResult(
                    this.libraries.sortedWith { first, second -> first.name.compareTo(second.name, ignoreCase = true) },
                    this.licenses.toSet()
                )
            }
        }

        return libraries.libraries.map { library ->
            val licenseIds = library.licenseIds.mapNotNull { it.value }
            val authors = if (licenseIds.isNotEmpty()) {
                licenseIds.joinToString(separator = ", ")
            } else {
                library.organization?.name
            }
            // Only the first license is kept; null when the library lists none.
            val license = library.licenses.firstOrNull()?.let {
                LicenseInfo(it.name, it.content)
            }
            Library(library.uniqueId, library.version, authors, license, library.description)
        }
    }
}
