/*
 * Collects small helpers for list copying and merging, Realm queries and list wrapping, JSON and
 * string fallbacks, URL normalization, and turning AudioModel values into AudioObservable objects
 * through AudioRepository.get().
 */
package de.dradefen.audiothek.data.utils

import bk.p_2
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.observable.AudioObservable
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmResults
import org.json.JSONObject
import repository.AudioRepository
import tj.u0_2

val instance = u0_2(null).apply { J(Unit) }

fun <T> MutableList<T>.addAllMissing(list: Collection<T>) {
    // Checks only against the receiver, so duplicates inside list itself are all added. The order
    // of list is kept, and each check is a linear scan.
    val toAdd = mutableListOf<T>()
    for (item in list) {
        if(!this.contains(item)) {
            toAdd.add(item)
        }
    }
    this.addAll(toAdd)
}

fun <T : RealmModel> Realm.queryByIds(ids: List<String>, clazz: Class<T>?): RealmResults<T> {
    val query = this.where(clazz)
    query.k(ids.toTypedArray())
    return query.h()
}

fun List<AudioModel>.toAudioItems() = map { it.toAudioItem() }

fun JSONObject.getStringOrNull(key: String): String? {
    // A missing key makes getString throw, and runCatching turns any such failure into null.
    return runCatching { getString(key) }.getOrNull()
}

fun List<*>.prettyPrint(): String {
    // Example: two items a and b give "[\n  a,\n  b\n]".
    if(isEmpty()) return "[ ]"
    return joinToString(",\n  ", "[\n  ", "\n]") { it.toString() }
}

/**
 * Parses the string as a URL and rebuilds it without a trailing slash on its path; the fragment is not kept.
 */
fun String.toUrl(): p_2 {
    val companion = p_2.k
    val url = companion.c(this)
    val encodedPath = url.b()
    // Example: the path "/a/b/" becomes "/a/b", and a bare "/" becomes empty, so the path step
    // below is skipped.
    val pathWithoutTrailingSlash: CharSequence =
        if (encodedPath.lastOrNull() == '/') encodedPath.subSequence(0, encodedPath.length - 1) else encodedPath

    val builder = p_2.a_2()
    builder.l(url.a)
    builder.f(url.d)
    builder.i(url.e)
    val encodedQuery = url.h()
    builder.g = if (encodedQuery != null) {
        companion.f(p_2.b_2.a(encodedQuery, 0, 0, " \"'<>#", false, false, true, false, null, 219))
    } else {
        null
    }
    builder.h(url.c)
    builder.m(url.b)
    if (pathWithoutTrailingSlash.isNotEmpty()) {
        val path = pathWithoutTrailingSlash.toString()
        // Throws IllegalArgumentException if a non-empty path lacks its leading slash.
        require(path.startsWith("/")) { "unexpected encodedPath: $path" }
        builder.k(path, 0, path.length)
    }
    return builder.c()
}

fun <T> List<T>.toArrayList(): MutableList<T> {
    val list = ArrayList<T>()
    list.addAll(this)
    return list
}

/**
 * The as cast throws ClassCastException if the repository returns any other type.
 */
fun AudioModel.toAudioItem(): AudioObservable = AudioRepository.get().loadStorable(this) as AudioObservable

fun String?.ifNullOrBlank(action: () -> String?): String? {
    return if(this == null || this.isBlank()) {
        // The fallback runs only when needed and may itself return null.
        action.invoke()
    } else {
        this
    }
}

/**
 * Creates a [Lazy] with [LazyThreadSafetyMode.NONE].
 */
fun <T> lazyNone(block: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, block)

/**
 * An empty list stays empty, so element is only put in front of existing items.
 */
fun <T> List<T>.prepend(element: T) = if(isEmpty()) this else listOf(element) + this

fun <T> List<T>.toRealmList(): RealmList<T> {
    // Copies into a new RealmList and leaves the receiver unchanged.
    val realmList = RealmList<T>()
    realmList.addAll(this)
    return realmList
}
