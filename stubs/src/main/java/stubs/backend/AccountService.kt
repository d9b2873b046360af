// Stand-in for the account service behind the app's login (part of BackendServer, under /accounts/): the login page
// answers with the redirect into the app that the real web login ends in (id token, refresh token, refresh URL in
// the fragment), the custom-token call trades an id token for a Firebase custom token carrying its "uid", and the
// refresh URL trades a refresh token it issued for new tokens. Tokens are unsigned JWTs (id tokens valid an hour); not
// the real service.
package stubs.backend

import com.squareup.moshi.JsonAdapter
import com.sun.net.httpserver.HttpExchange
import java.net.URLEncoder
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class AccountService(private val json: JsonAdapter<Any>) {
    /** The refresh tokens handed out, with the user id they belong to. */
    private val refreshTokens = ConcurrentHashMap<String, String>()

    fun handle(exchange: HttpExchange, path: String, query: Map<String, String>, body: String, baseUrl: String) {
        when (path) {
            // GET login?user=ID&name=NAME&redirect=URI: the end of a successful web login.
            "login" -> {
                val userId = query["user"].orEmpty()
                if (userId.isEmpty()) return send(exchange, 400, mapOf("error" to "user missing"))
                val redirect = query["redirect"] ?: "com.example.audioapp://oauth2redirect"
                val fragment = listOf(
                    "type" to "loggedIn",
                    "idToken" to idToken(userId, query["name"] ?: userId),
                    "refreshToken" to issueRefreshToken(userId),
                    "refreshUrl" to baseUrl + "token",
                ).joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }
                exchange.responseHeaders.add("Location", "$redirect#$fragment")
                exchange.sendResponseHeaders(302, -1)
            }
            // POST customToken {"idToken": ...}
            "customToken" -> {
                val idToken = (json.fromJson(body) as? Map<*, *>)?.get("idToken") as? String
                val userId = idToken?.let { claims(it)["user_id"] as? String }
                if (userId.isNullOrEmpty()) send(exchange, 401, mapOf("error" to "invalid id token"))
                else send(exchange, 200, mapOf("customToken" to jwt(mapOf("uid" to userId))))
            }
            // POST token, form grant_type=refresh_token&refresh_token=...
            "token" -> {
                val form = body.split('&').associate { it.substringBefore('=') to java.net.URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
                val userId = form["refresh_token"]?.let { refreshTokens.remove(it) }
                if (form["grant_type"] != "refresh_token" || userId == null) {
                    send(exchange, 400, mapOf("error" to mapOf("code" to 400, "message" to "INVALID_REFRESH_TOKEN")))
                } else {
                    send(exchange, 200, mapOf(
                        "expires_in" to "3600", "token_type" to "Bearer", "refresh_token" to issueRefreshToken(userId),
                        "id_token" to idToken(userId, userId), "user_id" to userId, "project_id" to "stand-in",
                    ))
                }
            }
            else -> send(exchange, 404, mapOf("error" to "not found"))
        }
    }

    private fun issueRefreshToken(userId: String) = UUID.randomUUID().toString().also { refreshTokens[it] = userId }

    private fun idToken(userId: String, name: String) =
        jwt(mapOf("user_id" to userId, "name" to name, "iat" to System.currentTimeMillis() / 1000,
            "exp" to System.currentTimeMillis() / 1000 + 3600))

    private fun jwt(claims: Map<String, Any>): String {
        val enc = Base64.getUrlEncoder().withoutPadding()
        return enc.encodeToString("{\"alg\":\"none\"}".toByteArray()) + "." +
            enc.encodeToString(json.toJson(claims).toByteArray()) + ".stand-in"
    }

    private fun claims(token: String): Map<*, *> = runCatching {
        json.fromJson(String(Base64.getUrlDecoder().decode(token.split('.')[1]))) as Map<*, *>
    }.getOrDefault(emptyMap<String, Any>())

    private fun send(exchange: HttpExchange, code: Int, answer: Any) {
        val bytes = json.toJson(answer).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}
