// Stand-in for the app's backend servers (GraphQL BFF, playout REST, search system, schedule, push, images, audio):
// a small local HTTP server that computes each answer from the request and the seed file backend/seed.json.
// Not the real services; written for local runs and tests. Run: BackendServer.main(arrayOf("8089")).
package stubs.backend

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

/** [seedText], when given, is the seed in place of the seed file. */
class BackendServer(port: Int = 0, seedText: String? = null) {
    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    @Suppress("UNCHECKED_CAST")
    private val seed = Seed(json.fromJson(seedText ?: readSeed()) as Map<String, Any?>)

    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port"

    private val accounts = AccountService(json)
    @Suppress("UNCHECKED_CAST")
    private val chat = ChatService(json, seed.publishers.filter { "chat" in it }
        .associate { SeedView(seed, "").publisherId(it["name"] as String) to it["chat"] as List<Map<String, Any?>> })

    /** The seconds of an episode's tone where its request asks for none. */
    var episodeSeconds = 0.5

    /** The push backend's routes, under /push/. */
    val push = PushService(json)

    init {
        server.createContext("/") { handle(it) }
    }

    fun start(): BackendServer = apply { server.start() }

    fun stop() = server.stop(0)

    /** Points the app's endpoint settings (ApiEnvironment, PlayoutEnvironment, SearchApiConfig, the push service's hosts) at this server. */
    fun useAsAppBackend(): BackendServer = apply {
        System.setProperty("audiothek.bff.url", "$baseUrl/")
        System.setProperty("audiothek.schedule.url", baseUrl)
        System.setProperty("audiothek.playout.url", "$baseUrl/playout-api/v1/")
        System.setProperty("audiothek.search.url", "$baseUrl/search-system-v3/")
        System.setProperty("audiothek.accounts.url", "$baseUrl/accounts/")
        System.setProperty("audiothek.push.url", "$baseUrl/push")
        // The chat's base URL is a remote config setting of the app.
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.setRemoteValues(mapOf("studiofeedback_messi_base_url" to "$baseUrl/chat/"))
    }

    private fun readSeed(): String =
        javaClass.classLoader.getResourceAsStream("backend/seed.json")?.use { it.readBytes().decodeToString() }
            ?: File("stubs/src/main/resources/backend/seed.json").readText()

    private fun handle(exchange: HttpExchange) = exchange.use {
        val path = exchange.requestURI.rawPath
        val query = params(exchange.requestURI.rawQuery)
        if (path.startsWith("/chat/")) return@use chat.handle(exchange, path.removePrefix("/chat/"), query, "$baseUrl/chat/")
        val body = exchange.requestBody.readBytes().decodeToString()
        val host = "http://" + (exchange.requestHeaders.getFirst("Host") ?: "127.0.0.1:$port")
        val view = SeedView(seed, host)
        val answer: Any? = when {
            path.startsWith("/accounts/") ->
                return@use accounts.handle(exchange, path.removePrefix("/accounts/"), query, body, "$host/accounts/")
            path.startsWith("/push/") -> return@use push.handle(exchange, path.removePrefix("/push/"), query, body)
            path.startsWith("/images/") -> return@use send(exchange, 200, "image/png", Media.png(path))
            // A livestream's audio goes on while it is played: a minute's tone, where an episode's is half a second.
            path.startsWith("/audio/") -> return@use send(exchange, 200, "audio/wav", Media.wav(path, query["seconds"]?.toDoubleOrNull()
                ?: if (seed.livestreams.any { path == "/audio/${it["id"]}.wav" }) 60.0 else episodeSeconds))
            path.startsWith("/playout-api/v1/") ->
                Playout(view).answer(exchange.requestMethod, path.removePrefix("/playout-api/v1/"), query, body.ifEmpty { null }?.let { json.fromJson(it) })
            path.startsWith("/search-system-v3/predictions") ->
                view.predictions(query["queryPhrase"].orEmpty(), query["resultCount"]?.toIntOrNull() ?: 12)
            path.startsWith("/permanentLivestreams/") && path.endsWith("/liveShow") ->
                view.liveShow(path.removePrefix("/permanentLivestreams/").removeSuffix("/liveShow"))
            path == "/" || path == "/graphql" -> graphQl(exchange.requestMethod, query, body, view)
            else -> null
        }
        if (answer == null) send(exchange, 404, "application/json", "{\"error\":\"not found\"}".toByteArray())
        else send(exchange, 200, "application/json", json.serializeNulls().toJson(answer).toByteArray())
    }

    /** GET (automatic persisted queries: operationName, variables, extensions in the URL) or POST with a JSON body. */
    @Suppress("UNCHECKED_CAST")
    private fun graphQl(method: String, query: Map<String, String>, body: String, view: SeedView): Any? {
        val request: Map<String, Any?> = if (method == "POST") json.fromJson(body) as Map<String, Any?>
        else mapOf("operationName" to query["operationName"], "variables" to query["variables"]?.let { json.fromJson(it) })
        val variables = request["variables"] as? Map<String, Any?> ?: emptyMap()
        val data = GraphQlOperations(view).execute(request["operationName"] as? String, variables)
            ?: return mapOf("errors" to listOf(mapOf("message" to "Unknown operation ${request["operationName"]}")))
        return mapOf("data" to data)
    }

    private fun params(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { it.substringBefore('=').decode() to it.substringAfter('=', "").decode() }

    private fun String.decode() = URLDecoder.decode(this, "UTF-8")

    private fun send(exchange: HttpExchange, code: Int, type: String, bytes: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendServer(args.firstOrNull()?.toInt() ?: 8089).start()
            println("Backend stand-in listening on ${server.baseUrl}")
        }
    }
}
