/*
 * Base gateway that fetches a model and parses JSON streams into it, with the parsing itself left
 * to subclasses through parseFromJson.
 */
package de.dradefen.audiothek.data.base

import de.dradefen.audiothek.data.observable.DataObservable

import okhttp3.Response

import java.io.IOException
import java.io.InputStream

abstract class JsonGateway<T : BaseModel<T>> {
    @Throws(IOException::class)
    fun parse(tClass: Class<T>, response: Response? = null, stream: InputStream): T {
        return parseFromJson(tClass, response, stream)
    }

    @Throws(IOException::class)
    abstract fun parseFromJson(tClass: Class<T>, response: Response?, stream: InputStream): T

    @Throws(IOException::class)
    abstract fun fetch(): T?
    abstract fun create(): DataObservable<T>
}
