/*
 * Stand-in for the app's Elasticsearch multi-search endpoint (part of the API server stand-in,
 * see ApiServer): evaluates the query DSL that the app's query builders send (bool must / should /
 * filter / must_not with minimum_should_match, term, terms, range, multi_match, geo_distance,
 * match_all, ids, function_score with script_score "doc['f'].value" sums), sorts (field order,
 * _score) and pages (from / size) over the documents of the stand-in's data set.
 */
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

internal class EsEngine(private val store: ServerStore) {

    companion object {
        /** Index names of the detail-search (land department) service carry this prefix. */
        const val DLD_PREFIX = "dld:"
    }

    /** Chooses the documents of an index by its name (settings name the indices). */
    private fun documents(index: String): List<JsonObject> = when {
        index.startsWith(DLD_PREFIX) -> store.dldDocs(index.removePrefix(DLD_PREFIX))
        index.contains("location", true) -> store.locationDocs()
        index.contains("agenc", true) -> store.agencyDocs()
        else -> store.listingDocs()
    }

    /** Answers an ndjson multi-search body: header line, query line, repeated. */
    fun multiSearch(ndjson: String, defaultIndex: String = "", indexPrefix: String = ""): JsonObject {
        val lines = ndjson.lines().filter { it.isNotBlank() }
        val responses = JsonArray()
        var i = 0
        while (i + 1 < lines.size) {
            val header = JsonParser.parseString(lines[i]).asJsonObject
            val body = JsonParser.parseString(lines[i + 1]).asJsonObject
            val index = header.get("index")?.let { if (it.isJsonArray) it.asJsonArray.joinToString(",") { e -> e.asString } else it.asString } ?: defaultIndex
            responses.add(search(indexPrefix + index, body))
            i += 2
        }
        return jsonOf("took" to 1, "responses" to responses)
    }

    fun search(index: String, body: JsonObject): JsonObject {
        val query = body.obj("query")
        val scored = documents(index).mapNotNull { doc ->
            if (query == null || matches(query, doc)) doc to score(query, doc) else null
        }
        val sorted = scored.sortedWith(comparator(body.get("sort")))
        val from = body.num("from")?.toInt()?.coerceAtLeast(0) ?: 0
        val size = body.num("size")?.toInt()?.coerceAtLeast(0) ?: 10
        val page = sorted.drop(from).take(size)
        val hits = JsonArray()
        page.forEach { (doc, score) ->
            hits.add(jsonOf("_index" to index, "_type" to "_doc", "_id" to doc.str("externalID"), "_score" to score,
                "_source" to sourceFilter(doc, body.get("_source"))))
        }
        val total = sorted.size
        // The total is always exact with relation "eq", whereas Elasticsearch by default stops
        // counting at 10,000 and then answers "gte". nbHits is not an Elasticsearch field.
        val hitsObj = jsonOf("total" to jsonOf("value" to total, "relation" to "eq"),
            "max_score" to sorted.maxOfOrNull { it.second }, "hits" to hits, "nbHits" to total)
        val resp = jsonOf("took" to 1, "timed_out" to false, "hits" to hitsObj, "status" to 200)
        body.obj("aggs")?.let { resp.add("aggregations", aggregations(it, sorted.map { s -> s.first })) }
            ?: body.obj("aggregations")?.let { resp.add("aggregations", aggregations(it, sorted.map { s -> s.first })) }
        return resp
    }

    private fun sourceFilter(doc: JsonObject, spec: JsonElement?): JsonObject {
        val includes = when {
            // A _source of false still returns the whole document here, where Elasticsearch
            // returns none. An include keeps the whole top-level field, so "location.name" returns
            // all of "location", and excludes are never read.
            spec == null || spec.isJsonNull || spec.isJsonPrimitive -> return doc
            spec.isJsonArray -> spec.asJsonArray.map { it.asString }
            else -> spec.asJsonObject.arr("includes").map { it.asString }.ifEmpty { return doc }
        }
        return JsonObject().also { out -> includes.forEach { f -> doc.get(f.substringBefore('.'))?.let { out.add(f.substringBefore('.'), it) } } }
    }

    /** min / max / avg / sum / value_count / terms on a field of the matched documents. */
    private fun aggregations(aggs: JsonObject, docs: List<JsonObject>): JsonObject {
        val out = JsonObject()
        for ((name, spec) in aggs.entrySet()) {
            val s = spec.asJsonObject
            val (kind, params) = s.entrySet().first { it.key != "aggs" }.let { it.key to it.value.asJsonObject }
            val field = params.str("field") ?: continue
            val values = docs.flatMap { values(it, field) }
            val nums = values.mapNotNull { it.toDoubleOrNull() }
            // Any aggregation kind not named below is answered as terms buckets, and nested "aggs"
            // are not run. Elasticsearch rejects unknown kinds and nests sub-aggregation results
            // in each bucket.
            out.add(name, when (kind) {
                "min" -> jsonOf("value" to nums.minOrNull())
                "max" -> jsonOf("value" to nums.maxOrNull())
                "avg" -> jsonOf("value" to nums.takeIf { it.isNotEmpty() }?.average())
                "sum" -> jsonOf("value" to nums.sum())
                "value_count" -> jsonOf("value" to values.size)
                else -> jsonOf("buckets" to values.groupingBy { it }.eachCount().entries.sortedByDescending { it.value }
                    .take(params.num("size")?.toInt() ?: 10).map { jsonOf("key" to it.key, "doc_count" to it.value) })
            })
        }
        return out
    }

    // ---- matching ----

    fun matches(q: JsonObject, doc: JsonObject): Boolean {
        for ((type, v) in q.entrySet()) {
            // A query type not handled below matches every document, where Elasticsearch answers a
            // parsing error.
            val ok = when (type) {
                "bool" -> matchBool(v.asJsonObject, doc)
                "term" -> v.asJsonObject.entrySet().all { (f, x) -> termMatch(doc, f, termValue(x)) }
                "terms" -> v.asJsonObject.entrySet().all { (f, x) ->
                    val wanted = x.asJsonArray.map { it.asString }
                    wanted.any { termMatch(doc, f, it) }
                }
                "range" -> v.asJsonObject.entrySet().all { (f, r) -> rangeMatch(doc, f, r.asJsonObject) }
                "multi_match" -> textMatch(doc, v.asJsonObject)
                "match" -> v.asJsonObject.entrySet().all { (f, x) ->
                    val text = if (x.isJsonObject) x.asJsonObject.str("query") ?: "" else x.asString
                    // Every query word must be a prefix of some word of the field, so "flat" finds
                    // "flats". Elasticsearch's match defaults to OR over whole analysed terms.
                    tokens(text).all { t -> values(doc, f).any { tokens(it).any { w -> w.startsWith(t) } } }
                }
                "geo_distance" -> geoMatch(doc, v.asJsonObject)
                "ids" -> v.asJsonObject.arr("values").any { it.asString == doc.str("externalID") }
                "exists" -> values(doc, v.asJsonObject.str("field") ?: "").isNotEmpty()
                "function_score" -> v.asJsonObject.obj("query")?.let { matches(it, doc) } ?: true
                "match_all" -> true
                "query_string" -> queryStringMatch(doc, v.asJsonObject.str("query") ?: "")
                else -> true
            }
            if (!ok) return false
        }
        return true
    }

    /**
     * A query_string of `field:value` terms joined by AND (OR between groups), as the detail-search
     * requests write them; a bare word matches any text field.
     */
    private fun queryStringMatch(doc: JsonObject, query: String): Boolean =
        query.split(Regex("\\s+OR\\s+")).any { group ->
            group.split(Regex("\\s+AND\\s+")).all { part ->
                val p = part.trim().removePrefix("(").removeSuffix(")").trim()
                val i = p.indexOf(':')
                if (i > 0) termMatch(doc, p.substring(0, i).trim(), p.substring(i + 1).trim().trim('"'))
                else p.isEmpty() || allStrings(doc).any { s -> tokens(s).any { it.startsWith(p.lowercase()) } }
            }
        }

    private fun clauses(e: JsonElement?): List<JsonObject> = when {
        e == null || e.isJsonNull -> emptyList()
        e.isJsonArray -> e.asJsonArray.filter { it.isJsonObject }.map { it.asJsonObject }
        e.isJsonObject -> listOf(e.asJsonObject)
        else -> emptyList()
    }

    private fun matchBool(b: JsonObject, doc: JsonObject): Boolean {
        if (!clauses(b.get("must")).all { matches(it, doc) }) return false
        if (!clauses(b.get("filter")).all { matches(it, doc) }) return false
        if (clauses(b.get("must_not")).any { matches(it, doc) }) return false
        val should = clauses(b.get("should"))
        if (should.isEmpty()) return true
        val hasMust = clauses(b.get("must")).isNotEmpty() || clauses(b.get("filter")).isNotEmpty()
        val min = b.num("minimum_should_match")?.toInt() ?: if (hasMust) 0 else 1
        return min <= 0 || should.count { matches(it, doc) } >= min
    }

    private fun termValue(x: JsonElement): String =
        if (x.isJsonObject) x.asJsonObject.str("value") ?: "" else x.asString

    /** All values at a dotted path; arrays of objects are walked as Elasticsearch flattens them. */
    fun values(doc: JsonElement?, path: String): List<String> {
        if (doc == null || doc.isJsonNull) return emptyList()
        if (path.isEmpty()) return when {
            doc.isJsonArray -> doc.asJsonArray.flatMap { values(it, "") }
            doc.isJsonPrimitive -> listOf(doc.asString)
            else -> emptyList()
        }
        if (doc.isJsonArray) return doc.asJsonArray.flatMap { values(it, path) }
        if (!doc.isJsonObject) return emptyList()
        val o = doc.asJsonObject
        o.get(path)?.let { return values(it, "") }
        val head = path.substringBefore('.')
        val rest = if (path.contains('.')) path.substringAfter('.') else ""
        if (rest.isEmpty() && head.endsWith(".keyword")) return values(o, head.removeSuffix(".keyword"))
        return values(o.get(head), rest)
    }

    private fun termMatch(doc: JsonObject, field: String, wanted: String): Boolean =
        values(doc, field.removeSuffix(".keyword")).any { same(it, wanted) }

    private fun same(a: String, b: String): Boolean {
        val x = a.toDoubleOrNull(); val y = b.toDoubleOrNull()
        // Matching ignores case and compares numbers by value ("5" equals "5.0"), where an
        // Elasticsearch term on a keyword must match exactly, case included.
        return if (x != null && y != null) x == y else a.equals(b, ignoreCase = true)
    }

    private fun rangeMatch(doc: JsonObject, field: String, r: JsonObject): Boolean =
        values(doc, field).mapNotNull { it.toDoubleOrNull() }.any { v ->
            (r.num("gte")?.let { v >= it } ?: true) && (r.num("gt")?.let { v > it } ?: true) &&
                (r.num("lte")?.let { v <= it } ?: true) && (r.num("lt")?.let { v < it } ?: true)
        }

    private fun tokens(s: String): List<String> = s.lowercase().split(Regex("[^\\p{L}\\p{N}]+")).filter { it.isNotEmpty() }

    private fun textFields(doc: JsonObject, fields: JsonElement?): List<String> {
        val names = when {
            fields == null || fields.isJsonNull -> listOf("*")
            fields.isJsonArray -> fields.asJsonArray.map { it.asString }
            else -> listOf(fields.asString)
        }
        return if (names.any { it == "*" }) allStrings(doc) else names.flatMap { values(doc, it.substringBefore('^')) }
    }

    private fun allStrings(e: JsonElement?): List<String> = when {
        e == null || e.isJsonNull -> emptyList()
        e.isJsonObject -> e.asJsonObject.entrySet().filter { it.key != "photos" && it.key != "coverPhoto" }.flatMap { allStrings(it.value) }
        e.isJsonArray -> e.asJsonArray.flatMap { allStrings(it) }
        e.asJsonPrimitive.isString -> listOf(e.asString)
        else -> emptyList()
    }

    /** phrase_prefix: the words in order, the last one as a prefix; other types: any word, fuzzily. */
    private fun textMatch(doc: JsonObject, m: JsonObject): Boolean {
        val query = tokens(m.str("query") ?: return true)
        if (query.isEmpty()) return true
        val texts = textFields(doc, m.get("fields")).map { tokens(it) }
        val fuzzy = m.str("fuzziness") != null
        return if (m.str("type") == "phrase_prefix") texts.any { words ->
            (0..words.size - query.size).any { start ->
                query.indices.all { k -> if (k == query.size - 1) words[start + k].startsWith(query[k]) else words[start + k] == query[k] }
            }
        } else texts.any { words -> words.any { w -> query.any { q -> w == q || (fuzzy && close(w, q)) } } }
    }

    /** AUTO fuzziness: edit distance 0 up to 2 letters, 1 up to 5, else 2. */
    private fun close(a: String, b: String): Boolean {
        val allowed = when { b.length <= 2 -> 0; b.length <= 5 -> 1; else -> 2 }
        if (kotlin.math.abs(a.length - b.length) > allowed) return false
        val d = IntArray(b.length + 1) { it }
        for (i in 1..a.length) {
            var prev = d[0]; d[0] = i
            for (j in 1..b.length) {
                val t = d[j]
                d[j] = minOf(d[j] + 1, d[j - 1] + 1, prev + if (a[i - 1] == b[j - 1]) 0 else 1)
                prev = t
            }
        }
        return d[b.length] <= allowed
    }

    private fun geoMatch(doc: JsonObject, g: JsonObject): Boolean {
        val distanceKm = parseDistanceKm(g.str("distance") ?: return true)
        val (field, point) = g.entrySet().first { it.key != "distance" && it.key != "distance_type" }.let { it.key to it.value }
        val (lat, lng) = latLng(point) ?: return false
        val here = doc.get(field)?.let { latLng(it) } ?: doc.obj("geography")?.let { latLng(it) } ?: return false
        return haversineKm(lat, lng, here.first, here.second) <= distanceKm
    }

    private fun parseDistanceKm(s: String): Double {
        val n = Regex("[0-9.]+").find(s)?.value?.toDouble() ?: 0.0
        // A distance without a unit is read as kilometres, whereas Elasticsearch reads it as
        // metres.
        return when { s.endsWith("km") -> n; s.endsWith("m") -> n / 1000; s.endsWith("mi") -> n * 1.609; else -> n }
    }

    /** A point as [lng, lat], {lat, lon|lng} or "lat,lng". */
    private fun latLng(e: JsonElement): Pair<Double, Double>? = when {
        e.isJsonArray && e.asJsonArray.size() >= 2 -> e.asJsonArray[1].asDouble to e.asJsonArray[0].asDouble
        e.isJsonObject -> e.asJsonObject.let { o -> o.num("lat")?.let { la -> (o.num("lon") ?: o.num("lng"))?.let { la to it } } }
        e.isJsonPrimitive -> e.asString.split(',').mapNotNull { it.trim().toDoubleOrNull() }.takeIf { it.size == 2 }?.let { it[0] to it[1] }
        else -> null
    }

    fun haversineKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val r = Math.toRadians(1.0)
        val a = sin((lat2 - lat1) * r / 2).pow(2) + cos(lat1 * r) * cos(lat2 * r) * sin((lng2 - lng1) * r / 2).pow(2)
        return 2 * 6371.0 * asin(sqrt(a))
    }

    // ---- scoring and sorting ----

    private fun score(q: JsonObject?, doc: JsonObject): Double {
        val fs = q?.obj("function_score") ?: return 1.0
        val scores = fs.arr("functions").mapNotNull { f ->
            f.asJsonObject.obj("script_score")?.let { ss ->
                val script = ss.get("script")?.let { if (it.isJsonObject) it.asJsonObject.str("source") ?: "" else it.asString } ?: ""
                Regex("doc\\['([\\w.]+)'\\]\\.value").findAll(script)
                    .sumOf { m -> values(doc, m.groupValues[1]).firstOrNull()?.toDoubleOrNull() ?: 0.0 }
            } ?: f.asJsonObject.num("weight")
        }
        if (scores.isEmpty()) return 1.0
        // Only a top-level function_score scores; any other hit scores 1.0. Without score_mode the
        // scores are averaged, where Elasticsearch multiplies them, and functions' filters and
        // boost_mode are never read.
        return when (fs.str("score_mode")) {
            "sum" -> scores.sum(); "max" -> scores.max(); "min" -> scores.min()
            "multiply" -> scores.fold(1.0) { a, b -> a * b }
            "first" -> scores.first()
            else -> scores.average()
        }
    }

    private fun comparator(sort: JsonElement?): Comparator<Pair<JsonObject, Double>> {
        val keys = ArrayList<Pair<String, Boolean>>()
        clausesOrNames(sort).forEach { keys.add(it) }
        if (keys.none { it.first == "_score" }) keys.add("_score" to true)
        // createdAt descending is always the last tie-break, and _score descending is added unless
        // named. Field values compare only as numbers, so a text sort field counts as missing.
        keys.add("createdAt" to true)
        return Comparator { a, b ->
            for ((field, desc) in keys) {
                val x = if (field == "_score") a.second else values(a.first, field).firstOrNull()?.toDoubleOrNull()
                val y = if (field == "_score") b.second else values(b.first, field).firstOrNull()?.toDoubleOrNull()
                val c = when { x == null && y == null -> 0; x == null -> 1; y == null -> -1; else -> if (desc) y.compareTo(x) else x.compareTo(y) }
                if (c != 0) return@Comparator c
            }
            0
        }
    }

    private fun clausesOrNames(sort: JsonElement?): List<Pair<String, Boolean>> {
        if (sort == null || sort.isJsonNull) return emptyList()
        val items = if (sort.isJsonArray) sort.asJsonArray.toList() else listOf(sort)
        return items.flatMap { item ->
            when {
                item.isJsonPrimitive -> listOf(item.asString to (item.asString == "_score"))
                item.isJsonObject -> item.asJsonObject.entrySet().map { (f, o) ->
                    val order = if (o.isJsonObject) o.asJsonObject.str("order") else o.asString
                    f to (order.equals("desc", true))
                }
                else -> emptyList()
            }
        }
    }
}
