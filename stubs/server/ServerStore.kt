/*
 * Stand-in for the app's own backends (part of the API server stand-in, see ApiServer): the data
 * they serve. Loads the shipped data set (server/data.json: locations, categories, amenities,
 * agencies, users, listings, sort scripts, exchange rates, nearby places, ad products, quotas),
 * expands listings and locations into the documents the search index and listing API return, and
 * keeps in memory what clients write: sessions and tokens, new users, favourites, saved searches,
 * email alerts, leads, posted ads, reports, OTP codes and stats.
 */
package stubs.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.io.InputStreamReader
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

internal val gson: Gson = GsonBuilder().serializeNulls().create()

internal fun JsonObject.str(key: String): String? =
    get(key)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }

internal fun JsonObject.num(key: String): Double? =
    get(key)?.takeUnless { it.isJsonNull }?.let { runCatching { it.asDouble }.getOrNull() }

internal fun JsonObject.arr(key: String): JsonArray = get(key)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()

internal fun JsonObject.obj(key: String): JsonObject? = get(key)?.takeIf { it.isJsonObject }?.asJsonObject

internal fun JsonArray.objects(): List<JsonObject> = filter { it.isJsonObject }.map { it.asJsonObject }

internal fun jsonOf(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().also { o ->
    pairs.forEach { (k, v) -> o.add(k, toJson(v)) }
}

internal fun toJson(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Collection<*> -> JsonArray().also { a -> v.forEach { a.add(toJson(it)) } }
    is Map<*, *> -> JsonObject().also { o -> v.forEach { (k, x) -> o.add(k.toString(), toJson(x)) } }
    else -> gson.toJsonTree(v)
}

/** A signed-in user's session: which user, and until when its access token is good. */
internal class Session(val userExternalId: String, val expiresAt: Long)

internal class ServerStore(private val data: JsonObject) {

    /** Set by ApiServer once bound: image URLs in documents point back at this server. */
    var baseUrl: String = ""

    val locations: List<JsonObject> = data.arr("locations").objects()
    val categories: List<JsonObject> = data.arr("categories").objects()
    val amenities: List<JsonObject> = data.arr("amenities").objects()
    val agencies: List<JsonObject> = data.arr("agencies").objects()
    val sortScripts: List<JsonObject> = data.arr("sortScripts").objects()
    val exchangeRates: List<JsonObject> = data.arr("exchangeRates").objects()
    val places: List<JsonObject> = data.arr("places").objects()
    val adProducts: List<JsonObject> = data.arr("adProducts").objects()
    private val quotas: List<JsonObject> = data.arr("quotas").objects()

    /** The seller quota and credits of a user (none for users without a package). */
    fun quotaFor(user: JsonObject): JsonObject? = quotas.firstOrNull { it.str("userExternalID") == user.str("externalID") }

    val users: MutableList<JsonObject> = CopyOnWriteArrayList(data.arr("users").objects().map { it.deepCopy() })
    /** The shipped listings, then every ad posted through the ad APIs (same raw shape). */
    val listings: MutableList<JsonObject> = CopyOnWriteArrayList(data.arr("listings").objects().map { it.deepCopy() })

    val sessions = ConcurrentHashMap<String, Session>()
    val refreshTokens = ConcurrentHashMap<String, String>()
    val favourites = ConcurrentHashMap<String, MutableSet<String>>()
    val savedSearches = ConcurrentHashMap<String, MutableList<JsonObject>>()
    val alerts = ConcurrentHashMap<String, MutableList<JsonObject>>()
    val leads: MutableList<JsonObject> = CopyOnWriteArrayList()
    val reports: MutableList<JsonObject> = CopyOnWriteArrayList()
    val stories: MutableList<JsonObject> = CopyOnWriteArrayList()
    val otpCodes = ConcurrentHashMap<String, String>()
    val views = ConcurrentHashMap<String, AtomicLong>()
    val usedQuota = ConcurrentHashMap<String, AtomicLong>()
    val usedCredits = ConcurrentHashMap<String, AtomicLong>()
    val uploads = ConcurrentHashMap<String, ByteArray>()
    val metrics: MutableList<JsonObject> = CopyOnWriteArrayList()
    val interactions: MutableList<JsonObject> = CopyOnWriteArrayList()
    val posts: List<JsonObject> = data.arr("posts").objects()
    val deletedLocations: List<JsonObject> = data.arr("deletedLocations").objects()
    /** Reviews of agents, each naming its agent by `agentExternalID`. */
    val agentReviews: List<JsonObject> = data.arr("agentReviews").objects()
    val packages: List<JsonObject> = data.arr("packages").objects()
    val floorPlans: List<JsonObject> = data.arr("floorPlans").objects()
    /** Project lead forms (retargeting campaigns), found by their slug. */
    val campaigns: List<JsonObject> = data.arr("campaigns").objects()
    /** Land-department (detail-search) records by index: transactions, buildings, projects, ... */
    private val dld: JsonObject = data.obj("dld") ?: JsonObject()
    /** Packages bought through the subscription page, per user. */
    val purchases = ConcurrentHashMap<String, MutableList<JsonObject>>()
    /** Invoices of the subscription page that billing has not seen paid: id to buyer and package. */
    val unpaidInvoices = ConcurrentHashMap<Long, Pair<String, JsonObject>>()
    /** Values the humbucker challenge script issued. */
    val challenges: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val nextId = AtomicLong(9000)

    private val random = SecureRandom()
    private val secret = ByteArray(32).also { random.nextBytes(it) }

    fun newToken(): String {
        val b = ByteArray(24); random.nextBytes(b)
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b)
    }

    /** A code of [digits] digits, as mail and SMS send them (the app's phone code sheet takes 4). */
    fun newCode(digits: Int = 6): String {
        val low = (1 until digits).fold(1) { n, _ -> n * 10 }
        return (low + random.nextInt(9 * low)).toString()
    }

    // ---- users and tokens ----

    fun userByExternalId(id: String?): JsonObject? = users.firstOrNull { it.str("externalID") == id || it.str("id") == id }

    fun userByLogin(login: String?): JsonObject? = login?.trim()?.let { l ->
        users.firstOrNull { it.str("email").equals(l, true) || it.str("phone") == l }
    }

    fun checkPassword(login: String?, password: String?): JsonObject? =
        userByLogin(login)?.takeIf { password != null && it.str("password") == password }

    fun register(name: String?, email: String, password: String?, phone: String?, roles: List<String>): JsonObject {
        userByLogin(email)?.let { return it }
        val id = nextId.incrementAndGet()
        val user = jsonOf(
            "id" to id, "externalID" to "u-$id", "name" to (name ?: email.substringBefore('@')), "email" to email,
            "password" to password, "phone" to phone, "roles" to roles, "agencyID" to null,
            "isAgency" to roles.contains("agent")
        )
        users.add(user)
        return user
    }

    /** Opens a session: an opaque access token, or a signed JWT when [jwt] (KeyCloak). */
    fun openSession(user: JsonObject, jwt: Boolean = false, lifetimeSec: Long = 3600): Pair<String, String> {
        val exp = System.currentTimeMillis() / 1000 + lifetimeSec
        val access = if (jwt) signJwt(claims(user, exp, "Bearer")) else newToken()
        val refresh = if (jwt) signJwt(claims(user, exp + 30 * 24 * 3600, "Refresh")) else newToken()
        sessions[access] = Session(user.str("externalID")!!, exp * 1000)
        refreshTokens[refresh] = user.str("externalID")!!
        return access to refresh
    }

    fun closeSession(token: String?) {
        token?.let { sessions.remove(it) }
    }

    /** The user whose live token appears in any of the given header values (Bearer or plain). */
    fun userForHeaders(values: Collection<String>): JsonObject? {
        val now = System.currentTimeMillis()
        for (v in values) for (part in v.split(' ', ',', ';', '=')) {
            val s = sessions[part.trim()] ?: continue
            if (s.expiresAt > now) return userByExternalId(s.userExternalId)
        }
        return null
    }

    fun tokenInHeaders(values: Collection<String>): String? =
        values.flatMap { it.split(' ', ',', ';', '=') }.map { it.trim() }.firstOrNull { sessions.containsKey(it) }

    fun idToken(user: JsonObject): String = signJwt(claims(user, System.currentTimeMillis() / 1000 + 3600, "ID"))

    private fun claims(user: JsonObject, exp: Long, type: String) = jsonOf(
        "exp" to exp, "iat" to System.currentTimeMillis() / 1000, "jti" to newToken(), "typ" to type,
        "sub" to user.str("externalID"), "external_id" to user.str("externalID"),
        "name" to user.str("name"), "email" to user.str("email"), "preferred_username" to user.str("email"),
        "realm_roles" to user.arr("roles")
    )

    private fun signJwt(payload: JsonObject): String {
        val enc = Base64.getUrlEncoder().withoutPadding()
        val head = enc.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val body = enc.encodeToString(payload.toString().toByteArray())
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }
        return "$head.$body." + enc.encodeToString(mac.doFinal("$head.$body".toByteArray()))
    }

    /** The user record as the profile APIs return it (no password). */
    fun profile(user: JsonObject): JsonObject = user.deepCopy().apply {
        remove("password")
        agencies.firstOrNull { it.str("externalID") == user.str("agencyID") }?.let { add("agency", it) }
    }

    // ---- locations, categories, listings as documents ----

    fun location(id: String?): JsonObject? = locations.firstOrNull { it.str("externalID") == id || it.str("slug") == id }

    /** The chain from the root down to the location itself. */
    fun hierarchy(loc: JsonObject): List<JsonObject> {
        val chain = ArrayList<JsonObject>()
        var cur: JsonObject? = loc
        while (cur != null && chain.size < 10) {
            chain.add(0, cur)
            cur = location(cur.str("parent"))
        }
        return chain
    }

    private fun locRef(l: JsonObject) = jsonOf(
        "externalID" to l.str("externalID"), "id" to l.str("externalID"), "name" to l.str("name"), "name_l1" to l.str("name_l1"),
        "slug" to l.str("slug"), "level" to l.num("level")?.toInt()
    )

    fun category(id: String?): JsonObject? = categories.firstOrNull { it.str("externalID") == id || it.str("slug") == id }

    /** Category slugs are paths: "residential" for a root type, "residential/apartments" below it. */
    fun categorySlugPath(c: JsonObject): String = categoryChain(c).joinToString("/") { it.str("slug")!! }

    /**
     * A category's slug in the search index, as the app's search names it: a root type or a type
     * under the first root (id 1) by its own slug ("residential", "villas"), any other type as
     * "parent/child" ("villas/detached-villas", "commercial/shops"): the app prefixes the parent's
     * slug where the parent's id is above 1.
     */
    fun categoryIndexSlug(c: JsonObject): String =
        category(c.str("parentID"))?.takeIf { (it.str("externalID")?.toIntOrNull() ?: 0) > 1 }?.let { it.str("slug") + "/" + c.str("slug") } ?: c.str("slug")!!

    /** The category and its parents, root first. */
    fun categoryChain(c: JsonObject): List<JsonObject> = generateSequence(c) { category(it.str("parentID")) }.toList().reversed()

    fun agency(id: String?): JsonObject? = agencies.firstOrNull { it.str("externalID") == id }?.let { a ->
        a.deepCopy().also { it.obj("logo")?.let { logo -> logo.addProperty("url", absolute(logo.str("url"))) } }
    }

    fun absolute(url: String?): String? = url?.let { if (it.startsWith("/")) baseUrl.trimEnd('/') + it else it }

    fun rawListing(id: String?): JsonObject? =
        listings.firstOrNull { it.str("externalID") == id || it.str("id") == id || "details-" + it.str("externalID") == id }

    /** A listing as the search index and the listing API return it. */
    fun listingDoc(raw: JsonObject): JsonObject {
        val doc = raw.deepCopy()
        // The owner by the user id the app's session holds, which its agent searches filter on.
        userByExternalId(raw.str("ownerID"))?.str("id")?.let { doc.addProperty("ownerID", it) }
        // The agent who posted it (its owner), whose reviews the detail counts: the account's name, or the contact named on it.
        raw.str("ownerID")?.let { o -> doc.add("agent", jsonOf("externalID" to o, "name" to (userByExternalId(o)?.str("name") ?: raw.str("contactName")))) }
        val loc = location(raw.str("locationID"))
        val chain = loc?.let { hierarchy(it) } ?: emptyList()
        doc.add("location", toJson(chain.map { locRef(it) }))
        loc?.obj("geography")?.let { doc.add("geography", it.deepCopy()) }
        raw.obj("geography")?.let { doc.add("geography", it.deepCopy()) }
        doc.obj("geography")?.let { g -> doc.add("geo_point", toJson(listOf(g.num("lng"), g.num("lat")))) }
        category(raw.str("categoryID"))?.let { c ->
            doc.add("category", toJson(categoryChain(c).map {
                jsonOf("externalID" to it.num("externalID")?.toInt(), "id" to it.num("externalID")?.toInt(), "name" to it.str("name"),
                    "name_l1" to it.str("name_l1"), "slug" to categoryIndexSlug(it), "level" to it.num("level")?.toInt())
            }))
        }
        // A listing's agency carries its logo as the URL string that PropertyInfo's Agency reads.
        agency(raw.str("agencyID"))?.let { a -> a.obj("logo")?.let { a.addProperty("logo", it.str("url")) }; doc.add("agency", a) }
        val photos = raw.arr("photos").objects().map { p -> p.deepCopy().also { it.addProperty("url", absolute(p.str("url"))) } }
        doc.add("photos", toJson(photos))
        doc.add("coverPhoto", photos.firstOrNull() ?: JsonNull.INSTANCE)
        doc.addProperty("photoCount", photos.size)
        // Its floor plans (the data's floorPlanIDs), each image a plan as the listing's floorPlans reads it: id, title, url.
        raw.arr("floorPlanIDs").mapNotNull { id -> floorPlans.firstOrNull { it.str("externalID") == id.asString } }.flatMap { fp ->
            fp.arr("images").objects().map { i -> jsonOf("id" to fp.str("externalID") + "-" + i.str("type"), "title" to fp.str("title") + " (" + i.str("type")?.uppercase() + ")", "url" to absolute(i.str("url"))) }
        }.takeIf { it.isNotEmpty() }?.let { doc.add("floorPlans", toJson(it)) }
        doc.add("amenities", toJson(raw.arr("amenityIDs").mapNotNull { id -> amenities.firstOrNull { it.str("externalID") == id.asString } }))
        doc.addProperty("objectID", raw.str("externalID"))
        // The listing's state under the name PropertyInfo reads it (`status`), which the detail's status badge shows.
        doc.addProperty("status", raw.str("state") ?: "active")
        doc.addProperty("slug", "details-" + raw.str("externalID"))
        doc.addProperty("isVerified", raw.get("verified")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false)
        if (doc.str("state") == null) doc.addProperty("state", "active")
        // Whether the listing hides its price (PropertyInfo's hidePrice, which a price filter requires false); none in the data does.
        if (!doc.has("hidePrice")) doc.addProperty("hidePrice", false)
        // PropertyInfo reads whether the listing is live from "active" ("true"/"false").
        doc.addProperty("active", (doc.str("state") == "active").toString())
        return doc
    }

    /**
     * A listing as the listing API answers it: its amenities in their groups, as the app's Amenities
     * reads them (group id and rank: the group's place in the data set, 1 first).
     */
    fun listingApiDoc(raw: JsonObject): JsonObject = listingDoc(raw).also { doc ->
        val groups = amenities.mapNotNull { it.str("group") }.distinct()
        doc.add("amenities", toJson(doc.arr("amenities").objects().groupBy { it.str("group") }.entries.sortedBy { groups.indexOf(it.key) }.map { (g, list) ->
            jsonOf("externalGroupID" to (groups.indexOf(g) + 1).toString(), "groupRank" to groups.indexOf(g) + 1, "text" to g,
                "amenities" to list.map { jsonOf("externalID" to it.str("externalID"), "slug" to it.str("slug"), "text" to it.str("name")) })
        }))
    }

    /**
     * Documents of a detail-search index; "projects_en" style names are the projects index in a
     * language, and the popular index is the active listings.
     */
    fun dldDocs(index: String): List<JsonObject> = when {
        index.startsWith("projects") -> dld.arr("projects").objects()
        index == "popular" || index == "listings" -> listingDocs()
        else -> dld.arr(index).objects()
    }

    fun listingDocs(): List<JsonObject> = listings.filter { it.str("state") in setOf(null, "active") }.map { listingDoc(it) }

    /** A location as the location index returns it; adCount counts active listings under it. */
    fun locationDoc(loc: JsonObject, listingDocs: List<JsonObject>): JsonObject {
        val doc = locRef(loc)
        doc.add("geography", loc.obj("geography") ?: JsonNull.INSTANCE)
        loc.obj("geography")?.let { g -> doc.add("geo_point", toJson(listOf(g.num("lng"), g.num("lat")))) }
        doc.add("hierarchy", toJson(hierarchy(loc).map { locRef(it) }))
        doc.addProperty("adCount", listingDocs.count { d -> d.arr("location").objects().any { it.str("externalID") == loc.str("externalID") } })
        return doc
    }

    fun locationDocs(): List<JsonObject> {
        val docs = listingDocs()
        return locations.map { locationDoc(it, docs) }
    }

    /** An agency with its listings' count (adCount, stats.adsCount) and the locations they lie in. */
    fun agencyDocs(): List<JsonObject> {
        val docs = listingDocs()
        return agencies.map { a ->
            val own = docs.filter { it.str("agencyID") == a.str("externalID") }
            agency(a.str("externalID"))!!.also { d ->
                d.addProperty("adCount", listings.count { it.str("agencyID") == a.str("externalID") })
                d.add("stats", jsonOf("adsCount" to own.size))
                d.add("locations", toJson(own.flatMap { it.arr("location").objects() }.distinctBy { it.str("externalID") }))
            }
        }
    }

    companion object {
        fun load(): ServerStore {
            val stream = ServerStore::class.java.getResourceAsStream("/server/data.json")
                ?: error("server/data.json is not on the class path")
            return InputStreamReader(stream, Charsets.UTF_8).use { ServerStore(JsonParser.parseReader(it).asJsonObject) }
        }
    }
}
