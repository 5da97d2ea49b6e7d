/*
 * Stand-in for the app's own backends, which can't be reached here: one small HTTP server on
 * 127.0.0.1 (a free port) that answers the web API (Strat / api7), news and the plot finder at
 * its root, the Algolia API (/1/indexes/), and under path prefixes Elasticsearch multi-search
 * (/es/), Toblerone (/toblerone/), Legion (/legion/), api6 (/api6/), api8 (/api8/), KeyCloak
 * (/keycloak/), Ovation (/ovation/), the recommender (/recommender/), Geoapify (/geoapify/), Mapbox
 * geocoding (/geocoding/v5/), the
 * subscription page (/portal/) and images (/images/, /uploads/); README.md beside it lists the
 * settings to point at it. It works on the data set it ships (server/data.json) and on what
 * clients post (see ServerStore, EsEngine, Algolia, Routes).
 * Start: ApiServer.start() returns the base URL; stop() ends it.
 */
package stubs.server

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/** One request: method, path, query, headers and body, with the path parameters of its route. */
internal class Call(val exchange: HttpExchange, val store: ServerStore, val method: String, val path: String, val rawBody: ByteArray) {
    val params = HashMap<String, String>()
    val query: Map<String, List<String>> = parseForm(exchange.requestURI.rawQuery ?: "")
    val contentType: String = exchange.requestHeaders.getFirst("Content-Type") ?: ""
    val text: String get() = String(rawBody, Charsets.UTF_8)

    /** Form fields of a url-encoded or multipart body. */
    val form: Map<String, List<String>> by lazy {
        when {
            contentType.contains("x-www-form-urlencoded") -> parseForm(text)
            contentType.contains("multipart/") -> parseMultipart()
            else -> emptyMap()
        }
    }

    /** The JSON body, or null when the body is not JSON. */
    val json: JsonElement? by lazy {
        if (rawBody.isEmpty() || contentType.contains("form") || contentType.contains("multipart")) null
        else runCatching { JsonParser.parseString(text) }.getOrNull()
    }

    val jsonObject: JsonObject get() = json?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()

    /** A named value from the path, the JSON body, the form or the query, in that order. */
    fun field(vararg names: String): String? {
        for (n in names) {
            params[n]?.let { return it }
            jsonObject.get(n)?.takeUnless { it.isJsonNull }?.let { return if (it.isJsonPrimitive) it.asString else it.toString() }
            form[n]?.firstOrNull()?.let { return it }
            query[n]?.firstOrNull()?.let { return it }
        }
        return null
    }

    fun headerValues(): List<String> = exchange.requestHeaders.values.flatten()

    val user: JsonObject? by lazy { store.userForHeaders(headerValues()) ?: field("auth_key", "authKey", "access_token")?.let { store.userForHeaders(listOf(it)) } }

    fun requireUser(): JsonObject = user ?: throw HttpError(401, "a valid access token is required")

    private fun parseMultipart(): Map<String, List<String>> {
        val boundary = contentType.substringAfter("boundary=", "").trim('"')
        if (boundary.isEmpty()) return emptyMap()
        val out = LinkedHashMap<String, MutableList<String>>()
        text.split("--$boundary").forEach { part ->
            val name = Regex("name=\"([^\"]*)\"").find(part)?.groupValues?.get(1) ?: return@forEach
            val value = part.substringAfter("\r\n\r\n", "").removeSuffix("\r\n")
            out.getOrPut(name) { ArrayList() }.add(value)
        }
        return out
    }
}

internal class HttpError(val status: Int, message: String) : RuntimeException(message)

internal class Reply(val status: Int, val body: ByteArray, val contentType: String = "application/json; charset=utf-8") {
    constructor(status: Int, json: JsonElement) : this(status, json.toString().toByteArray())
}

internal fun parseForm(s: String): Map<String, List<String>> {
    val out = LinkedHashMap<String, MutableList<String>>()
    s.split('&').filter { it.isNotEmpty() }.forEach { kv ->
        val k = URLDecoder.decode(kv.substringBefore('='), "UTF-8")
        val v = URLDecoder.decode(kv.substringAfter('=', ""), "UTF-8")
        out.getOrPut(k) { ArrayList() }.add(v)
    }
    return out
}

/** Routes: a method and a path pattern ("{name}" takes one segment, a final "**" takes the rest). */
internal class Router {
    private class Route(val method: String, val parts: List<String>, val handler: (Call) -> Any?)

    private val routes = ArrayList<Route>()

    fun on(method: String, pattern: String, handler: (Call) -> Any?) {
        routes.add(Route(method, split(pattern), handler))
    }

    fun find(call: Call): ((Call) -> Any?)? {
        val segs = split(call.path)
        for (r in routes) {
            if (r.method != call.method && !(r.method == "ANY")) continue
            val p = HashMap<String, String>()
            var ok = true
            var i = 0
            while (i < r.parts.size) {
                val part = r.parts[i]
                if (part == "**") { p["rest"] = segs.drop(i).joinToString("/"); i = segs.size; break }
                if (i >= segs.size) { ok = false; break }
                if (part.startsWith("{")) p[part.trim('{', '}')] = segs[i]
                else if (part != segs[i]) { ok = false; break }
                i++
            }
            if (ok && i == segs.size) { call.params.putAll(p); return r.handler }
        }
        return null
    }

    private fun split(path: String) = path.split('/').filter { it.isNotEmpty() }.map { URLDecoder.decode(it, "UTF-8") }
}

object ApiServer {
    private var server: HttpServer? = null
    private var store: ServerStore? = null

    /** The base URL while running, ending in "/", e.g. "http://127.0.0.1:41234/". */
    @JvmStatic
    var baseUrl: String? = null
        private set

    /** Binds 127.0.0.1 on [port] (0: a free one), loads the data set and returns the base URL. */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun start(port: Int = 0): String {
        baseUrl?.let { return it }
        val s = ServerStore.load()
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        val url = "http://127.0.0.1:${http.address.port}/"
        s.baseUrl = url
        val router = Router().also { Routes(s, EsEngine(s)).install(it) }
        http.createContext("/") { ex -> handle(ex, s, router) }
        http.executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "api-server").apply { isDaemon = true } }
        http.start()
        server = http
        store = s
        baseUrl = url
        return url
    }

    /**
     * The code last sent by e-mail or SMS to [recipient] (an e-mail address or phone number), as a
     * user would read it from the message; null when none is pending.
     */
    @JvmStatic
    fun sentCode(recipient: String): String? = store?.otpCodes?.let { codes ->
        listOf("verify:" + recipient.lowercase(), "reset:" + recipient, "cell:" + recipient, "phone:" + recipient).firstNotNullOfOrNull { codes[it] }
            ?: store?.userByLogin(recipient)?.let { u -> codes["cell:" + u.str("externalID")] ?: codes["reset:" + u.str("email")] }
    }

    /** The reports of listings clients sent (report a listing), as stored; empty while stopped. */
    @JvmStatic
    fun reports(): List<JsonObject> = store?.reports?.toList() ?: emptyList()

    /** The leads clients sent (e-mail, phone, SMS, smart share, ...), as stored; empty while stopped. */
    @JvmStatic
    fun leads(): List<JsonObject> = store?.leads?.toList() ?: emptyList()

    /**
     * The leads and tracked events of [type] that clients posted ("campaign" for a project lead
     * form, "notification_track" for an opened push, ...), as stored, oldest first.
     */
    @JvmStatic
    fun leads(type: String): List<JsonObject> = leads().filter { it.str("type") == type }

    /** The ad stories sellers posted (`adExternalID`, `imageExternalIDs`, `noOfDays`, ...), as stored. */
    @JvmStatic
    fun stories(): List<JsonObject> = store?.stories?.toList() ?: emptyList()

    /**
     * Pays the subscription page's invoice [invoiceId] as billing would after a payment: its
     * package's quota and credits go to the buyer. Billing answers unpaid until a test calls this.
     */
    @JvmStatic
    fun pay(invoiceId: Long) {
        val (buyer, pkg) = store?.unpaidInvoices?.remove(invoiceId) ?: throw IllegalArgumentException("no unpaid invoice $invoiceId")
        store!!.purchases.getOrPut(buyer) { java.util.concurrent.CopyOnWriteArrayList() }.add(pkg)
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
        store = null
        baseUrl = null
    }

    private fun handle(ex: HttpExchange, store: ServerStore, router: Router) {
        val reply = try {
            val path = ex.requestURI.rawPath.replace(Regex("/+"), "/")
            val call = Call(ex, store, ex.requestMethod.uppercase(), path, ex.requestBody.readBytes())
            val handler = router.find(call) ?: throw HttpError(404, "no route for ${call.method} $path")
            when (val r = handler(call)) {
                is Reply -> r
                is JsonElement -> Reply(200, r)
                null -> Reply(204, ByteArray(0))
                else -> Reply(200, toJson(r))
            }
        } catch (e: HttpError) {
            Reply(e.status, jsonOf("error" to e.status, "message" to e.message, "error_description" to e.message,
                "errors" to listOf(e.message)))
        } catch (e: Exception) {
            Reply(500, jsonOf("error" to 500, "message" to (e.message ?: e.javaClass.simpleName)))
        }
        ex.responseHeaders.add("Content-Type", reply.contentType)
        if (reply.status == 204 || ex.requestMethod == "HEAD") {
            ex.sendResponseHeaders(reply.status, -1)
        } else {
            ex.sendResponseHeaders(reply.status, reply.body.size.toLong())
            ex.responseBody.use { it.write(reply.body) }
        }
        ex.close()
    }
}
