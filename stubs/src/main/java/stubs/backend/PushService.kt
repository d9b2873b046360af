// Stand-in for the push backend (part of BackendServer, under /push/): device registration by push token, token
// rotation, channel subscriptions per token or per external device id, the app's push config and the delivered and
// opened counts. Keeps everything in memory for the server's lifetime; not the real service.
package stubs.backend

import com.squareup.moshi.JsonAdapter
import com.sun.net.httpserver.HttpExchange
import java.util.concurrent.ConcurrentHashMap

class PushService(private val json: JsonAdapter<Any>) {
    /** Registered push tokens with their external device id (empty when none was sent); tests read it. */
    val devices = ConcurrentHashMap<String, String>()

    /** Subscribed channel ids, by push token ("token:...") or external device id ("external:..."). */
    private val subscriptions = ConcurrentHashMap<String, MutableSet<String>>()

    /** Delivery ids reported as delivered or opened, by kind. */
    val tracked = ConcurrentHashMap<String, MutableList<String>>()

    @Suppress("UNCHECKED_CAST")
    fun handle(exchange: HttpExchange, path: String, query: Map<String, String>, body: String) {
        val request = (if (body.isBlank()) emptyMap<String, Any?>() else json.fromJson(body) as Map<String, Any?>)
        val channels = (request["channels"] as? List<Any?>).orEmpty().map { it.toString() }
        when (exchange.requestMethod to path.removePrefix("v1.4.1/")) {
            "POST" to "device/register/mobile" -> {
                val token = request["pushToken"] as? String ?: return send(exchange, 400, "pushToken missing")
                if (devices.putIfAbsent(token, "") != null) send(exchange, 200, "subscription already exist")
                else send(exchange, 201, "registered")
            }
            "PUT" to "device/update/mobile" -> {
                val token = request["pushToken"] as? String ?: return send(exchange, 400, "pushToken missing")
                val old = request["oldPushToken"] as? String
                if (old != null) {
                    // Rotation: the old token's registration and subscriptions go over to the new one.
                    val external = devices.remove(old) ?: return send(exchange, 404, "unknown pushToken")
                    devices[token] = external
                    subscriptions.remove("token:$old")?.let { subscriptions["token:$token"] = it }
                } else {
                    if (!devices.containsKey(token)) return send(exchange, 404, "unknown pushToken")
                    devices[token] = request["externalDeviceId"] as? String ?: ""
                }
                send(exchange, 200, "updated")
            }
            "PATCH" to "device/subscribe/mobile" -> change(exchange, tokenKey(request["deviceToken"]), channels, true)
            "PATCH" to "device/unsubscribe/mobile" -> change(exchange, tokenKey(request["deviceToken"]), channels, false)
            "PATCH" to "device/group/subscribe/mobile" -> change(exchange, "external:${request["externalDeviceID"]}", channels, true)
            "PATCH" to "device/group/unsubscribe/mobile" -> change(exchange, "external:${request["externalDeviceID"]}", channels, false)
            "GET" to "device/subscriptions/mobile" -> list(exchange, tokenKey(query["deviceToken"]))
            "GET" to "device/group/subscriptions/mobile" -> list(exchange, "external:${query["externalDeviceID"]}")
            "GET" to "app/config" -> send(exchange, 200, json.toJson(mapOf("data" to mapOf(
                "configVersion" to 1, "countMessageOpened" to true, "countMessageDelivered" to true))))
            "PUT" to "message/delivered", "PUT" to "message/opened" -> {
                val id = request["deliveryId"] as? String ?: return send(exchange, 400, "deliveryId missing")
                tracked.getOrPut(path.substringAfterLast('/')) { mutableListOf() }.add(id)
                send(exchange, 200, "tracked")
            }
            else -> send(exchange, 404, "not found")
        }
    }

    /** A token's key, or null for a token that was never registered. */
    private fun tokenKey(token: Any?): String? = (token as? String)?.takeIf { devices.containsKey(it) }?.let { "token:$it" }

    private fun change(exchange: HttpExchange, key: String?, channels: List<String>, subscribe: Boolean) {
        if (key == null) return send(exchange, 404, "unknown device")
        val set = subscriptions.getOrPut(key) { ConcurrentHashMap.newKeySet() }
        if (subscribe) set.addAll(channels) else set.removeAll(channels.toSet())
        send(exchange, 200, "ok")
    }

    private fun list(exchange: HttpExchange, key: String?) {
        if (key == null) return send(exchange, 404, "unknown device")
        val channels = subscriptions[key].orEmpty().sorted().map { mapOf("externalID" to it, "name" to it) }
        send(exchange, 200, json.toJson(mapOf("data" to channels)))
    }

    private fun send(exchange: HttpExchange, code: Int, text: String) {
        val bytes = text.toByteArray()
        exchange.responseHeaders.add("Content-Type", if (text.startsWith("{")) "application/json" else "text/plain")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}
