/*
 * Stand-in for the Algolia search API that the app's Algolia client calls (part of the API server
 * stand-in, see ApiServer): POST /1/indexes/{index}/query, POST /1/indexes/{star}/queries and
 * GET /1/indexes/{index} and POST /1/indexes/{index}/facets/{facet}/query (facet values), over the same documents as the Elasticsearch stand-in. Evaluates the
 * filter expressions the app builds (field:"value", field>=n, field=n, field:a TO b, NOT, AND / OR
 * with parentheses), facetFilters and numericFilters, the free-text query, sorting by the index's
 * replica suffix and paging (page / hitsPerPage).
 */
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

internal class Algolia(private val store: ServerStore, private val es: EsEngine) {

    fun install(r: Router) {
        r.on("POST", "/1/indexes/{index}/query") { c -> query(c.params["index"]!!, params(c.jsonObject)) }
        r.on("GET", "/1/indexes/{index}") { c -> query(c.params["index"]!!, c.query.mapValues { it.value.first() }) }
        r.on("POST", "/1/indexes/{index}/queries") { c ->
            jsonOf("results" to c.jsonObject.arr("requests").objects().map { req ->
                query(req.str("indexName") ?: "", params(req))
            })
        }
        r.on("POST", "/1/indexes/{index}/facets/{facet}/query") { c -> facetValues(c.params["index"]!!, c.params["facet"]!!, params(c.jsonObject)) }
    }

    /**
     * The values of [facet] over the index's documents that match the search, those with a word
     * starting with "facetQuery", most frequent first. A facet of objects counts their names.
     */
    fun facetValues(index: String, facet: String, p: Map<String, String>): JsonObject {
        val wanted = p["facetQuery"].orEmpty().trim().lowercase()
        val docs = query(index, p - "facetQuery" + ("hitsPerPage" to "1000") + ("page" to "0")).arr("hits").objects()
        val counts = LinkedHashMap<String, Int>()
        docs.forEach { d ->
            es.values(d, facet).ifEmpty { es.values(d, "$facet.name") }.distinct().forEach { counts[it] = (counts[it] ?: 0) + 1 }
        }
        val hits = counts.filterKeys { v -> wanted.isEmpty() || v.lowercase().split(' ', '-', '/').any { it.startsWith(wanted) } || v.lowercase().startsWith(wanted) }
            .entries.sortedByDescending { it.value }.take(p["maxFacetHits"]?.toIntOrNull() ?: 10)
            .map { jsonOf("value" to it.key, "highlighted" to it.key, "count" to it.value) }
        return jsonOf("facetHits" to hits, "exhaustiveFacetsCount" to true, "processingTimeMS" to 1)
    }

    /** Search parameters from "params" (url-encoded) and from plain JSON fields. */
    private fun params(o: JsonObject): Map<String, String> {
        val out = LinkedHashMap<String, String>()
        o.entrySet().filter { it.key != "params" && it.key != "indexName" }.forEach { (k, v) -> out[k] = if (v.isJsonPrimitive) v.asString else v.toString() }
        o.str("params")?.let { p -> parseForm(p).forEach { (k, v) -> out[k] = v.first() } }
        return out
    }

    fun query(index: String, p: Map<String, String>): JsonObject {
        // Listing indices first: the popularity replica's name ("city-level-score") holds "cit".
        val docs = when {
            index.contains("listing", true) -> store.listingDocs()
            index.contains("location", true) || index.contains("cit", true) -> store.locationDocs()
            index.contains("agenc", true) -> store.agencyDocs()
            else -> store.listingDocs()
        }
        val text = p["query"].orEmpty()
        val filters = p["filters"].orEmpty()
        val facetFilters = p["facetFilters"]
        val numericFilters = p["numericFilters"]
        val typo = p["typoTolerance"] != "false"
        // The words as a phrase with the last one as a prefix, or every word (with typos when allowed), as Algolia requires them all.
        val textQuery = jsonOf("bool" to jsonOf("minimum_should_match" to 1, "should" to listOf(
            jsonOf("multi_match" to jsonOf("query" to text, "fields" to "*", "type" to "phrase_prefix")),
            jsonOf("bool" to jsonOf("must" to text.split(' ').filter { it.isNotBlank() }.map { word ->
                jsonOf("multi_match" to jsonOf("query" to word, "fields" to "*", "type" to "most_fields", "fuzziness" to if (typo) "AUTO" else null)) })))))
        val matched = docs.filter { d ->
            (filters.isBlank() || Parser(filters).parse().eval(d)) &&
                (facetFilters == null || facetClauses(facetFilters).all { group -> group.any { Parser(it).parse().eval(d) } }) &&
                (numericFilters == null || facetClauses(numericFilters).all { group -> group.any { Parser(it).parse().eval(d) } }) &&
                (text.isBlank() || es.matches(textQuery, d)) &&
                around(p, d)
        }.sortedWith(order(index))
        val perPage = p["hitsPerPage"]?.toIntOrNull()?.coerceIn(0, 1000) ?: 20
        val page = p["page"]?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        val hits = matched.drop(page * perPage).take(perPage).map { d -> d.deepCopy().also { it.addProperty("objectID", d.str("externalID")) } }
        return jsonOf("hits" to hits, "nbHits" to matched.size, "page" to page, "hitsPerPage" to perPage,
            "nbPages" to if (perPage == 0) 0 else (matched.size + perPage - 1) / perPage, "processingTimeMS" to 1,
            "query" to text, "params" to p.entries.joinToString("&") { "${it.key}=${it.value}" }, "index" to index)
    }

    /**
     * aroundLatLng ("lat,lng") with aroundRadius (metres): the document's point (`_geoloc`, else
     * `geography`) lies within the radius. Without a numeric radius every document passes.
     */
    private fun around(p: Map<String, String>, d: JsonObject): Boolean {
        val center = p["aroundLatLng"]?.split(',')?.mapNotNull { it.trim().toDoubleOrNull() }?.takeIf { it.size == 2 } ?: return true
        val radiusM = p["aroundRadius"]?.toDoubleOrNull() ?: return true
        val g = d.obj("_geoloc") ?: d.obj("geography") ?: return false
        val lat = g.num("lat") ?: return false
        val lng = g.num("lng") ?: return false
        return es.haversineKm(center[0], center[1], lat, lng) * 1000 <= radiusM
    }

    /** Replica indices choose the order by their suffix; the main index ranks by score. */
    private fun order(index: String): Comparator<JsonObject> {
        val i = index.lowercase()
        fun num(d: JsonObject, f: String) = es.values(d, f).firstOrNull()?.toDoubleOrNull() ?: 0.0
        return when {
            i.contains("price") && (i.contains("asc") || i.contains("low")) -> compareBy { num(it, "price") }
            i.contains("price") -> compareByDescending { num(it, "price") }
            i.contains("date") || i.contains("new") || i.contains("latest") -> compareByDescending { num(it, "createdAt") }
            i.contains("count") -> compareByDescending { num(it, "adCount") }
            else -> compareByDescending<JsonObject> { num(it, "score") }.thenByDescending { num(it, "adCount") }
        }
    }

    /** facetFilters / numericFilters: outer array AND, inner array OR; a string is one clause. */
    private fun facetClauses(raw: String): List<List<String>> {
        val e: JsonElement = runCatching { com.google.gson.JsonParser.parseString(raw) }.getOrNull() ?: return listOf(listOf(raw))
        if (!e.isJsonArray) return listOf(listOf(if (e.isJsonPrimitive) e.asString else raw))
        return (e as JsonArray).map { g -> if (g.isJsonArray) g.asJsonArray.map { it.asString } else listOf(g.asString) }
    }

    private interface Node { fun eval(d: JsonObject): Boolean }

    /** filter := or; or := and (OR and)*; and := unary (AND unary)*; unary := NOT unary | ( or ) | clause */
    private inner class Parser(private val s: String) {
        private var pos = 0

        fun parse(): Node = or()

        private fun ws() { while (pos < s.length && s[pos].isWhitespace()) pos++ }

        private fun word(w: String): Boolean {
            ws()
            if (s.regionMatches(pos, w, 0, w.length, ignoreCase = true) && (pos + w.length == s.length || !s[pos + w.length].isLetterOrDigit())) {
                pos += w.length; return true
            }
            return false
        }

        private fun or(): Node {
            val parts = mutableListOf(and())
            while (word("OR")) parts.add(and())
            return object : Node { override fun eval(d: JsonObject) = parts.any { it.eval(d) } }
        }

        private fun and(): Node {
            val parts = mutableListOf(unary())
            while (word("AND")) parts.add(unary())
            return object : Node { override fun eval(d: JsonObject) = parts.all { it.eval(d) } }
        }

        private fun unary(): Node {
            if (word("NOT")) { val n = unary(); return object : Node { override fun eval(d: JsonObject) = !n.eval(d) } }
            ws()
            if (pos < s.length && s[pos] == '(') {
                pos++; val n = or(); ws(); if (pos < s.length && s[pos] == ')') pos++; return n
            }
            return clause()
        }

        private fun token(): String {
            ws()
            if (pos < s.length && (s[pos] == '"' || s[pos] == '\'')) {
                val q = s[pos++]; val start = pos
                while (pos < s.length && s[pos] != q) pos++
                return s.substring(start, pos).also { if (pos < s.length) pos++ }
            }
            val start = pos
            while (pos < s.length && !s[pos].isWhitespace() && s[pos] !in "()<>=!:") pos++
            return s.substring(start, pos)
        }

        private fun clause(): Node {
            val field = token()
            ws()
            val op = listOf(">=", "<=", "!=", "=", ">", "<", ":").firstOrNull { s.startsWith(it, pos) } ?: return object : Node { override fun eval(d: JsonObject) = true }
            pos += op.length
            val value = token().trim()
            if (op == ":" && word("TO")) {
                val hi = token().toDoubleOrNull(); val lo = value.toDoubleOrNull()
                return object : Node { override fun eval(d: JsonObject) = es.values(d, field).mapNotNull { it.toDoubleOrNull() }
                    .any { (lo == null || it >= lo) && (hi == null || it <= hi) } }
            }
            val n = value.toDoubleOrNull()
            return object : Node {
                override fun eval(d: JsonObject): Boolean {
                    val vals = es.values(d, field)
                    return when (op) {
                        ":" -> vals.any { it.equals(value, true) || (n != null && it.toDoubleOrNull() == n) }
                        // A boolean equals 0 (false) or 1 (true), as Algolia's numeric filters read it.
                        "=" -> vals.any { (mapOf("false" to 0.0, "true" to 1.0)[it] ?: it.toDoubleOrNull()) == n || it == value }
                        "!=" -> vals.none { it.toDoubleOrNull() == n || it == value }
                        else -> n != null && vals.mapNotNull { it.toDoubleOrNull() }.any {
                            when (op) { ">=" -> it >= n; "<=" -> it <= n; ">" -> it > n; else -> it < n }
                        }
                    }
                }
            }
        }
    }
}
