/*
 * Loads a model from a JSON file on the classpath instead of the network. It reads the file into a
 * string and hands it to parse without a response.
 */
package de.dradefen.audiothek.data.base

import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.Charset

abstract class ResourceJsonGateway<T : BaseModel<T>> : JsonHalGateway<T>() {

    @Throws(IOException::class)
    fun fetch(tClass: Class<T>, path: String): T {
        var jsonString = ""
        try {
            val stringBuilder = StringBuilder()
            // A missing resource throws IOException, which the catch below passes on.
            val inputStream = javaClass.classLoader?.getResourceAsStream(path)
                ?: throw IOException("Error loading locale resource: $path")
            val reader = BufferedReader(InputStreamReader(inputStream))
            // Each line is appended with a newline, so the string always ends in one, even when
            // the file does not.
            reader.forEachLine { input ->
                stringBuilder.append(input).append('\n')
            }
            reader.close()
            jsonString = stringBuilder.toString()
        } catch (e: Exception) {
            // on failure the load error is passed on to the caller
            throw e as? IOException ?: IOException(e)
        }

        // InputStreamReader decodes the text with the platform default charset, and it is
        // re-encoded here as UTF-8 before parsing.
        return parse(tClass, stream = ByteArrayInputStream(jsonString.toByteArray(charset("UTF-8"))))
    }
}
