// Stand-in for the studio feedback chat service (part of BackendServer, under /chat/; the app reads its base URL from
// the remote config key studiofeedback_messi_base_url): it keeps the messages sent to each chat in memory, hands out
// upload URLs, stores the uploaded media and returns a chat's history; a publisher's chat starts with the messages of its
// seed entry ("chat", the studio's). Not the real service.
package stubs.backend

import com.squareup.moshi.JsonAdapter
import com.sun.net.httpserver.HttpExchange
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

class ChatService(private val json: JsonAdapter<Any>, seed: Map<String, List<Map<String, Any?>>> = emptyMap()) {
    // Seed messages are numbered from 1 in their chat, sent ones from 1001 across chats.
    private val chats = ConcurrentHashMap(seed.mapValues { (_, messages) ->
        messages.mapIndexedTo(mutableListOf()) { i, it -> it + mapOf("id" to i + 1L, "media" to null) }
    })
    private val uploads = ConcurrentHashMap<String, Pair<String, ByteArray>>()
    private val ids = AtomicLong(1000)

    fun handle(exchange: HttpExchange, path: String, query: Map<String, String>, baseUrl: String) {
        val body = exchange.requestBody.readBytes()
        when {
            // GET history?chatId=ID&userToken=TOKEN
            path == "history" -> {
                val token = query["userToken"].orEmpty()
                if (token.isEmpty()) return send(exchange, 401, mapOf("error" to "userToken missing"))
                val messages = chats[query["chatId"].orEmpty()].orEmpty()
                send(exchange, 200, mapOf("history" to mapOf("data" to synchronized(messages) { messages.toList() })))
            }
            // POST message, multipart form: chatId, userToken, text, firebaseFilename and mediaStats (JSON) for media
            path == "message" && exchange.requestMethod == "POST" -> {
                val parts = formParts(exchange.requestHeaders.getFirst("Content-Type").orEmpty(), body.decodeToString())
                val chatId = parts["chatId"].orEmpty()
                if (parts["userToken"].isNullOrEmpty()) return send(exchange, 401, mapOf("error" to "userToken missing"))
                if (chatId.isEmpty()) return send(exchange, 400, mapOf("error" to "chatId missing"))
                val media = parts["firebaseFilename"]?.let { name ->
                    val upload = uploads[name] ?: return send(exchange, 400, mapOf("error" to "unknown file $name"))
                    mapOf("type" to upload.first.substringBefore('/'),
                        "url" to baseUrl + "upload/" + name, "mediaStats" to parts["mediaStats"]?.let { json.fromJson(it) })
                }
                val message = mapOf("id" to ids.incrementAndGet(), "date" to Instant.now().toString(),
                    "text" to parts["text"].orEmpty(), "sender" to "user", "media" to media)
                val messages = chats.getOrPut(chatId) { mutableListOf() }
                synchronized(messages) { messages.add(message) }
                send(exchange, 200, mapOf("message" to message))
            }
            // GET uploadUrl?userToken=TOKEN&mimeType=TYPE&fileSuffix=SUFFIX
            path == "uploadUrl" -> {
                if (query["userToken"].isNullOrEmpty()) return send(exchange, 401, mapOf("error" to "userToken missing"))
                val name = UUID.randomUUID().toString() + "." + query["fileSuffix"].orEmpty()
                uploads[name] = query["mimeType"].orEmpty() to ByteArray(0)
                send(exchange, 200, mapOf("uploadUrl" to baseUrl + "upload/" + name, "firebaseFilename" to name))
            }
            // PUT upload/NAME stores the file under a name handed out; GET upload/NAME returns it
            path.startsWith("upload/") -> {
                val name = path.removePrefix("upload/")
                val upload = uploads[name] ?: return send(exchange, 404, mapOf("error" to "not found"))
                if (exchange.requestMethod == "PUT") {
                    uploads[name] = upload.first to body
                    send(exchange, 200, emptyMap<String, Any>())
                } else {
                    exchange.responseHeaders.add("Content-Type", upload.first)
                    exchange.sendResponseHeaders(200, upload.second.size.toLong())
                    exchange.responseBody.write(upload.second)
                }
            }
            else -> send(exchange, 404, mapOf("error" to "not found"))
        }
    }

    /** The text fields of a multipart/form-data body, by name. */
    private fun formParts(contentType: String, body: String): Map<String, String> {
        val boundary = contentType.substringAfter("boundary=", "").trim('"')
        if (boundary.isEmpty()) return emptyMap()
        return body.split("--$boundary").mapNotNull { part ->
            val name = Regex("name=\"([^\"]*)\"").find(part.substringBefore("\r\n\r\n"))?.groupValues?.get(1) ?: return@mapNotNull null
            name to part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        }.toMap()
    }

    private fun send(exchange: HttpExchange, code: Int, answer: Any) {
        val bytes = json.serializeNulls().toJson(answer).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}
