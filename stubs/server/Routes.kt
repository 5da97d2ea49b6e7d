/*
 * Stand-in for the app's own backends (part of the API server stand-in, see ApiServer): the
 * endpoints of the service interfaces, by backend. Web API (Strat / api7) at the root; then
 * /es/ (Elasticsearch), /1/indexes/ (Algolia), /keycloak/, /toblerone/, /legion/, /api8/, /api6/,
 * /ovation/, /recommender/, /geoapify/, Mapbox geocoding (/geocoding/v5/), news and plot finder,
 * /portal/ (subscription page), images
 * and uploads. Every answer is computed from the data set and from what
 * clients stored before; calls for a user's own data need a token from one of the logins.
 */
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import javax.imageio.ImageIO

internal class Routes(private val s: ServerStore, private val es: EsEngine) {

    fun install(r: Router) {
        strat(r); auth(r); search(r); Algolia(s, es).install(r); keyCloak(r); toblerone(r); legion(r); api8(r); api6(r); recommender(r); news(r); geocoding(r); portal(r); files(r)
    }

    // ---------------------------------------------------------------- shared helpers

    private fun iso(epochSec: Long): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(epochSec * 1000))

    private fun now() = System.currentTimeMillis() / 1000

    private fun page(c: Call, default: Int = 25): Pair<Int, Int> {
        val size = (c.field("per_page", "page_size", "limit", "hitsPerPage", "size") ?: "").toIntOrNull()?.coerceIn(1, 200) ?: default
        val page = (c.field("page") ?: "").toIntOrNull()?.coerceAtLeast(1) ?: 1
        return page to size
    }

    private fun <T> paged(items: List<T>, c: Call): List<T> {
        val (p, n) = page(c)
        return items.drop((p - 1) * n).take(n)
    }

    /** Values of a JSON array, a comma list or a single value, wherever in the body they sit. */
    private fun ids(e: JsonElement?): List<String> = when {
        e == null || e.isJsonNull -> emptyList()
        e.isJsonArray -> e.asJsonArray.flatMap { ids(it) }
        e.isJsonObject -> e.asJsonObject.entrySet().flatMap { ids(it.value) }
        else -> e.asString.split(',').map { it.trim() }.filter { it.isNotEmpty() }
    }

    private fun userData(user: JsonObject, token: String, refresh: String?): JsonObject = jsonOf(
        "id" to user.num("id")?.toLong(), "userType" to (if (user.arr("roles").any { it.asString == "agent" }) "agent" else "user"),
        "isLogin" to true,
        "profile" to s.profile(user).also {
            it.addProperty("authKey", token); it.addProperty("refreshToken", refresh)
            it.addProperty("externalId", user.str("externalID")); it.addProperty("authExpiryTime", 3600)
            it.addProperty("is_agency", user.get("isAgency")?.asBoolean ?: false)
            it.add("phoneNumber", jsonOf("mobile" to user.str("phone"), "phone" to user.str("phone")))
            // A number verified by OTP stays verified in later sessions.
            it.addProperty("isVerified", user.get("phoneVerified")?.asBoolean ?: false)
        },
        // The account's display settings; one that chose none has the site's defaults (rupiah, square feet).
        "settings" to (user.obj("settings")?.deepCopy() ?: jsonOf("currency" to "RP", "area" to "SQFT"))
    )

    private fun login(c: Call): JsonObject {
        val login = c.field("email", "username", "login", "user_email", "cell", "mobile")
        val user = s.checkPassword(login, c.field("password", "pass", "user_password")) ?: throw HttpError(401, "wrong email or password")
        // An account deactivated through the profile ("is_active": false, as deleting it sends) is gone.
        if (user.get("is_active")?.takeIf { it.isJsonPrimitive }?.asString in setOf("false", "0")) throw HttpError(410, "this account has been deleted")
        val (token, refresh) = s.openSession(user)
        return userData(user, token, refresh)
    }

    /** The claims of a JWT (its payload, base64url JSON); the signature is not checked. */
    private fun jwtClaims(token: String?): JsonObject? = try {
        token?.split('.')?.getOrNull(1)?.let {
            com.google.gson.JsonParser.parseString(String(java.util.Base64.getUrlDecoder().decode(it.trimEnd('=')), Charsets.UTF_8)).asJsonObject
        }
    } catch (e: Exception) {
        null
    }

    private fun userFor(c: Call, externalId: String?): JsonObject {
        val user = c.requireUser()
        if (externalId != null && externalId != user.str("externalID") && externalId != user.str("id")) throw HttpError(403, "not this user's data")
        return user
    }

    private fun favs(user: JsonObject) = s.favourites.getOrPut(user.str("externalID")!!) { java.util.concurrent.ConcurrentHashMap.newKeySet() }

    private fun active(id: String) = s.rawListing(id)?.let { it.str("state") in setOf(null, "active") } ?: false

    /** [isFavorite]: the state the app has, as FavouritesRepository sends it (true: remove, false: add); with none, the stand-in flips its own. */
    private fun toggleFavourite(user: JsonObject, id: String, isFavorite: Boolean? = null): Boolean {
        if (s.rawListing(id) == null) throw HttpError(404, "no listing $id")
        val set = favs(user)
        val makeFavourite = isFavorite?.not() ?: !set.contains(id)
        if (makeFavourite) set.add(id) else set.remove(id)
        return makeFavourite
    }

    private fun savedSearch(user: JsonObject, body: JsonObject): JsonObject {
        val list = s.savedSearches.getOrPut(user.str("externalID")!!) { CopyOnWriteArrayList() }
        val saved = body.deepCopy().apply {
            addProperty("id", s.nextId.incrementAndGet().toString())
            addProperty("userExternalID", user.str("externalID"))
            addProperty("createdAt", now())
            if (get("name") == null) addProperty("name", str("title") ?: "Search ${list.size + 1}")
        }
        list.add(saved)
        return saved
    }

    /** Location levels of the data set: 0 country, 1 region, 2 city, 3 area, 4 building. */
    private val CITY = 2
    private val AREA = 3

    /** The listing document's location of this level (CITY or AREA), if it has one. */
    private fun locationAt(d: JsonObject, level: Int): JsonObject? =
        d.arr("location").objects().firstOrNull { it.num("level")?.toInt() == level }

    /** A category or location as an alert names it: its id, slug, level and names. */
    private fun ref(o: JsonObject) = jsonOf("externalID" to o.str("externalID"), "slug" to o.str("slug"), "level" to o.num("level")?.toInt(),
        "name" to o.str("name"), "name_l1" to o.str("name_l1"), "name_l2" to o.str("name_l2"))

    private fun alertsOf(c: Call): MutableList<JsonObject> {
        // Alerts are kept per account: a token's user, or the account an email names (the email itself when none does).
        val key = c.user?.str("externalID") ?: c.field("email")?.let { s.userByLogin(it)?.str("externalID") ?: it }
            ?: throw HttpError(401, "a valid access token or an email is required")
        return s.alerts.getOrPut(key) { CopyOnWriteArrayList() }
    }

    private fun lead(c: Call, kind: String, listingId: String?): JsonObject {
        val lead = c.jsonObject.deepCopy().apply {
            c.form.forEach { (k, v) -> addProperty(k, v.firstOrNull()) }
            addProperty("id", s.nextId.incrementAndGet())
            addProperty("type", kind)
            listingId?.let { addProperty("listingExternalID", it) }
            addProperty("userExternalID", c.user?.str("externalID"))
            addProperty("createdAt", now())
            val owner = listingId?.let { s.rawListing(it) }?.str("ownerID")
            addProperty("ownerExternalID", owner)
        }
        s.leads.add(lead)
        return lead
    }

    // ---------------------------------------------------------------- web API: listings and user data

    private fun strat(r: Router) {
        r.on("POST", "/api/session") { c -> jsonOf("sessionID" to s.newToken(), "user" to c.user?.let { s.profile(it) }) }
        // The challenge script issues a value; validate accepts only a value a script issued.
        r.on("GET", "/.humbucker/challenge/js/generate/script") {
            val value = s.newToken().also { s.challenges.add(it) }
            Reply(200, "window.humbuckerChallenge = \"$value\";".toByteArray(), "application/javascript")
        }
        r.on("POST", "/.humbucker/challenge/js/validate") { c -> jsonOf("valid" to (c.field("value", "challenge", "token")?.let { it in s.challenges } ?: false)) }

        r.on("GET", "/api/ad/searchConfigurations/{id}") { c ->
            s.sortScripts.firstOrNull { it.str("externalID") == c.params["id"] } ?: throw HttpError(404, "no sort script ${c.params["id"]}")
        }
        // Popularity trends of a listing: the areas (level 3) of its city with the most listings of its
        // type and purpose (purpose id 1 sale, 2 rent), most first.
        r.on("GET", "/ajax/get_popularity_trends") { c ->
            val open = s.rawListing(c.field("property_id"))?.let { s.listingDoc(it) } ?: throw HttpError(404, "no listing")
            val purpose = when (c.field("purpose")) { "1" -> "for-sale"; "2" -> "for-rent"; else -> open.str("purpose") }
            val type = c.field("proptype")?.takeIf { it.isNotEmpty() } ?: open.arr("category").objects().lastOrNull { it.num("level")?.toInt() == 1 }?.str("externalID")
            val city = locationAt(open, CITY)?.str("externalID")
            val areas = s.listingDocs().filter { d -> d.str("purpose") == purpose && locationAt(d, CITY)?.str("externalID") == city &&
                d.arr("category").objects().any { it.str("externalID") == type } }.mapNotNull { locationAt(it, AREA) }
            jsonOf("trends" to areas.groupBy { it.str("externalID") }.values.sortedByDescending { it.size }
                .map { jsonOf("localityID" to it[0].str("externalID"), "title" to it[0].str("name")) })
        }
        r.on("GET", "/api/listing/{id}") { c -> s.rawListing(c.params["id"])?.let { s.listingApiDoc(it) } ?: throw HttpError(404, "no listing") }
        r.on("GET", "/api/listing") { c -> s.rawListing(c.field("slug", "externalID", "id"))?.let { s.listingApiDoc(it) } ?: throw HttpError(404, "no listing") }
        r.on("POST", "/api/listing") { c -> ids(c.json).mapNotNull { s.rawListing(it) }.map { s.listingApiDoc(it) } }
        r.on("GET", "/api/listing/{id}/reports/performance") { c ->
            val id = c.params["id"]!!
            val raw = s.rawListing(id) ?: throw HttpError(404, "no listing")
            jsonOf("externalID" to raw.str("externalID"), "views" to (s.views[raw.str("externalID")]?.get() ?: 0L),
                "leads" to s.leads.count { it.str("listingExternalID") == raw.str("externalID") },
                "favourites" to s.favourites.values.count { it.contains(raw.str("externalID")) })
        }
        r.on("POST", "/api/listing/id/{id}/complaints") { c ->
            val report = c.jsonObject.deepCopy().apply { addProperty("listingExternalID", c.params["id"]); addProperty("id", s.nextId.incrementAndGet()) }
            s.reports.add(report); report
        }
        // listing feedback (report a listing): name, phone, email, message, propertyID, reason
        r.on("POST", "/api/feedback") { c ->
            val listingId = c.field("propertyID", "listingExternalID") ?: throw HttpError(422, "no listing")
            if (s.rawListing(listingId) == null) throw HttpError(404, "no listing $listingId")
            val report = c.jsonObject.deepCopy().apply { addProperty("listingExternalID", listingId); addProperty("id", s.nextId.incrementAndGet()) }
            s.reports.add(report); report
        }
        r.on("GET", "/api/mapBasedSearch") { c ->
            val purpose = c.field("purpose"); val category = c.field("category")
            s.listingDocs().filter { d ->
                (purpose == null || d.str("purpose") == purpose) &&
                    (category == null || category == "0" || d.arr("category").objects().any { it.str("externalID") == category })
            }.map { jsonOf("externalID" to it.str("externalID"), "price" to it.num("price"), "geography" to it.obj("geography"), "title" to it.str("title")) }
        }
        // home's browse shortcuts: per tab (home = residential, plots, commercial) the tiles of the
        // listings of that purpose: popular type-and-city pairs, the types, the areas (level 3);
        // a tile's link is /<type title>/<city slug>/<buy|rent>/
        r.on("GET", "/api/browse-listing") { c ->
            val purpose = when (c.field("purpose")) { "1", "for-sale" -> "for-sale"; "2", "for-rent" -> "for-rent"; else -> null }
            val docs = s.listingDocs().filter { d -> purpose == null || d.str("purpose") == purpose }
            val word = if (purpose == "for-rent") "rent" else "buy"
            fun tile(name: String, description: String, path: String) =
                jsonOf("name" to name, "namel1" to name, "description" to description, "descriptionl1" to description, "url" to s.absolute("/$path/$word/"))
            fun count(n: Int) = if (n == 1) "1 property" else "$n properties"
            // the app's link parser finds a type by its title (MapSearchQueryParser), not by its slug
            fun typeSegment(cat: JsonObject) = cat.str("name")!!.replace(" ", "%20")
            fun tab(rootSlug: String): JsonObject {
                val inTab = docs.filter { d -> d.arr("category").objects().any { it.str("slug") == rootSlug } }
                fun leaf(d: JsonObject) = d.arr("category").objects().last()
                // A tile counts what its search lists: the listings of its type or of a sub-type of it.
                fun ofType(type: JsonObject) = inTab.filter { d -> d.arr("category").objects().any { it.str("externalID") == type.str("externalID") } }
                val popular = inTab.groupBy { leaf(it).str("externalID") to locationAt(it, CITY)?.str("externalID") }.filterKeys { it.second != null }
                    .values.map { ds -> leaf(ds[0]) to locationAt(ds[0], CITY)!! }
                    .map { (cat, city) -> Triple(cat, city, ofType(cat).count { locationAt(it, CITY)?.str("externalID") == city.str("externalID") }) }
                    .sortedByDescending { it.third }.take(6).map { (cat, city, n) ->
                        tile("${cat.str("name")} in ${city.str("name")}", count(n), "${typeSegment(cat)}${city.str("slug")}")
                    }
                val types = inTab.groupBy { leaf(it).str("externalID") }.values.map { ds -> leaf(ds[0]).let { it to ofType(it).size } }
                    .sortedByDescending { it.second }.map { (cat, n) -> tile(cat.str("name")!!, count(n), typeSegment(cat)) }
                val areas = inTab.groupBy { locationAt(it, AREA)?.str("externalID") }.filterKeys { it != null }.values.sortedByDescending { it.size }.map { ds ->
                    val area = locationAt(ds[0], AREA)!!; tile(area.str("name")!!, locationAt(ds[0], CITY)?.str("name") ?: "", area.str("slug")!!.trimStart('/'))
                }
                return jsonOf("popular" to jsonOf("items" to popular), "types" to jsonOf("items" to types), "location" to jsonOf("items" to areas),
                    "area_size" to jsonOf("items" to emptyList<Any>()))
            }
            jsonOf("home" to tab("residential"), "plots" to tab("plots"), "commercial" to tab("commercial"))
        }
        r.on("GET", "/api/internalLinks/searchPage") { c ->
            val docs = s.listingDocs().filter { d -> c.field("purpose")?.let { d.str("purpose") == it } ?: true }
            jsonOf("total" to docs.size, "locations" to s.locations.map { l -> jsonOf("slug" to l.str("slug"), "name" to l.str("name"),
                "count" to docs.count { d -> d.arr("location").objects().any { it.str("externalID") == l.str("externalID") } }) })
        }
        r.on("GET", "/api/agency/agents/{agency}") { c ->
            val agency = s.agency(c.params["agency"]) ?: throw HttpError(404, "no agency")
            val names = s.listings.filter { it.str("agencyID") == agency.str("externalID") }.mapNotNull { it.str("contactName") }.distinct()
            jsonOf("agency" to agency, "agents" to names.mapIndexed { i, n -> jsonOf("externalID" to "${agency.str("externalID")}-$i", "name" to n) })
        }
        r.on("GET", "/api/agent/review") { c ->
            val reviews = s.agentReviews.filter { it.str("agentExternalID") == c.field("agentExternalID") }
            jsonOf("agentExternalID" to c.field("agentExternalID"), "count" to reviews.size, "rating" to reviews.mapNotNull { it.num("rating") }.takeIf { it.isNotEmpty() }?.average())
        }
        r.on("GET", "/api/exchangeRates") { jsonOf("rates" to s.exchangeRates.associate { it.str("currency") to it.num("rate") }) }
        r.on("GET", "/api/places") { c ->
            val lat = c.field("latitude")?.toDoubleOrNull() ?: throw HttpError(400, "latitude")
            val lng = c.field("longitude")?.toDoubleOrNull() ?: throw HttpError(400, "longitude")
            val radiusKm = (c.field("radius")?.toDoubleOrNull() ?: 2000.0) / 1000.0
            val category = c.field("category")
            val found = s.places.filter { p -> category.isNullOrEmpty() || category.split(',').contains(p.str("category")) }
                .map { p -> p.deepCopy().apply { addProperty("distance", es.haversineKm(lat, lng, p.num("lat")!!, p.num("lng")!!) * 1000) } }
                .filter { it.num("distance")!! <= radiusKm * 1000 }.sortedBy { it.num("distance") }
            jsonOf("results" to found, "total" to found.size)
        }
        r.on("GET", "/api/stories") { c ->
            // The stories of the asked ads, keyed by ad id as the app reads them: {"7001": [story, ...]}.
            val wanted = ids(com.google.gson.JsonPrimitive(c.field("adExternalIDs") ?: ""))
            val found = s.stories.filter { wanted.isEmpty() || it.str("adExternalID") in wanted }
            JsonObject().apply { found.groupBy { it.str("adExternalID")!! }.forEach { (ad, list) -> add(ad, toJson(list)) } }
        }

        // floor plans: the tree below a location (its chain, the children that hold plans, the plans)
        fun planDoc(fp: JsonObject) = fp.deepCopy().apply {
            add("images", toJson(fp.arr("images").objects().map { i -> i.deepCopy().also { it.addProperty("url", s.absolute(i.str("url"))) } }))
            s.location(fp.str("locationID"))?.let { addProperty("locationSlug", it.str("slug")); addProperty("locationName", it.str("name")) }
            s.category(fp.str("categoryID"))?.let { addProperty("category", it.str("name")) }
        }
        fun under(fp: JsonObject, loc: JsonObject) = s.location(fp.str("locationID"))?.let { l -> s.hierarchy(l).any { it.str("externalID") == loc.str("externalID") } } ?: false
        fun tree(loc: JsonObject, plans: List<JsonObject>) = jsonOf(
            "floorPlanLocations" to s.hierarchy(loc).map { jsonOf("externalID" to it.str("externalID"), "name" to it.str("name"), "slug" to it.str("slug"), "level" to it.num("level")?.toInt()) },
            // the children one level down; above the cities (country, region) the cities under it
            "childLocations" to s.locations.filter { l -> l.num("level")?.toInt() == maxOf((loc.num("level")?.toInt() ?: 0) + 1, CITY) &&
                s.hierarchy(l).any { it.str("externalID") == loc.str("externalID") } }.mapNotNull { child ->
                s.floorPlans.count { under(it, child) }.takeIf { it > 0 }?.let { n -> jsonOf("externalID" to child.str("externalID"), "name" to child.str("name"), "slug" to child.str("slug"), "level" to child.num("level")?.toInt(), "count" to n) } },
            "floorPlans" to plans.map { planDoc(it) })
        r.on("GET", "/api/floorPlans/tree") { c ->
            val loc = s.location(c.field("locationSlug")?.takeIf { it.isNotEmpty() } ?: "/") ?: throw HttpError(404, "no location")
            tree(loc, s.floorPlans.filter { under(it, loc) })
        }
        r.on("GET", "/api/floorPlans/{id}") { c ->
            val fp = s.floorPlans.firstOrNull { it.str("externalID") == c.params["id"] } ?: throw HttpError(404, "no floor plan")
            tree(s.location(fp.str("locationID"))!!, listOf(fp))
        }

        // favourites
        r.on("GET", "/api/user/favorites") { c ->
            val user = c.requireUser()
            if (c.field("getInactives") == "true") favs(user).filter { !active(it) }
            else favs(user).filter { active(it) }.mapNotNull { it.toLongOrNull() }
        }
        r.on("POST", "/api/user/favorites/toggle") { c ->
            val user = c.requireUser()
            val isFavorite = c.jsonObject.get("isFavorite")?.takeIf { it.isJsonPrimitive }?.asBoolean
            val result = ids(c.jsonObject.obj("property")?.get("externalID") ?: c.jsonObject.get("externalID")).map { toggleFavourite(user, it, isFavorite) }
            jsonOf("isFavorite" to result.lastOrNull(), "favorites" to favs(user).toList())
        }
        r.on("POST", "/api/user/favorites/add") { c -> val u = c.requireUser(); favs(u).addAll(ids(c.json).filter { s.rawListing(it) != null }); true }
        r.on("GET", "/api/user/{uid}/favorites") { c -> favs(userFor(c, c.params["uid"])).toList() }
        r.on("POST", "/api/user/{uid}/favorites/add") { c -> val u = userFor(c, c.params["uid"]); favs(u).addAll(ids(c.json).filter { s.rawListing(it) != null }); favs(u).toList() }
        r.on("POST", "/api/user/{uid}/favorites/{pid}/toggle") { c -> jsonOf("isFavorite" to toggleFavourite(userFor(c, c.params["uid"]), c.params["pid"]!!)) }

        // saved searches
        r.on("GET", "/api/user/searches/saved") { c -> s.savedSearches[c.requireUser().str("externalID")] ?: emptyList<JsonObject>() }
        r.on("POST", "/api/user/searches/save") { c -> savedSearch(c.requireUser(), c.jsonObject) }
        r.on("DELETE", "/api/user/searches/saved/{id}") { c ->
            val removed = s.savedSearches[c.requireUser().str("externalID")]?.removeIf { it.str("id") == c.params["id"] } ?: false
            if (!removed) throw HttpError(404, "no saved search"); jsonOf("deleted" to c.params["id"])
        }
        r.on("GET", "/api/user/{uid}/searches/saved") { c -> s.savedSearches[userFor(c, c.params["uid"]).str("externalID")] ?: emptyList<JsonObject>() }
        r.on("POST", "/api/user/{uid}/searches/saved") { c -> savedSearch(userFor(c, c.params["uid"]), c.jsonObject) }
        r.on("DELETE", "/api/user/{uid}/searches/saved/{id}") { c ->
            val removed = s.savedSearches[userFor(c, c.params["uid"]).str("externalID")]?.removeIf { it.str("id") == c.params["id"] } ?: false
            if (!removed) throw HttpError(404, "no saved search"); jsonOf("deleted" to c.params["id"])
        }

        // email alerts and subscriptions
        r.on("GET", "/api/emailalerts") { c -> alertsOf(c) }
        r.on("POST", "/api/emailalerts") { c ->
            val list = alertsOf(c)
            // The app sends the search as {"params": {...}}, its category and locations by slug; the
            // alert is kept as the app reads alerts back: the search's fields at the top level, the
            // category and the locations as records.
            val params = c.jsonObject.obj("params") ?: c.jsonObject
            val alert = params.deepCopy().apply {
                params.str("category")?.let { slug -> remove("category"); s.category(slug.substringAfterLast('/'))?.let { add("category", ref(it)) } }
                if (has("locations")) add("locations", toJson(params.arr("locations").mapNotNull { l -> s.location(l.asString)?.let { ref(it) } }))
                c.query.forEach { (k, v) -> addProperty(k, v.firstOrNull()) }
                addProperty("fieldHash", Integer.toHexString((toString() + list.size).hashCode()))
                addProperty("createdAt", now())
            }
            list.add(alert); list
        }
        r.on("DELETE", "/api/emailalerts/{hash}") { c ->
            if (!alertsOf(c).removeIf { it.str("fieldHash") == c.params["hash"] }) throw HttpError(404, "no alert"); jsonOf("deleted" to c.params["hash"])
        }
        r.on("POST", "/api/emailalerts/byemail") { c ->
            val list = alertsOf(c)
            val alert = c.jsonObject.deepCopy().apply { addProperty("fieldHash", Integer.toHexString((toString() + list.size).hashCode())) }
            list.add(alert); jsonOf("status" to "success", "message" to "alert created", "alert" to alert)
        }
        r.on("GET", "/api/subscriptions") { c -> jsonOf("subscriptions" to alertsOf(c)) }
        r.on("PATCH", "/api/subscriptions") { c ->
            val list = alertsOf(c)
            val hash = c.field("fieldHash", "id")
            val alert = list.firstOrNull { it.str("fieldHash") == hash } ?: throw HttpError(404, "no subscription")
            c.jsonObject.entrySet().forEach { (k, v) -> alert.add(k, v) }; alert
        }

        // leads, contact forms, sharing
        for (p in listOf("/api/send-email", "/api-v7/email/send", "/api/send-contact-us-email")) {
            r.on("POST", p) { c -> jsonOf("status" to "success", "lead" to lead(c, if (p.contains("contact-us")) "contact_us" else "email", c.field("listingExternalID", "property_id", "listing_id", "ad_id"))) }
        }
        r.on("POST", "/api/generateShortLink") { c -> jsonOf("shortLink" to s.baseUrl + "s/" + Integer.toHexString((c.field("url", "link") ?: c.text).hashCode())) }
        r.on("POST", "/api/smartShare") { c -> val l = lead(c, "smart_share", c.field("listingExternalID")); jsonOf("id" to l.str("id"), "link" to s.baseUrl + "smartShare/" + l.str("id")) }
        r.on("GET", "/api/smartShare/{id}") { c ->
            val lead = s.leads.firstOrNull { it.str("id") == c.params["id"] } ?: throw HttpError(404, "no share")
            // The share of a lead: the listing asked about and its owner, the agent who answers the lead
            // (a user of the data set by the id its session holds).
            val owner = lead.str("ownerExternalID")
            jsonOf("leadID" to lead.str("id"), "adExternalID" to (lead.str("listingExternalID") ?: lead.str("adExternalID")),
                "agentExternalID" to (s.userByExternalId(owner)?.str("id") ?: owner), "updatedAt" to lead.num("createdAt"))
        }
        fun recommendations(share: String?) = s.leads.filter { it.str("type") == "recommendation" && it.str("shareID") == share }
        r.on("GET", "/api/smartShare/{id}/recommendations") { c -> recommendations(c.params["id"]) }
        r.on("POST", "/api/user/smartShare/recommendations") { c ->
            // The agent recommends listings on a share ({"leadID", "adExternalIDs": [...]}): one
            // recommendation per listing, kept under the share's id; a listing already there is kept once.
            val user = c.requireUser()
            val share = s.leads.firstOrNull { it.str("id") == c.field("leadID") } ?: throw HttpError(404, "no share")
            val known = recommendations(share.str("id")).map { it.str("listingExternalID") }
            ids(c.jsonObject.get("adExternalIDs")).distinct().filter { it !in known }.map { ad ->
                jsonOf("id" to s.nextId.incrementAndGet(), "type" to "recommendation", "shareID" to share.str("id"), "listingExternalID" to ad,
                    "userExternalID" to user.str("externalID"), "status" to "recently_added", "hidden" to false, "createdAt" to now()).also { s.leads.add(it) }
            }
        }
        fun recommendation(id: String?) = s.leads.firstOrNull { it.str("type") == "recommendation" && it.str("id") == id } ?: throw HttpError(404, "no recommendation")
        r.on("POST", "/api/user/smartShare/recommendations/toggleHidden") { c ->
            c.requireUser(); recommendation(c.field("id")).apply { addProperty("hidden", !(get("hidden")?.asBoolean ?: false)) }
        }
        r.on("POST", "/api/smartShare/recommendations/{id}/status/{status}") { c -> recommendation(c.params["id"]).apply { addProperty("status", c.params["status"]) } }
        r.on("POST", "/api/notifications/track") { c -> lead(c, "notification_track", null); jsonOf("status" to "success") }
        r.on("POST", "/api/notifications/subscribe") { c -> lead(c, "push_subscribe", null); jsonOf("status" to "success") }
        r.on("POST", "/api/notifications/unsubscribe") { c -> lead(c, "push_unsubscribe", null); jsonOf("status" to "success") }
    }

    // ---------------------------------------------------------------- web API: accounts

    private fun auth(r: Router) {
        r.on("POST", "/api/login") { c -> login(c) }
        r.on("POST", "/api/implicitRegister") { c ->
            val email = c.field("email") ?: throw HttpError(400, "email is required")
            val user = s.userByLogin(email) ?: s.register(c.field("name"), email, c.field("password"), c.field("phone", "cell"), listOf("user"))
            val (token, refresh) = s.openSession(user)
            userData(user, token, refresh)
        }
        r.on("POST", "/api/register") { c ->
            val email = c.field("email") ?: throw HttpError(400, "email is required")
            if (s.userByLogin(email) != null) throw HttpError(409, "email already registered")
            val user = s.register(c.field("name"), email, c.field("password") ?: throw HttpError(400, "password is required"),
                c.field("phone", "cell"), listOfNotNull("user", c.field("role")?.takeIf { it.contains("agent") }?.let { "agent" }))
            val (token, refresh) = s.openSession(user)
            userData(user, token, refresh)
        }
        r.on("POST", "/api/logout") { c -> s.closeSession(s.tokenInHeaders(c.headerValues()) ?: c.field("authKey", "auth_key")); jsonOf("status" to "success") }
        r.on("POST", "/api/resetPassword") { c ->
            val user = s.userByLogin(c.field("email")) ?: throw HttpError(404, "no account with this email")
            val newPassword = c.field("password", "newPassword")
            val code = c.field("code", "token")
            if (newPassword != null && code != null) {
                if (s.otpCodes.remove("reset:" + user.str("email")) != code) throw HttpError(400, "wrong code")
                user.addProperty("password", newPassword)
                jsonOf("status" to "success", "message" to "password changed")
            } else {
                s.otpCodes["reset:" + user.str("email")] = s.newCode()
                jsonOf("status" to "success", "message" to "reset code sent to " + user.str("email"))
            }
        }
        r.on("GET", "/api/user") { c -> s.profile(c.requireUser()) }
    }

    // ---------------------------------------------------------------- Elasticsearch

    private fun search(r: Router) {
        for (p in listOf("/es", "/es/**")) {
            // Any index named in the path after /es is ignored. A header without an index
            // therefore searches the default listing documents, whereas Elasticsearch's msearch
            // would use the index in the path for such headers.
            r.on("POST", p) { c -> es.multiSearch(c.text) }
        }
        // the detail-search service (land-department transactions, trends, buildings, projects,
        // recommendations): Elasticsearch-style searches over the data set's "dld" records
        r.on("POST", "/dld/{index}/_search") { c -> es.search(EsEngine.DLD_PREFIX + c.params["index"], c.jsonObject) }
        r.on("POST", "/dld/{index}/_msearch") { c -> es.multiSearch(c.text, c.params["index"].orEmpty(), EsEngine.DLD_PREFIX) }
        r.on("GET", "/es/api/ad/searchConfigurations/{id}") { c ->
            s.sortScripts.firstOrNull { it.str("externalID") == c.params["id"] } ?: throw HttpError(404, "no sort script")
        }
    }

    // ---------------------------------------------------------------- KeyCloak (OpenID Connect)

    private fun tokenResponse(user: JsonObject): JsonObject {
        val (access, refresh) = s.openSession(user, jwt = true)
        return jsonOf("access_token" to access, "id_token" to s.idToken(user), "refresh_token" to refresh,
            "expires_in" to 3600, "refresh_expires_in" to 30 * 24 * 3600, "token_type" to "Bearer", "scope" to "openid")
    }

    private fun keyCloak(r: Router) {
        r.on("POST", "/keycloak/**") { c ->
            val rest = c.params["rest"] ?: ""
            when {
                // The grant type alone picks the flow, and client_id and client_secret are never
                // read. Keycloak's token endpoint rejects a request that names no known client.
                rest.endsWith("token") -> when (c.field("grant_type")) {
                    "refresh_token" -> {
                        val id = s.refreshTokens[c.field("refresh_token")] ?: throw HttpError(400, "invalid refresh token")
                        tokenResponse(s.userByExternalId(id) ?: throw HttpError(400, "no such user"))
                    }
                    "urn:ietf:params:oauth:grant-type:token-exchange" -> {
                        // Social sign-in stand-ins hand over a token that names the account's email.
                        val email = c.field("email") ?: c.field("subject_token")?.takeIf { it.contains('@') } ?: throw HttpError(400, "unknown subject token")
                        tokenResponse(s.userByLogin(email) ?: s.register(null, email, null, null, listOf("user")))
                    }
                    else -> {
                        val username = c.field("username", "email")
                        when (c.field("login_type")) {
                            // An account with a password signs in by email and password; others need a code.
                            "email" -> jsonOf("required_type" to when {
                                s.userByLogin(username)?.str("password") != null -> "email_password"
                                s.userByLogin(username) != null -> "email_code"
                                else -> "register"
                            })
                            "email_code" -> {
                                val code = c.field("code") ?: throw HttpError(400, "code is required")
                                if (s.otpCodes.remove("verify:" + username?.lowercase()) != code) throw HttpError(400, "invalid code")
                                val user = s.userByLogin(username) ?: s.register(c.field("name"), username!!, c.field("password"), null, listOf("user"))
                                c.field("password")?.let { user.addProperty("password", it) }
                                tokenResponse(user)
                            }
                            else -> tokenResponse(s.checkPassword(username, c.field("password")) ?: throw HttpError(401, "invalid user credentials"))
                        }
                    }
                }
                rest.endsWith("logout") -> { s.refreshTokens.remove(c.field("refresh_token")); Reply(204, ByteArray(0)) }
                rest.contains("code") -> {
                    val email = c.field("email", "username") ?: throw HttpError(400, "email is required")
                    val code = s.newCode()
                    s.otpCodes["verify:" + email.lowercase()] = code
                    jsonOf("token" to s.newToken(), "email" to email, "expires_in" to 600)
                }
                else -> {
                    val user = c.requireUser()
                    c.jsonObject.entrySet().filter { it.key in setOf("name", "firstName", "phone") }.forEach { (k, v) -> user.add(if (k == "firstName") "name" else k, v) }
                    s.profile(user)
                }
            }
        }
        r.on("GET", "/keycloak/**") { c -> s.profile(c.requireUser()).apply { addProperty("sub", str("externalID")) } }
        r.on("PUT", "/keycloak/**") { c ->
            val user = c.requireUser()
            c.jsonObject.entrySet().filter { it.key in setOf("name", "firstName", "phone") }.forEach { (k, v) -> user.add(if (k == "firstName") "name" else k, v) }
            s.profile(user)
        }
    }

    // ---------------------------------------------------------------- seller ads (Toblerone, Legion, api8)

    private fun purposeId(p: String?) = if (p == "for-rent") 2 else 1

    /** A listing as the seller APIs return it. */
    private fun adRecord(raw: JsonObject): JsonObject {
        val doc = s.listingDoc(raw)
        val loc = s.location(raw.str("locationID"))
        val cat = s.category(raw.str("categoryID"))
        val id = raw.str("externalID")
        return jsonOf(
            "id" to id?.toLongOrNull(), "external_id" to id, "title" to raw.str("title"), "description" to raw.str("description"),
            "price" to raw.num("price"), "beds" to raw.num("rooms")?.toInt(), "baths" to raw.num("baths")?.toInt(), "floor_number" to raw.str("floorNumber"),
            "area_unit" to "sqft", "area_unit_value" to raw.num("area"), "score" to raw.num("score")?.toInt(),
            "firmstate" to (raw.str("state") ?: "active"), "review_listing" to 0, "show_on_web" to (raw.str("state") in setOf(null, "active")),
            "purpose_id" to purposeId(raw.str("purpose")), "listing_purpose" to jsonOf("id" to purposeId(raw.str("purpose")), "title" to raw.str("purpose")), "rent_frequency" to raw.str("rentFrequency"),
            "type_id" to cat?.num("externalID")?.toInt(), "listing_type" to cat?.let { jsonOf("id" to it.num("externalID")?.toInt(), "title" to it.str("name")) },
            "location_id" to loc?.str("externalID"),
            "location" to loc?.let { l -> jsonOf("id" to l.str("externalID"), "title" to l.str("name"),
                "title_long" to s.hierarchy(l).drop(1).reversed().joinToString(", ") { it.str("name") ?: "" },
                "level" to l.num("level")?.toInt(), "latitude" to l.obj("geography")?.num("lat"), "longitude" to l.obj("geography")?.num("lng"),
                "breadcrumb" to s.hierarchy(l).dropLast(1).map { jsonOf("id" to it.str("externalID"), "title" to it.str("name"), "level" to it.num("level")?.toInt()) }) },
            "images" to doc.arr("photos"), "listing_features" to doc.arr("amenities"),
            "user_id" to (s.userByExternalId(raw.str("ownerID"))?.num("id")?.toLong() ?: raw.str("ownerID")), "created_at" to iso(raw.num("createdAt")?.toLong() ?: now()),
            "updated_at" to iso(raw.num("updatedAt")?.toLong() ?: now()), "edited_at" to iso(raw.num("updatedAt")?.toLong() ?: now()),
            "listing_stats" to jsonOf("views" to (s.views[id]?.get() ?: 0L), "leads" to s.leads.count { it.str("listingExternalID") == id }),
            "contact_detail" to jsonOf("name" to raw.str("contactName"), "mobile" to raw.obj("phoneNumber")?.str("mobile"), "phone" to raw.obj("phoneNumber")?.str("phone"),
                "email" to s.userByExternalId(raw.str("ownerID"))?.str("email")),
            "product" to raw.str("product"), "posted_on_zameen" to "false", "listing" to doc
        )
    }

    private fun myAds(c: Call, user: JsonObject): List<JsonObject> {
        val state = c.field("firmstate", "status", "state", "filter[status]")
        val text = c.field("q", "search", "keyword")?.lowercase()
        return s.listings.filter { it.str("ownerID") == user.str("externalID") }
            .filter { state.isNullOrEmpty() || state == "all" || (it.str("state") ?: "active") == state }
            .filter { it.str("state") != "deleted" || state == "deleted" }
            .filter { text == null || (it.str("title") ?: "").lowercase().contains(text) || it.str("externalID") == text }
            .sortedByDescending { it.num("createdAt") }
    }

    private fun adList(c: Call, items: List<JsonObject>): JsonObject {
        val (p, n) = page(c)
        return jsonOf("status" to "success", "data" to paged(items, c).map { adRecord(it) }, "total_count" to items.size,
            "meta" to jsonOf("total" to items.size, "current_page" to p, "per_page" to n, "last_page" to (items.size + n - 1) / n))
    }

    private fun ownAd(c: Call, id: String?): JsonObject {
        val user = c.requireUser()
        val raw = s.rawListing(id) ?: throw HttpError(404, "no listing $id")
        if (raw.str("ownerID") != user.str("externalID")) throw HttpError(403, "not this user's listing")
        return raw
    }

    /** Maps the fields of a posted ad (whichever names the client uses) onto a listing. */
    private fun applyAd(raw: JsonObject, c: Call) {
        val body = c.jsonObject.deepCopy().apply { c.form.forEach { (k, v) -> addProperty(k, v.firstOrNull()) } }
        body.obj("listing")?.let { inner -> inner.entrySet().forEach { (k, v) -> body.add(k, v) } }
        fun pick(vararg names: String) = names.firstNotNullOfOrNull { n -> body.get(n)?.takeUnless { it.isJsonNull } }
        // A text sent per language ({"en": "...", "ar": null}) is kept in its first language given.
        fun text(e: JsonElement): JsonElement? = if (e.isJsonObject) e.asJsonObject.entrySet().firstNotNullOfOrNull { it.value.takeIf { v -> v.isJsonPrimitive } } else e
        pick("title", "title_en", "titleLang1")?.let { t -> text(t)?.let { raw.add("title", it) } }
        pick("description", "description_en", "descriptionLang1")?.let { d -> text(d)?.let { raw.add("description", it) } }
        pick("price")?.let { raw.addProperty("price", it.asDouble) }
        pick("area", "area_unit_value", "size")?.let { raw.addProperty("area", it.asDouble) }
        // A studio is sent as -1 bedrooms, kept as sent.
        pick("rooms", "beds", "bedrooms")?.let { raw.addProperty("rooms", it.asString.filter { ch -> ch.isDigit() || ch == '-' }.toIntOrNull() ?: 0) }
        pick("baths", "bathrooms")?.let { raw.addProperty("baths", it.asString.filter { ch -> ch.isDigit() }.toIntOrNull() ?: 0) }
        pick("purpose", "purpose_id", "purposeId")?.let { p -> raw.addProperty("purpose", if (p.asString == "2" || p.asString.contains("rent")) "for-rent" else "for-sale") }
        pick("rent_frequency", "rentFrequency")?.let { raw.add("rentFrequency", it) }
        pick("category_id", "type_id", "categoryID", "categoryId", "property_type")?.let { raw.addProperty("categoryID", it.asString) }
        pick("location_id", "locationID", "locationId", "location")?.let { l -> raw.addProperty("locationID", if (l.isJsonObject) l.asJsonObject.str("id") ?: l.asJsonObject.str("externalID") else l.asString) }
        pick("features", "amenities", "listing_features")?.let { raw.add("amenityIDs", toJson(ids(it))) }
        pick("images", "photos", "image_ids")?.let { imgs ->
            // URLs, the file names of photos uploaded here ({"filename": ...}), or the ids of the ad's own photos (kept).
            val own = raw.arr("photos").objects().associate { it.str("id") to it.str("url") }
            val urls = ids(imgs).mapNotNull { if (it.startsWith("http") || it.startsWith("/")) it else if (s.uploads.containsKey(it)) s.baseUrl + "uploads/" + it else own[it] }
            raw.add("photos", toJson(urls.mapIndexed { i, u -> jsonOf("id" to i + 1, "url" to u, "title" to "Photo ${i + 1}") }))
        }
        pick("contact_name", "contactName")?.let { raw.add("contactName", it) }
        pick("phone", "mobile", "cell")?.let { p -> raw.add("phoneNumber", jsonOf("mobile" to p.asString, "phone" to p.asString, "whatsapp" to p.asString)) }
        pick("status", "firmstate", "state")?.let { raw.addProperty("state", it.asString) }
        // The floor number the form sends in its adAttributes.
        (body.obj("adAttributes")?.get("floor_number") ?: pick("floor_number"))?.takeUnless { it.isJsonNull }?.let { raw.addProperty("floorNumber", it.asString) }
        raw.addProperty("updatedAt", now())
    }

    private fun postAd(c: Call): JsonObject {
        val user = c.requireUser()
        val quota = quotaOf(user)
        if (quota.num("available_quota")!! <= 0) throw HttpError(422, "no quota left")
        val id = s.nextId.incrementAndGet()
        val raw = jsonOf("externalID" to id.toString(), "id" to id, "ownerID" to user.str("externalID"), "agencyID" to user.str("agencyID"),
            "contactName" to user.str("name"), "phoneNumber" to jsonOf("mobile" to user.str("phone"), "phone" to user.str("phone")),
            "createdAt" to now(), "score" to 0, "state" to "active", "product" to "free", "referenceNumber" to "REF-$id")
        applyAd(raw, c)
        for (k in listOf("title", "price", "locationID", "categoryID")) if (raw.get(k) == null) throw HttpError(422, "$k is required")
        s.listings.add(raw)
        s.usedQuota.getOrPut(user.str("externalID")!!) { AtomicLong() }.incrementAndGet()
        return raw
    }

    private fun quotaOf(user: JsonObject): JsonObject {
        val q = s.quotaFor(user)
        val usedQ = s.usedQuota[user.str("externalID")]?.get() ?: 0L
        val usedC = s.usedCredits[user.str("externalID")]?.get() ?: 0L
        val bought = s.purchases[user.str("externalID")].orEmpty()
        val total = (q?.num("quota")?.toLong() ?: 0L) + bought.sumOf { it.num("quota")?.toLong() ?: 0L }
        val credits = (q?.num("credits")?.toLong() ?: 0L) + bought.sumOf { it.num("credits")?.toLong() ?: 0L }
        val live = s.listings.count { it.str("ownerID") == user.str("externalID") && (it.str("state") ?: "active") == "active" }
        return jsonOf("total_quota" to total, "used_quota" to usedQ, "available_quota" to (total - usedQ).coerceAtLeast(0),
            "total_credits" to credits, "used_credits" to usedC, "availableCredits" to (credits - usedC).coerceAtLeast(0), "active_listings" to live)
    }

    private fun useCredits(user: JsonObject, productId: String?): JsonObject {
        val product = s.adProducts.firstOrNull { it.str("id") == productId || it.str("slug") == productId } ?: throw HttpError(404, "no product $productId")
        val cost = product.num("credits")!!.toLong()
        if (quotaOf(user).num("availableCredits")!! < cost) throw HttpError(422, "not enough credits")
        s.usedCredits.getOrPut(user.str("externalID")!!) { AtomicLong() }.addAndGet(cost)
        return product
    }

    private fun amenityGroups(): JsonObject {
        val groups = s.amenities.groupBy { it.str("group") }.entries.mapIndexed { i, (g, list) ->
            jsonOf("id" to i + 1, "title" to g, "features" to list.map { a ->
                jsonOf("id" to a.num("externalID")?.toInt(), "title" to a.str("name"), "value" to a.str("slug"), "options" to null, "format" to "checkbox") })
        }
        return jsonOf("amenities" to s.categories.map { cat -> jsonOf("type_id" to cat.num("externalID")?.toInt(), "groups" to groups) })
    }

    private fun summary(user: JsonObject): JsonObject {
        val mine = s.listings.filter { it.str("ownerID") == user.str("externalID") }
        return jsonOf("data" to mine.groupingBy { it.str("state") ?: "active" }.eachCount(), "total" to mine.size)
    }

    private fun priceCheck(c: Call): JsonObject {
        val loc = c.field("location_id", "locationID"); val cat = c.field("category_id", "type_id"); val purpose = c.field("purpose", "purpose_id")
        val prices = s.listingDocs().filter { d ->
            (loc == null || d.arr("location").objects().any { it.str("externalID") == loc }) &&
                (cat == null || d.arr("category").objects().any { it.str("externalID") == cat }) &&
                (purpose == null || d.str("purpose") == purpose || purposeId(d.str("purpose")).toString() == purpose)
        }.mapNotNull { it.num("price") }
        return jsonOf("data" to jsonOf("avg_price" to prices.takeIf { it.isNotEmpty() }?.average(), "min_price" to prices.minOrNull(),
            "max_price" to prices.maxOrNull(), "count" to prices.size))
    }

    private fun uploadUrls(n: Int, prefix: String): JsonObject = jsonOf("status" to true, "message" to "ok", "data" to (1..n.coerceIn(1, 20)).map {
        val name = "$prefix-${s.newToken()}.jpg"
        jsonOf("uuid" to name, "upload_url" to s.baseUrl + "uploads/" + name, "url" to s.baseUrl + "uploads/" + name)
    })

    private fun toblerone(r: Router) {
        val t = "/toblerone"
        r.on("GET", "$t/locations") { c ->
            val id = c.field("filter[id]", "id")
            val list = if (id == null) s.locations else s.locations.filter { it.str("externalID") == id || it.str("parent") == id }
            jsonOf("data" to list.map { l -> jsonOf("id" to l.str("externalID"), "type" to "locations", "attributes" to s.locationDoc(l, s.listingDocs())) })
        }
        r.on("GET", "$t/categories") { jsonOf("data" to s.categories.map { it.deepCopy().apply { addProperty("id", str("externalID")); addProperty("slug_path", s.categorySlugPath(this)) } }) }
        r.on("GET", "$t/amenities") { c ->
            jsonOf("category_id" to c.field("category_id"), "data" to s.amenities.map { it.deepCopy().apply { addProperty("id", str("externalID")); addProperty("title", str("name")) } })
        }
        r.on("GET", "$t/user") { c -> jsonOf("data" to s.profile(c.requireUser())) }
        r.on("GET", "$t/roles") { jsonOf("data" to listOf(jsonOf("id" to 1, "title" to "user"), jsonOf("id" to 2, "title" to "agent"))) }
        for (p in listOf("$t/login", "$t/auth/login", "$t/users/login")) r.on("POST", p) { c -> jsonOf("data" to login(c)) }
        // Social sign-in (the SDKs are stand-ins): the Facebook user's e-mail, or the e-mail claim
        // of the Google ID token, names the account; a new e-mail makes a new account.
        r.on("POST", "$t/login/facebook") { c ->
            val email = c.field("fb_email", "email")?.takeIf { it.isNotEmpty() } ?: throw HttpError(401, "the Facebook sign-in gave no email")
            if (c.field("facebook_input_token", "access_token").isNullOrEmpty()) throw HttpError(401, "a Facebook access token is required")
            val name = c.field("fb_username") ?: listOfNotNull(c.field("fb_first_name"), c.field("fb_last_name")).joinToString(" ").ifEmpty { null }
            val user = s.userByLogin(email) ?: s.register(name, email, null, null, listOf("user"))
            val (token, refresh) = s.openSession(user)
            jsonOf("data" to userData(user, token, refresh))
        }
        r.on("POST", "$t/login/google") { c ->
            val claims = jwtClaims(c.field("id_token", "idToken")) ?: throw HttpError(401, "a Google ID token is required")
            val email = claims.str("email") ?: throw HttpError(401, "the Google ID token names no email")
            val user = s.userByLogin(email) ?: s.register(claims.str("name"), email, null, null, listOf("user"))
            val (token, refresh) = s.openSession(user)
            jsonOf("data" to userData(user, token, refresh))
        }
        r.on("POST", "$t/logout") { c ->
            s.closeSession(s.tokenInHeaders(c.headerValues()) ?: c.field("auth_key", "authKey"))
            jsonOf("status" to "success", "message" to "logged out")
        }
        // Forgot password sends a reset code by mail (ApiServer.sentCode(email)); a call with the
        // code and a new password sets it.
        for (p in listOf("$t/password/forgot", "$t/password/reset")) r.on("POST", p) { c ->
            val user = s.userByLogin(c.field("email")) ?: throw HttpError(422, "no account with this email")
            val newPassword = c.field("password", "newPassword")
            val code = c.field("code", "token")
            if (newPassword != null && code != null) {
                if (s.otpCodes.remove("reset:" + user.str("email")) != code) throw HttpError(422, "wrong code")
                user.addProperty("password", newPassword)
                jsonOf("status" to "success", "message" to "Your password has been changed")
            } else {
                s.otpCodes["reset:" + user.str("email")] = s.newCode()
                jsonOf("status" to "success", "message" to "We have sent password reset instructions to " + user.str("email"))
            }
        }
        for (p in listOf("$t/register", "$t/auth/register", "$t/users")) r.on("POST", p) { c ->
            val email = c.field("email") ?: throw HttpError(422, "email is required")
            if (s.userByLogin(email) != null) throw HttpError(422, "email already taken")
            val user = s.register(c.field("name"), email, c.field("password") ?: throw HttpError(422, "password is required"), c.field("cell", "phone"),
                listOfNotNull("user", c.field("role", "roleID")?.takeIf { it == "2" || it.contains("agent") }?.let { "agent" }))
            val (token, refresh) = s.openSession(user)
            jsonOf("data" to userData(user, token, refresh))
        }
        // The profile itself (not wrapped in "data"): the app reads identityRoleIds, isVerified,
        // isPaid, cellVerifiedAt (present once the phone is verified) and roles at the top level.
        r.on("GET", "$t/agents/{id}/profile") { c ->
            val user = userFor(c, c.params["id"])
            val agent = user.arr("roles").any { it.asString == "agent" }
            s.profile(user).apply {
                val verified = user.get("phoneVerified")?.asBoolean ?: false
                addProperty("is_phone_verified", verified)
                addProperty("isVerified", verified)
                addProperty("isPaid", agent && s.quotaFor(user) != null)
                add("cellVerifiedAt", if (verified) toJson(user.str("phoneVerifiedAt") ?: iso(now())) else com.google.gson.JsonNull.INSTANCE)
                add("identityRoleIds", toJson(if (agent) listOf(2) else listOf(1)))
                add("roles", toJson(if (agent) listOf(jsonOf("id" to 2, "name" to "agent")) else emptyList()))
            }
        }
        r.on("PUT", "$t/agents/{id}") { c ->
            val user = userFor(c, c.params["id"])
            for (k in listOf("name", "email", "cell", "phone", "nameLocalized")) c.field(k)?.let { user.addProperty(if (k == "cell") "phone" else k, it) }
            jsonOf("data" to s.profile(user))
        }
        r.on("DELETE", "$t/agents/{id}") { c ->
            val user = userFor(c, c.params["id"]); s.users.remove(user)
            s.sessions.entries.removeIf { it.value.userExternalId == user.str("externalID") }
            jsonOf("status" to "success")
        }
        for (p in listOf("$t/agents/{id}/cell-verification", "$t/otp/send", "$t/otp/lead")) r.on("POST", p) { c ->
            val key = c.user?.str("externalID") ?: c.field("mobile_number", "cell", "phone") ?: throw HttpError(422, "a phone number is required")
            s.otpCodes["cell:$key"] = s.newCode(); jsonOf("status" to "success", "message" to "code sent")
        }
        for (p in listOf("$t/agents/{id}/cell-verify", "$t/otp/verify")) r.on(if (p.endsWith("verify") && p.contains("agents")) "PATCH" else "POST", p) { c ->
            val key = c.user?.str("externalID") ?: c.field("mobile_number", "cell", "phone") ?: throw HttpError(422, "a phone number is required")
            if (s.otpCodes.remove("cell:$key") != c.field("code", "otp")) throw HttpError(422, "invalid code")
            c.user?.addProperty("phoneVerified", true); jsonOf("status" to "success", "verified" to true)
        }
        r.on("POST", "$t/email/{template}/send") { c -> c.requireUser(); lead(c, "email_${c.params["template"]}", null); jsonOf("status" to "success") }
        r.on("POST", "$t/users/{id}/verification") { c -> jsonOf("data" to jsonOf("verified" to (userFor(c, c.params["id"]).get("phoneVerified")?.asBoolean ?: false))) }
        r.on("GET", "$t/agents/{id}/listings") { c -> adList(c, myAds(c, userFor(c, c.params["id"]))) }
        r.on("GET", "$t/agents/{id}/quota") { c -> jsonOf("data" to quotaOf(userFor(c, c.params["id"]))) }
        r.on("GET", "$t/listings/{id}/stats") { c -> jsonOf("data" to adRecord(ownAd(c, c.params["id"])).obj("listing_stats")) }
        r.on("POST", "$t/listings") { c -> jsonOf("data" to adRecord(postAd(c))) }
        r.on("PUT", "$t/listings/updateProduct") { c -> val u = c.requireUser(); val p = useCredits(u, c.field("product_id", "product")); ownAd(c, c.field("listing_id", "id")).addProperty("product", p.str("slug")); jsonOf("status" to "success") }
        r.on("PUT", "$t/listings/ad-products/{productId}") { c -> val u = c.requireUser(); val p = useCredits(u, c.params["productId"]); ownAd(c, c.field("listing_id", "id")).addProperty("product", p.str("slug")); jsonOf("status" to "success") }
        // The seller's own ad, as the detail screen opened from My properties asks for it.
        r.on("GET", "/api/listings/{id}") { c -> jsonOf("data" to adRecord(ownAd(c, c.params["id"]))) }
        r.on("PUT", "$t/listings/{id}") { c -> val raw = ownAd(c, c.params["id"]); applyAd(raw, c); jsonOf("data" to adRecord(raw)) }
        // type=permenent deletes the ad; without it the ad is deactivated (inactive) for the reason given. Answers 204.
        r.on("DELETE", "$t/listings/{id}") { c -> val raw = ownAd(c, c.params["id"]); raw.addProperty("state", if (c.field("type") == "permenent") "deleted" else "inactive"); raw.addProperty("deleteReason", c.field("reason")); null }
        r.on("PUT", "$t/listings/{id}/reactivate") { c -> val raw = ownAd(c, c.params["id"]); raw.addProperty("state", "active"); jsonOf("data" to adRecord(raw)) }
        r.on("POST", "$t/listings/{id}/status") { c -> val raw = ownAd(c, c.params["id"]); c.field("status", "firmstate", "state")?.let { raw.addProperty("state", it) }; jsonOf("data" to adRecord(raw)) }
        r.on("PUT", "$t/auto-renew/{id}") { c -> val raw = ownAd(c, c.params["id"]); raw.addProperty("autoRenew", c.field("auto_renew", "value") ?: "true"); jsonOf("data" to adRecord(raw)) }
        r.on("PUT", "$t/republish/{id}") { c -> val raw = ownAd(c, c.params["id"]); raw.addProperty("state", "active"); raw.addProperty("createdAt", now()); jsonOf("data" to adRecord(raw)) }
        r.on("PUT", "$t/highlight-listing/{id}") { c -> val raw = ownAd(c, c.params["id"]); useCredits(c.requireUser(), "hot"); raw.addProperty("product", "hot"); jsonOf("data" to adRecord(raw)) }
        r.on("GET", "$t/ad-products") { jsonOf("data" to s.adProducts) }
        r.on("POST", "$t/ad-products/purchase-request") { c -> jsonOf("status" to "success", "request" to lead(c, "purchase_request", null)) }
        r.on("GET", "$t/user-subscription") { c -> jsonOf("data" to quotaOf(c.requireUser())) }
        r.on("GET", "$t/user-combo-package") { c -> val q = quotaOf(c.requireUser()); listOf(jsonOf("id" to 1, "title" to "Combo", "quota" to q.get("total_quota"), "credits" to q.get("total_credits"))) }
        r.on("GET", "$t/signed-url") { c -> uploadUrls(1, c.field("filename") ?: "image").arr("data")[0].asJsonObject.let { jsonOf("data" to it) } }
        // Phone OTPs (profile verification and lead gating), profile, packages, push ids, leads inbox.
        fun sendOtp(c: Call): JsonObject {
            val mobile = c.field("mobile_number", "cell", "phone") ?: throw HttpError(422, "mobile_number is required")
            val tx = s.newToken()
            s.otpCodes["otp:$tx"] = s.newCode(4); s.otpCodes["phone:$mobile"] = s.otpCodes["otp:$tx"]!!
            return jsonOf("transaction_id" to tx, "is_existing" to (s.userByLogin(mobile) != null), "timestamp" to iso(now()), "mobile_number" to mobile)
        }
        fun checkOtp(c: Call): String {
            val tx = c.field("transaction_id") ?: throw HttpError(422, "transaction_id is required")
            val code = s.otpCodes["otp:$tx"] ?: throw HttpError(422, "unknown transaction")
            if (code != c.field("otp", "code")) throw HttpError(422, "invalid code")
            s.otpCodes.remove("otp:$tx")
            return (c.field("mobile_number") ?: "").also { s.otpCodes.remove("phone:$it") }
        }
        r.on("POST", "$t/profile/phone/otp") { c -> c.requireUser(); sendOtp(c) }
        r.on("POST", "$t/profile/phone/otp/verify") { c ->
            val user = c.requireUser()
            val sent = c.field("transaction_id")?.let { s.otpCodes["otp:$it"] }
            // A wrong code is answered 200 with the status "Invalid" (the app reads any status but
            // "Valid" as a wrong code); the code stays valid for another try.
            if (sent != null && sent != c.field("otp", "code"))
                return@on jsonOf("timestamp" to iso(now()), "mobile_number" to c.field("mobile_number"), "transaction_id" to c.field("transaction_id"), "status" to "Invalid")
            val mobile = checkOtp(c)
            user.addProperty("phone", mobile); user.addProperty("phoneVerified", true)
            // "Valid" is the status the app takes for a verified number.
            jsonOf("timestamp" to iso(now()), "mobile_number" to mobile, "transaction_id" to c.field("transaction_id"), "status" to "Valid", "cache_value" to s.newToken())
        }
        r.on("POST", "$t/leads/otp") { c -> sendOtp(c) }
        r.on("POST", "$t/leads/otp/verify") { c ->
            val mobile = checkOtp(c)
            val create = c.field("create_account") == "true"
            val user = s.userByLogin(mobile) ?: if (create) s.register(null, "$mobile@phone.invalid".replace("+", ""), null, mobile, listOf("user")) else null
            val session = user?.let { s.openSession(it) }
            jsonOf("is_verified" to true, "mobile_number" to mobile, "user" to if (user != null && session != null) userData(user, session.first, session.second) else null)
        }
        r.on("PUT", "$t/profile") { c ->
            val user = c.requireUser()
            for ((k, v) in c.jsonObject.entrySet()) if (k != "password" && k != "externalID" && k != "id") user.add(if (k == "cell") "phone" else k, v)
            s.profile(user)
        }
        r.on("GET", "$t/packages/summary") { c ->
            val q = quotaOf(c.requireUser())
            jsonOf("listing_details" to jsonOf("active" to q.get("active_listings"), "quantity" to q.get("total_quota"), "remaining" to q.get("available_quota")),
                "highlight_details" to jsonOf("active" to s.listings.count { it.str("ownerID") == c.requireUser().str("externalID") && it.str("product") in setOf("hot", "superhot") },
                    "quantity" to q.get("total_credits"), "remaining" to q.get("availableCredits")))
        }
        // One row per listing of the user: its views and its leads by channel; with start_date and
        // end_date (yyyy-MM-dd) only the leads made within those days count.
        r.on("GET", "$t/listings/stats") { c ->
            val user = c.requireUser()
            val mine = s.listings.filter { it.str("ownerID") == user.str("externalID") }
            val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            val from = c.field("start_date")?.let { day.parse(it).time / 1000 }
            val to = c.field("end_date")?.let { day.parse(it).time / 1000 + 86400 }
            mine.map { l ->
                val id = l.str("externalID")
                val leads = s.leads.filter { it.str("listingExternalID") == id }.filter { d ->
                    val at = d.num("createdAt")?.toLong() ?: 0L
                    (from == null || at >= from) && (to == null || at < to)
                }
                fun by(channel: String) = leads.count { it.str("type").orEmpty().contains(channel, true) }
                jsonOf("sku" to id, "views" to (s.views[id]?.get() ?: 0L), "leads" to leads.size,
                    "lead_count_phone" to (by("phone") + by("call")), "lead_count_email" to by("email"),
                    "lead_count_sms" to by("sms"), "lead_count_whatsapp" to by("whatsapp"))
            }
        }
        r.on("POST", "$t/users/player-ids") { c -> val u = c.requireUser(); u.add("playerIds", toJson((u.arr("playerIds").map { it.asString } + ids(c.json)).distinct())); jsonOf("status" to "success") }
        r.on("GET", "$t/leads") { c ->
            val u = c.requireUser()
            val mine = s.leads.filter { it.str("ownerExternalID") == u.str("externalID") }.sortedByDescending { it.num("createdAt") }
            val limit = c.field("limit")?.toIntOrNull() ?: 20
            val offset = c.field("offset")?.toIntOrNull() ?: 0
            jsonOf("_embedded" to jsonOf("items" to mine.drop(offset).take(limit).map { l ->
                val doc = s.rawListing(l.str("listingExternalID"))?.let { s.listingDoc(it) }
                // Dates without a fraction of a second: the inbox reads yyyy-MM-dd'T'HH:mm:ssXXX.
                jsonOf("id" to l.num("id")?.toInt(), "created_at" to iso(l.num("createdAt")?.toLong() ?: now()).replace(Regex("\\.\\d{3}"), ""), "email" to (l.str("email") ?: l.str("user_email_address")),
                    "name" to (l.str("name") ?: l.str("user_name")), "phone" to (l.str("phone") ?: l.str("user_phone_number")), "whatsapp" to l.str("whatsapp"), "source" to l.str("type"), "status" to (l.str("status") ?: "new"),
                    "title" to doc?.str("title"), "listing" to doc?.let { d -> jsonOf("image" to d.obj("coverPhoto")?.str("url"),
                        "locations" to d.arr("location").objects().map { loc -> jsonOf("name" to loc.str("name"), "type" to "level_" + loc.str("level"),
                            "geo_point" to s.location(loc.str("externalID"))?.obj("geography")?.let { g -> jsonOf("lat" to g.num("lat"), "lon" to g.num("lng")) }) }) })
            }), "limit" to limit, "offset" to offset.toString(), "total" to mine.size)
        }
        r.on("POST", "$t/leads") { c -> jsonOf("data" to lead(c, c.field("type") ?: "lead", c.field("listing_id", "listingExternalID", "ad_id"))) }
    }

    private fun legion(r: Router) {
        val l = "/legion"
        r.on("GET", "$l/amenities") { amenityGroups() }
        r.on("GET", "$l/external/retargeting_campaigns") { c ->
            jsonOf("campaigns" to s.campaigns.filter { it.str("slug") == c.field("campaign_slug") }.map { camp ->
                camp.deepCopy().also { it.arr("photos").objects().forEach { p -> p.addProperty("url", s.absolute(p.str("url"))) } }
            })
        }
        r.on("GET", "$l/listings/summary") { c -> summary(c.requireUser()) }
        r.on("GET", "$l/dashboard/qc_summary") { c -> quotaOf(c.requireUser()) }
        r.on("GET", "$l/listings") { c -> adList(c, myAds(c, c.requireUser())) }
        r.on("GET", "$l/listings/price_check") { c -> priceCheck(c) }
        r.on("GET", "$l/quotas/consumption") { c -> quotaOf(c.requireUser()) }
        r.on("GET", "$l/credits/consumption") { c ->
            val p = s.adProducts.firstOrNull { it.str("id") == c.field("product_id") } ?: throw HttpError(404, "no product")
            jsonOf("creditToDeduct" to p.num("credits")?.toInt(), "availableCredits" to quotaOf(c.requireUser()).get("availableCredits"))
        }
        r.on("POST", "$l/listings") { c -> adRecord(postAd(c)) }
        r.on("PUT", "$l/listings/{id}") { c -> val raw = ownAd(c, c.params["id"]); applyAd(raw, c); adRecord(raw) }
        r.on("POST", "$l/listings/{id}/post_to_zameen") { c -> adRecord(ownAd(c, c.params["id"])) }
        r.on("GET", "$l/listings/{id}/edit") { c -> adRecord(ownAd(c, c.params["id"])) }
        r.on("POST", "$l/listings/quick_downgrade") { c -> val raw = ownAd(c, c.field("listing_id", "id")); raw.addProperty("product", "free"); jsonOf("status" to "success", "data" to adRecord(raw)) }
        r.on("DELETE", "$l/listings/{id}") { c -> ownAd(c, c.params["id"]).addProperty("state", "deleted"); jsonOf("status" to "success") }
        r.on("PATCH", "$l/listings/{id}/toggle_visibility") { c ->
            val raw = ownAd(c, c.params["id"]); raw.addProperty("state", if ((raw.str("state") ?: "active") == "active") "hidden" else "active"); adRecord(raw)
        }
        r.on("PATCH", "$l/listings/{id}/{credit}") { c -> val raw = ownAd(c, c.params["id"]); raw.addProperty("product", useCredits(c.requireUser(), c.params["credit"]).str("slug")); adRecord(raw) }
        r.on("DELETE", "$l/listing_images/bulk_delete") { c ->
            val wanted = ids(c.json).toSet()
            s.listings.filter { it.str("ownerID") == c.requireUser().str("externalID") }.forEach { raw ->
                raw.add("photos", toJson(raw.arr("photos").objects().filter { it.str("id") !in wanted }))
            }
            jsonOf("status" to "success", "deleted" to wanted.size)
        }
        r.on("GET", "$l/attachments/pre_signed_url") { c -> uploadUrls(c.field("no_of_urls")?.toIntOrNull() ?: 1, c.field("category") ?: "image") }
        r.on("POST", "$l/stories") { c ->
            // The app sends {"story": StoryInfo} (externalID, noOfDays, imageExternalIds); a story
            // is for the user's own listing and costs one credit a day.
            val sent = c.jsonObject.get("story")?.takeIf { it.isJsonObject }?.asJsonObject ?: c.jsonObject
            val user = c.requireUser()
            val raw = ownAd(c, sent.str("externalID") ?: sent.str("adExternalID") ?: c.field("ad_id", "listing_id", "adExternalID"))
            val days = (sent.num("noOfDays")?.toInt() ?: 1).coerceAtLeast(1)
            val images = ids(sent.get("imageExternalIds") ?: sent.get("imageExternalIDs"))
            if (images.isEmpty()) throw HttpError(422, "pick at least one photo")
            if (quotaOf(user).num("availableCredits")!! < days) throw HttpError(422, "not enough credits")
            s.usedCredits.getOrPut(user.str("externalID")!!) { AtomicLong() }.addAndGet(days.toLong())
            val story = jsonOf("id" to s.nextId.incrementAndGet().toString(), "adExternalID" to raw.str("externalID"), "userExternalID" to user.str("externalID"),
                "imageExternalIDs" to images, "noOfDays" to days, "isPublished" to true, "createdAt" to now(),
                "expiresAt" to java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSxx").withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.ofEpochSecond(now() + days * 86400L)))
            s.stories.add(story)
            jsonOf("story" to jsonOf("story_id" to story.str("id")!!.toInt(), "listing_id" to raw.str("externalID")!!.toInt(),
                "user_id" to user.num("id")?.toInt(), "no_of_days" to days, "image_ids" to images))
        }
        r.on("DELETE", "$l/stories/{id}") { c -> c.requireUser(); if (!s.stories.removeIf { it.str("id") == c.params["id"] }) throw HttpError(404, "no story"); jsonOf("status" to "success") }
        r.on("GET", "$l/users/{id}") { c -> s.userByExternalId(c.params["id"])?.let { s.profile(it) } ?: throw HttpError(404, "no user") }
        for (p in listOf("listing_traffic", "story_traffic", "listing_lead")) r.on("POST", "$l/external/stats/$p") { c ->
            ids(c.jsonObject.get("listing_ids") ?: c.jsonObject.get("ids") ?: c.jsonObject.get("listing_id") ?: c.jsonObject.get("ad_ids")).forEach {
                if (p == "listing_lead") lead(c, "stats_lead", it) else s.views.getOrPut(it) { AtomicLong() }.incrementAndGet()
            }
            jsonOf("status" to "success")
        }
        r.on("GET", "$l/external/trends/top_locations") { _ ->
            val docs = s.listingDocs()
            s.locations.filter { (it.num("level") ?: 0.0) >= AREA }.map { loc -> jsonOf("location" to loc.str("name"), "id" to loc.str("externalID"),
                "count" to docs.count { d -> d.arr("location").objects().any { it.str("externalID") == loc.str("externalID") } }) }.sortedByDescending { it.num("count") }
        }
        r.on("GET", "$l/external/browse_by_category") { c ->
            val docs = s.listingDocs().filter { d -> c.field("purpose")?.let { d.str("purpose") == it } ?: true }
            s.categories.map { cat -> jsonOf("id" to cat.str("externalID"), "title" to cat.str("name"), "slug" to s.categorySlugPath(cat),
                "count" to docs.count { d -> d.arr("category").objects().any { it.str("externalID") == cat.str("externalID") } }) }
        }
    }

    private fun api8(r: Router) {
        r.on("GET", "/api8/listing-types") { jsonOf("status" to true, "data" to s.categories.map { c ->
            jsonOf("id" to c.num("externalID")?.toInt(), "title" to c.str("name"), "alternate_title" to c.str("name_l1"), "slug_sale" to s.categorySlugPath(c),
                "sub_types" to s.categories.filter { it.str("parentID") == c.str("externalID") }.map { jsonOf("id" to it.num("externalID")?.toInt(), "title" to it.str("name")) }) }) }
        r.on("PUT", "/api8/users/{user}/listings/{listing}") { c ->
            userFor(c, c.params["user"]); val raw = ownAd(c, c.params["listing"]); applyAd(raw, c); jsonOf("status" to true, "data" to adRecord(raw))
        }
    }

    /** A seller's ad in the api6 field names (and the seller-API ones beside them). */
    private fun api6Ad(raw: JsonObject): JsonObject = adRecord(raw).also { a ->
        val doc = a.obj("listing")!!
        a.addProperty("propertyId", raw.str("externalID")); a.addProperty("externalID", raw.str("externalID"))
        a.addProperty("titleLang1", raw.str("title")); a.addProperty("descriptionLang1", raw.str("description"))
        a.addProperty("area", raw.num("area")); a.addProperty("status", raw.str("state") ?: "active")
        a.addProperty("userId", raw.str("ownerID")); a.addProperty("rentFrequency", raw.str("rentFrequency"))
        a.addProperty("adLatitude", doc.obj("geography")?.num("lat")); a.addProperty("adLongitude", doc.obj("geography")?.num("lng"))
        a.addProperty("imagesCount", doc.arr("photos").size()); a.addProperty("referenceNumeber", raw.str("referenceNumber"))
        a.addProperty("propertySlug", doc.str("slug")); a.addProperty("adProduct", raw.str("product"))
        a.addProperty("adViewsCount", s.views[raw.str("externalID")]?.get() ?: 0L)
        a.addProperty("adLeadsCount", s.leads.count { it.str("listingExternalID") == raw.str("externalID") })
    }

    /** The api6 envelope that the client's converter unwraps (it reads the payload under "data"). */
    private fun envelope(payload: Any?, total: Int? = null) = jsonOf("status" to "success", "message" to "",
        "response" to payload, "data" to payload, "total_results" to (total ?: (payload as? Collection<*>)?.size))

    private fun api6Location(l: JsonObject): JsonObject = s.locationDoc(l, s.listingDocs()).also { d ->
        // Texts come per language ("en", and "id" for the second language), as the app's location deserializer reads them.
        fun texts(en: String?, second: String?) = jsonOf("en" to en, "id" to (second ?: en))
        val chain = s.hierarchy(l)
        d.addProperty("location_id", l.str("externalID")); d.addProperty("locationId", l.str("externalID")); d.add("title", texts(l.str("name"), l.str("name_l1"))); d.addProperty("title_lang2", l.str("name_l1"))
        d.add("location_breadcrumb_string", texts(chain.reversed().mapNotNull { it.str("name") }.joinToString(", "), chain.reversed().mapNotNull { it.str("name_l1") ?: it.str("name") }.joinToString(", ")))
        d.add("city_title", texts(chain.getOrNull(1)?.str("name"), chain.getOrNull(1)?.str("name_l1")))
        d.addProperty("parent_id", l.str("parent")); d.addProperty("loc_key", l.str("slug"))
        d.addProperty("latitude", l.obj("geography")?.num("lat")); d.addProperty("longitude", l.obj("geography")?.num("lng"))
        d.addProperty("city_id", s.hierarchy(l).getOrNull(1)?.str("externalID")); d.addProperty("is_active", 1)
        d.addProperty("updated_at", l.num("updatedAt")?.toLong() ?: 0L)
    }

    /**
     * api6: one endpoint (GET with query, POST with form fields) that runs the "action" of the
     * "module" named in each request (UserAccountApi's index.php names it "a"). Results come in the
     * envelope {"status","message","response","total_results"}.
     */
    private fun api6(r: Router) {
        val handler: (Call) -> Any? = { c ->
            when (val action = c.field("action", "a")) {
                "login", "ur_login_user" -> envelope(login(c))
                "logout", "ur_logout_user" -> { s.closeSession(c.field("auth_key") ?: s.tokenInHeaders(c.headerValues())); envelope(jsonOf("logged_out" to true)) }
                "update_user_profile", "updateUserSettings", "update_user_settings" -> {
                    val user = c.requireUser()
                    for (k in listOf("name", "email", "cell", "phone", "currency_id", "area_unit", "nationality", "gender", "dob", "address")) c.field(k)?.takeIf { it.isNotEmpty() }?.let { user.addProperty(k, it) }
                    c.field("password")?.takeIf { it.isNotEmpty() }?.let { user.addProperty("password", it) }
                    envelope(s.profile(user))
                }
                "get_app_configurations" -> envelope(jsonOf("ip_address" to c.exchange.remoteAddress.address.hostAddress))
                "get_all_feature_list" -> envelope(s.categories.associate { cat ->
                    cat.str("externalID") to s.amenities.groupBy { it.str("group") }.entries.mapIndexed { i, (g, list) ->
                        // Titles per language, as the app's FeaturesGroupDeserializer reads them.
                        jsonOf("group_id" to i + 1, "group_title" to jsonOf("en" to g, "id" to g), "features" to list.map { a ->
                            jsonOf("feature_id" to a.str("externalID")!!.toInt(), "title" to jsonOf("en" to a.str("name"), "id" to a.str("name")), "slug" to a.str("slug")) })
                    }
                })
                "lc_get_property_all_locations_list_updated" -> {
                    val since = c.field("last_sync_time")?.toLongOrNull() ?: 0L
                    val levels = c.field("levels")?.split(',')?.mapNotNull { it.trim().toIntOrNull() }
                    val all = s.locations.filter { (it.num("updatedAt")?.toLong() ?: 0L) >= since || since == 0L }
                        .filter { levels == null || (it.num("level")?.toInt() ?: 0) in levels }
                    val offset = c.field("offset")?.toIntOrNull() ?: 0
                    val limit = c.field("limit")?.toIntOrNull() ?: all.size
                    envelope(all.drop(offset).take(limit).map { api6Location(it) }, all.size)
                }
                "get_deleted_locations" -> {
                    val since = c.field("last_sync_time")?.toLongOrNull() ?: 0L
                    envelope(s.deletedLocations.filter { (it.num("deletedAt")?.toLong() ?: 0L) >= since }.map { api6Location(it) })
                }
                "get_nearby_place_widget" -> {
                    val doc = s.rawListing(c.field("property_id"))?.let { s.listingDoc(it) } ?: throw HttpError(404, "no listing")
                    val g = doc.obj("geography") ?: throw HttpError(404, "listing has no position")
                    val per = c.field("per_page")?.toIntOrNull() ?: 25
                    envelope(s.places.map { p -> p to es.haversineKm(g.num("lat")!!, g.num("lng")!!, p.num("lat")!!, p.num("lng")!!) }
                        .filter { it.second <= 5.0 }.sortedBy { it.second }.groupBy { it.first.str("category")!! }
                        .mapValues { (_, list) -> list.take(per).map { (p, km) -> jsonOf("title" to p.str("name"), "distance" to String.format(java.util.Locale.US, "%.2f km", km), "latitude" to p.num("lat"), "longitude" to p.num("lng")) } })
                }
                "get_user_property_list" -> {
                    val user = c.requireUser()
                    val status = c.field("status")
                    val mine = s.listings.filter { it.str("ownerID") == user.str("externalID") && (status.isNullOrEmpty() || status == "all" || (it.str("state") ?: "active") == status) }
                    val desc = c.field("order")?.equals("asc", true) != true
                    val sortField = when (c.field("sort_by")) { "price" -> "price"; else -> "createdAt" }
                    val sorted = mine.sortedBy { it.num(sortField) ?: 0.0 }.let { if (desc) it.reversed() else it }
                    val start = c.field("start")?.toIntOrNull() ?: 0
                    val count = c.field("count")?.toIntOrNull() ?: 25
                    envelope(sorted.drop(start).take(count).map { api6Ad(it) }, sorted.size)
                }
                "get_my_property_stats" -> envelope(summary(c.requireUser()))
                "pr_delete_image_multiple" -> {
                    val raw = ownAd(c, c.field("property_id")); val gone = ids(com.google.gson.JsonPrimitive(c.field("image_ids") ?: "")).toSet()
                    raw.add("photos", toJson(raw.arr("photos").objects().filter { it.str("id") !in gone })); envelope(gone.toList())
                }
                "get_agency_city_restriction" -> {
                    val agency = c.field("agency_id")
                    envelope(jsonOf("agency_id" to agency, "cities" to s.listings.filter { it.str("agencyID") == agency }
                        .mapNotNull { s.location(it.str("locationID"))?.let { l -> s.hierarchy(l).getOrNull(1)?.str("externalID") } }.distinct()))
                }
                "get_agency_zone_break_down" -> {
                    val user = c.requireUser()
                    val mine = s.listings.filter { it.str("ownerID") == user.str("externalID") }
                    envelope(mine.groupBy { s.location(it.str("locationID"))?.let { l -> s.hierarchy(l).getOrNull(1) } }.map { (city, list) ->
                        jsonOf("zone" to city?.str("name"), "zone_id" to city?.str("externalID"), "used" to list.size) })
                }
                // The cities: the locations of the level the app asks for (its city level), in the
                // fields the app's CityDeserializer reads; a city with listings counts as popular.
                "get_all_cities" -> envelope(s.locations.filter { it.num("level")?.toInt().toString() == c.field("level") }.map { l ->
                    api6Location(l).also { d ->
                        d.addProperty("loc_id", l.str("externalID")); d.addProperty("level", l.num("level")?.toInt().toString()); d.addProperty("location_key", l.str("slug"))
                        d.addProperty("bread_crumb", s.hierarchy(l).mapNotNull { it.str("externalID") }.joinToString(";"))
                        d.addProperty("property_count", d.num("adCount")?.toInt().toString()); d.addProperty("is_popular", (d.num("adCount") ?: 0.0) > 0)
                    }
                })
                "add_email_alert" -> { val list = alertsOf(c); val alert = JsonObject().apply { c.form.forEach { (k, v) -> addProperty(k, v.firstOrNull()) } }; list.add(alert); envelope(list) }
                "record_campaign_lead" -> envelope(lead(c, "campaign", c.field("project_id")))
                "record_property_impression_and_views", "record_property_phone_view", "record_property_sms_view", "record_dotw_stats" -> {
                    (c.field("listing_id") ?: c.field("dotw_id"))?.let { s.views.getOrPut(it) { AtomicLong() }.incrementAndGet() }; envelope(jsonOf("recorded" to true))
                }
                else -> {
                    // Report stats of any other name count a view of their listing; product actions
                    // (hot, super hot, refresh, ...) spend the user's credits on the ad.
                    val listing = c.field("listing_id", "dotw_id")
                    val product = s.adProducts.firstOrNull { it.str("slug") == action || it.str("id") == action }
                    when {
                        listing != null -> { s.views.getOrPut(listing) { AtomicLong() }.incrementAndGet(); envelope(jsonOf("recorded" to true)) }
                        product != null -> {
                            val params = c.field("params")?.let { runCatching { JsonParser.parseString(it) }.getOrNull() }
                            val raw = ownAd(c, ids(params).firstOrNull() ?: c.field("property_id"))
                            useCredits(c.requireUser(), product.str("id")); raw.addProperty("product", product.str("slug")); envelope(api6Ad(raw))
                        }
                        else -> throw HttpError(400, "unknown action $action")
                    }
                }
            }
        }
        for (p in listOf("/api6", "/api6/index.php")) { r.on("GET", p, handler); r.on("POST", p, handler) }
    }

    /** Ovation (ad metrics): ingested events are counted per ad and metric; queries read the counts back. */
    private fun metricsOf(e: JsonElement?): List<JsonObject> = when {
        e == null || e.isJsonNull -> emptyList()
        e.isJsonArray -> e.asJsonArray.flatMap { metricsOf(it) }
        e.isJsonObject -> e.asJsonObject.let { o -> if (o.has("ad_external_id")) listOf(o) else o.entrySet().flatMap { metricsOf(it.value) } }
        else -> emptyList()
    }

    private fun recommender(r: Router) {
        r.on("POST", "/ovation/query/adMetric") { c ->
            val wanted = ids(c.jsonObject.get("ad_external_ids") ?: c.jsonObject.get("ad_external_id") ?: c.json).toSet()
            jsonOf("data" to wanted.map { id ->
                val events = s.metrics.filter { it.str("ad_external_id") == id }
                jsonOf("ad_external_id" to id, "views" to (s.views[id]?.get() ?: 0L), "leads" to s.leads.count { it.str("listingExternalID") == id },
                    "metrics" to events.groupingBy { it.str("metric_entity") ?: "event" }.eachCount())
            })
        }
        r.on("POST", "/ovation/**") { c ->
            val kind = c.params["rest"].orEmpty()
            metricsOf(c.json).forEach { m ->
                s.metrics.add(m)
                val id = m.str("ad_external_id") ?: return@forEach
                if (kind.contains("lead", true) || kind.contains("confirmation")) lead(c, "ovation_" + kind.trim('/').replace('/', '_'), id)
                // A call, SMS or WhatsApp tap on a listing is a lead by that channel.
                else if (m.str("metric_entity") in setOf("phone", "sms", "whatsapp")) lead(c, "ovation_" + m.str("metric_entity"), id)
                else s.views.getOrPut(id) { AtomicLong() }.incrementAndGet()
            }
            jsonOf("status" to "success", "count" to metricsOf(c.json).size)
        }

        // The recommender: interactions are tracked per email or session; recommendations are the
        // listings nearest in price to those seen, of the same purpose, not yet seen; else the most viewed.
        fun recommend(key: String?): List<Double> {
            val seen = s.interactions.filter { key != null && (it.str("email") == key || it.str("sessionID") == key || it.str("session_id") == key) }
                .flatMap { ids(it.get("externalID") ?: it.get("property_id") ?: it.get("listing_id") ?: it.get("ad_external_id")) }.toSet()
            val docs = s.listingDocs().filter { it.str("externalID") !in seen }
            val base = seen.mapNotNull { s.rawListing(it) }
            val picked = if (base.isEmpty()) docs.sortedByDescending { s.views[it.str("externalID")]?.get() ?: 0L }
            else docs.filter { d -> base.any { it.str("purpose") == d.str("purpose") } }
                .sortedBy { d -> base.minOf { kotlin.math.abs((it.num("price") ?: 0.0) - (d.num("price") ?: 0.0)) } }
            return picked.take(10).mapNotNull { it.str("externalID")?.toDoubleOrNull() }
        }
        // Listings like the one open: same purpose, then same city, same type, nearest in price; never that one.
        fun similar(id: String): List<Double> {
            val open = s.rawListing(id)?.let { s.listingDoc(it) } ?: return emptyList()
            fun city(d: JsonObject) = locationAt(d, CITY)?.str("externalID")
            fun type(d: JsonObject) = d.arr("category").objects().lastOrNull()?.str("externalID")
            val price = open.num("price") ?: 0.0
            return s.listingDocs().filter { it.str("externalID") != id && it.str("purpose") == open.str("purpose") }
                .sortedWith(compareBy<JsonObject>({ city(it) != city(open) }, { type(it) != type(open) }, { kotlin.math.abs((it.num("price") ?: 0.0) - price) }))
                .take(10).mapNotNull { it.str("externalID")?.toDoubleOrNull() }
        }
        r.on("GET", "/recommender/api/v1/recommender/recommender") { c -> recommend(c.field("email", "sessionID")) }
        r.on("POST", "/recommender/api/v1/recommender/store_and_fetch") { c ->
            s.interactions.add(c.jsonObject)
            c.field("externalID")?.let { similar(it) } ?: recommend(c.field("email", "sessionID", "session_id"))
        }
        r.on("POST", "/recommender/api/tracker/{kind}") { c -> s.interactions.add(c.jsonObject.deepCopy().apply { addProperty("kind", c.params["kind"]) }); jsonOf("status" to "success") }
    }

    /** News (WordPress posts API): the posts of the data set, newest first; and the plot finder. */
    private fun news(r: Router) {
        // Only per_page is read, so every call returns the newest posts. WordPress also honours
        // page and answers 400 for a per_page above 100; here any count is taken.
        r.on("GET", "/{newsPath}/wp-json/wp/v2/posts") { c ->
            val n = c.field("per_page")?.toIntOrNull() ?: 10
            s.posts.sortedByDescending { it.num("date_epoch") }.take(n).map { p ->
                p.deepCopy().also { post ->
                    post.addProperty("link", s.absolute(p.str("link")))
                    if (!post.has("modified")) post.addProperty("modified", p.str("date"))
                    post.obj("_embedded")?.arr("wp:featuredmedia")?.objects()?.forEach { m -> m.addProperty("source_url", s.absolute(m.str("source_url"))) }
                }
            }
        }
        r.on("GET", "/plotFinder/parcel") { c ->
            val raw = s.rawListing(c.field("externalID")) ?: throw HttpError(404, "no parcel")
            val doc = s.listingDoc(raw)
            jsonOf("externalID" to raw.str("externalID"), "query" to c.field("query"), "geography" to doc.obj("geography"), "location" to doc.arr("location"), "area" to raw.num("area"))
        }
    }

    // ---------------------------------------------------------------- geocoding (Geoapify)

    /** Geocoding results (Geoapify's json format) for the data set's places and locations. */
    private fun geoResult(name: String, lat: Double, lon: Double, loc: JsonObject?, type: String): JsonObject {
        val chain = loc?.let { s.hierarchy(it) }.orEmpty()
        val city = chain.getOrNull(CITY)?.str("name")
        return jsonOf("name" to name, "formatted" to (listOf(name) + chain.drop(CITY).reversed().map { it.str("name") }.filter { it != name }).joinToString(", "),
            "address_line1" to name, "address_line2" to chain.drop(CITY).reversed().mapNotNull { it.str("name") }.filter { it != name }.joinToString(", "),
            "lat" to lat, "lon" to lon, "city" to city, "country" to chain.firstOrNull()?.str("name"), "result_type" to type,
            "place_id" to Integer.toHexString("$name$lat$lon".hashCode()))
    }

    private fun nearestLocation(lat: Double, lon: Double): JsonObject? = s.locations.filter { it.obj("geography") != null && (it.num("level") ?: 0.0) >= CITY }
        .minByOrNull { es.haversineKm(lat, lon, it.obj("geography")!!.num("lat")!!, it.obj("geography")!!.num("lng")!!) - (it.num("level") ?: 0.0) * 0.001 }

    private fun geocoding(r: Router) {
        r.on("GET", "/geoapify/v1/geocode/reverse") { c ->
            val lat = c.field("lat")?.toDoubleOrNull() ?: throw HttpError(400, "lat"); val lon = c.field("lon")?.toDoubleOrNull() ?: throw HttpError(400, "lon")
            val place = s.places.minByOrNull { es.haversineKm(lat, lon, it.num("lat")!!, it.num("lng")!!) }?.takeIf { es.haversineKm(lat, lon, it.num("lat")!!, it.num("lng")!!) < 0.3 }
            val loc = nearestLocation(lat, lon)
            jsonOf("results" to listOfNotNull(
                place?.let { geoResult(it.str("name")!!, it.num("lat")!!, it.num("lng")!!, nearestLocation(it.num("lat")!!, it.num("lng")!!), "amenity") }
                    ?: loc?.let { geoResult(it.str("name")!!, lat, lon, it, "suburb") }))
        }
        r.on("GET", "/geoapify/v1/geocode/autocomplete") { c ->
            val text = (c.field("text") ?: "").lowercase().trim()
            val places = s.places.filter { text.isNotEmpty() && it.str("name")!!.lowercase().split(' ').any { w -> w.startsWith(text) || it.str("name")!!.lowercase().startsWith(text) } }
                .map { geoResult(it.str("name")!!, it.num("lat")!!, it.num("lng")!!, nearestLocation(it.num("lat")!!, it.num("lng")!!), "amenity") }
            // A location matches only when one word of its name starts with the whole text. A text
            // of two words, such as a full area name, finds no location here, while Geoapify's
            // autocomplete matches multi-word text.
            val locs = s.locations.filter { text.isNotEmpty() && (it.num("level") ?: 0.0) >= CITY && it.str("name")!!.lowercase().split(' ').any { w -> w.startsWith(text) } }
                .map { geoResult(it.str("name")!!, it.obj("geography")!!.num("lat")!!, it.obj("geography")!!.num("lng")!!, it, if ((it.num("level") ?: 0.0) <= CITY) "city" else "suburb") }
            jsonOf("results" to (locs + places).take(c.field("limit")?.toIntOrNull() ?: 5))
        }
        // Mapbox forward geocoding (the places search): the data set's cities and areas whose name
        // has a word starting with the query, as a GeocodingResponse of CarmenFeatures.
        r.on("GET", "/geocoding/v5/{mode}/{file}") { c ->
            val text = c.params["file"]!!.removeSuffix(".json").lowercase().trim()
            // The query is matched as a prefix of one word of a location's name, so a multi-word
            // query finds nothing. Every feature has relevance 1, whereas Mapbox ranks features by
            // a computed relevance.
            val locs = s.locations.filter { text.isNotEmpty() && (it.num("level") ?: 0.0) >= CITY && it.obj("geography") != null && it.str("name")!!.lowercase().split(' ').any { w -> w.startsWith(text) } }
            jsonOf("type" to "FeatureCollection", "query" to listOf(text), "attribution" to "stand-in data set",
                "features" to locs.take(c.field("limit")?.toIntOrNull() ?: 5).map { loc ->
                    val center = listOf(loc.obj("geography")!!.num("lng")!!, loc.obj("geography")!!.num("lat")!!)
                    jsonOf("id" to "place." + loc.str("externalID"), "type" to "Feature", "place_type" to listOf(if ((loc.num("level") ?: 0.0) <= CITY) "place" else "neighborhood"),
                        "relevance" to 1, "text" to loc.str("name"), "place_name" to geoResult(loc.str("name")!!, center[1], center[0], loc, "").str("formatted"),
                        "center" to center, "geometry" to jsonOf("type" to "Point", "coordinates" to center), "properties" to JsonObject())
                })
        }
    }

    // ---------------------------------------------------------------- subscription web page

    private fun html(t: String) = t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

    /**
     * The agent portal's subscription page (signed in by the "atk" cookie): the user's quota and the
     * packages; buying one makes an invoice, which billing leaves unpaid (only a test pays it, with
     * ApiServer.pay: then its quota and credits are added), and tells the app through the
     * "MobileApp" bridge (onShowReceipt with the invoice, then handleOnPaymentSuccess once paid).
     */
    private fun portal(r: Router) {
        r.on("GET", "/portal/**") { c ->
            val user = c.user
            val body = if (user == null) "<p id=\"login\">Please sign in to manage your subscription.</p>" else {
                val q = quotaOf(user)
                "<h1>My subscription</h1><p id=\"quota\">Listings: ${q.get("available_quota")} of ${q.get("total_quota")} left &middot; " +
                    "Credits: ${q.get("availableCredits")} of ${q.get("total_credits")} left</p><ul>" +
                    s.packages.joinToString("") { p -> "<li>${html(p.str("name")!!)} &ndash; ${p.num("quota")?.toInt()} listings, ${p.num("credits")?.toInt()} credits, " +
                        "${p.num("price")?.toInt()} ${html(p.str("currency") ?: "")} <button onclick=\"buy(${p.num("id")?.toInt()})\">Buy</button></li>" } + "</ul>"
            }
            val page = """<!DOCTYPE html><html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width"><title>My subscription</title></head>
<body>$body<script>
function buy(id){fetch("${s.baseUrl}portal/purchase",{method:"POST",credentials:"include",headers:{"Content-Type":"application/json"},body:JSON.stringify({package_id:id})})
.then(function(r){return r.json();}).then(function(invoice){ if(window.MobileApp){MobileApp.onShowReceipt(JSON.stringify(invoice));if(invoice.data.status==="paid"){MobileApp.handleOnPaymentSuccess();}} else {location.reload();} });}
</script></body></html>"""
            Reply(200, page.toByteArray(), "text/html; charset=utf-8")
        }
        r.on("POST", "/portal/purchase") { c ->
            val user = c.requireUser()
            val pkg = s.packages.firstOrNull { it.str("id") == c.field("package_id") } ?: throw HttpError(404, "no package")
            val invoiceId = s.nextId.incrementAndGet()
            s.unpaidInvoices[invoiceId] = user.str("externalID")!! to pkg
            jsonOf("data" to jsonOf("invoiceId" to invoiceId, "status" to "unpaid", "total" to pkg.num("price"), "currency" to pkg.str("currency"),
                "invoiceItems" to listOf(jsonOf("product" to jsonOf("id" to pkg.num("id")?.toInt(), "name" to pkg.str("name")), "quantity" to 1, "price" to pkg.num("price")))))
        }
    }

    // ---------------------------------------------------------------- images and uploads

    private fun files(r: Router) {
        r.on("PUT", "/uploads/{name}") { c -> s.uploads[c.params["name"]!!] = c.rawBody; jsonOf("status" to true, "url" to s.baseUrl + "uploads/" + c.params["name"]) }
        // A policy-signed form upload (multipart, the photo in its "file" part), answered as storage does.
        r.on("POST", "/uploads/{name}") { c ->
            val boundary = c.contentType.substringAfter("boundary=", "").trim('"')
            val part = String(c.rawBody, Charsets.ISO_8859_1).split("--$boundary").firstOrNull { it.contains("name=\"file\"") } ?: throw HttpError(400, "no file part")
            s.uploads[c.params["name"]!!] = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            Reply(204, ByteArray(0))
        }
        r.on("GET", "/uploads/{name}") { c -> Reply(200, s.uploads[c.params["name"]] ?: throw HttpError(404, "no upload"), "image/jpeg") }
        r.on("GET", "/images/**") { c -> Reply(200, picture(c.params["rest"] ?: ""), "image/png") }
    }

    /** A small picture whose colour is drawn from its path, so that each image URL shows something. */
    private fun picture(key: String): ByteArray {
        val img = BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB)
        val h = key.hashCode()
        val g = img.createGraphics()
        g.color = java.awt.Color((h shr 16) and 0x7f or 0x40, (h shr 8) and 0x7f or 0x40, h and 0x7f or 0x40)
        g.fillRect(0, 0, 64, 48)
        g.color = java.awt.Color.WHITE
        g.fillRect(8, 20, 48, 20)
        g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }
}
