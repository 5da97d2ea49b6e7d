/*
 * Turns a leads JSON payload into a LeadsList by walking the tree by hand. The top-level paging
 * fields are read first. Then each object under _embedded.items becomes a LeadItem with an
 * optional Listing, whose locations may each hold a GeoPoint. Absent and JSON-null fields fall
 * back to null, 0 or 0.0, while any other parsing failure is logged and the whole list becomes
 * null.
 */
package app.leads

import app.leads2.Embedded
import app.leads2.GeoPoint
import app.leads2.LeadItem
import app.leads2.LeadsList
import app.leads2.Listing
import app.leads2.Location2
import com.talrinia.common.util.Logger
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.ArrayList

class LeadsTypeAdapter : JsonDeserializer<LeadsList> {

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): LeadsList? {
        // This cast runs outside the try, so a root that is not a JSON object throws to the caller
        // rather than producing null.
        val jsonObject = json.asJsonObject
        return try {
            // Each has-and-not-null test treats a missing key and an explicit null alike, so
            // {"limit": null} gives 0. offset is read as text, so a numeric 20 becomes "20".
            val offset = if (jsonObject.has("offset") && !jsonObject["offset"].isJsonNull)
                jsonObject["offset"].asString else null
            val limit = if (jsonObject.has("limit") && !jsonObject["limit"].isJsonNull)
                jsonObject["limit"].asInt else 0
            val total = if (jsonObject.has("total") && !jsonObject["total"].isJsonNull)
                jsonObject["total"].asInt else 0

            val items: MutableList<LeadItem> = ArrayList()
            // This lookup is null when the key is missing, but it is only dereferenced after the
            // has check has passed.
            val embeddedObject = jsonObject["_embedded"]
            if (jsonObject.has("_embedded") && !jsonObject["_embedded"].isJsonNull &&
                embeddedObject.asJsonObject.has("items") && !embeddedObject.asJsonObject["items"].isJsonNull
            ) {
                // An items value that is not an array, or an element that is not an object, throws
                // and is caught below, discarding every lead parsed so far.
                val itemsJsonArray = embeddedObject.asJsonObject["items"].asJsonArray
                if (itemsJsonArray.size() > 0) {
                    for (item in itemsJsonArray) {
                        val leadObject = item.asJsonObject
                        val createdAt = if (leadObject.has("created_at") && !leadObject["created_at"].isJsonNull)
                            leadObject["created_at"].asString else null
                        val email = if (leadObject.has("email") && !leadObject["email"].isJsonNull)
                            leadObject["email"].asString else null
                        val id = if (leadObject.has("id") && !leadObject["id"].isJsonNull)
                            // A missing id becomes 0, so such leads cannot be told apart by id.
                            leadObject["id"].asInt else 0
                        val name = if (leadObject.has("name") && !leadObject["name"].isJsonNull)
                            leadObject["name"].asString else null
                        val phone = if (leadObject.has("phone") && !leadObject["phone"].isJsonNull)
                            leadObject["phone"].asString else null
                        val source = if (leadObject.has("source") && !leadObject["source"].isJsonNull)
                            leadObject["source"].asString else null
                        val status = if (leadObject.has("status") && !leadObject["status"].isJsonNull)
                            leadObject["status"].asString else null
                        val title = if (leadObject.has("title") && !leadObject["title"].isJsonNull)
                            leadObject["title"].asString else null
                        val whatsapp = if (leadObject.has("whatsapp") && !leadObject["whatsapp"].isJsonNull)
                            leadObject["whatsapp"].asString else null

                        // Listing stays null when the key is absent; when it is present but has no
                        // locations, it gets an empty list.
                        var listing: Listing? = null
                        if (leadObject.has("listing") && !leadObject["listing"].isJsonNull) {
                            val listingObject = leadObject["listing"].asJsonObject
                            val image = if (listingObject.has("image") && !listingObject["image"].isJsonNull)
                                listingObject["image"].asString else null
                            val locations = ArrayList<Location2>()
                            if (listingObject.has("locations") && !listingObject["locations"].isJsonNull) {
                                val locationsJsonArray = listingObject["locations"].asJsonArray
                                if (locationsJsonArray.size() > 0) {
                                    for (locationItem in locationsJsonArray) {
                                        val locationObject = locationItem.asJsonObject
                                        val locationName = if (locationObject.has("name") && !locationObject["name"].isJsonNull)
                                            locationObject["name"].asString else null
                                        val type = if (locationObject.has("type") && !locationObject["type"].isJsonNull)
                                            locationObject["type"].asString else null

                                        var geoPoint: GeoPoint? = null
                                        // A geo_point object with a missing lat or lon still
                                        // yields a GeoPoint, with 0.0 in that coordinate.
                                        if (locationObject.has("geo_point") && !locationObject["geo_point"].isJsonNull) {
                                            val geoPointObject = locationObject["geo_point"].asJsonObject
                                            val lat = if (geoPointObject.has("lat") && !geoPointObject["lat"].isJsonNull)
                                                geoPointObject["lat"].asDouble else 0.0
                                            val lon = if (geoPointObject.has("lon") && !geoPointObject["lon"].isJsonNull)
                                                geoPointObject["lon"].asDouble else 0.0
                                            geoPoint = GeoPoint(lat, lon)
                                        }

                                        // Locations are kept even when name and type are both
                                        // null.
                                        locations.add(Location2(geoPoint, locationName, type))
                                    }
                                }
                            }

                            listing = Listing(image, locations)
                        }

                        // Arguments are positional, so their order must match LeadItem's
                        // constructor.
                        items.add(
                            LeadItem(
                                createdAt,
                                email,
                                id,
                                listing,
                                name,
                                phone,
                                source,
                                status,
                                title,
                                whatsapp
                            )
                        )
                    }
                }
            }

            val embedded = Embedded(items)
            // A successful parse always carries an Embedded, holding an empty list when _embedded
            // or items is absent or null.
            LeadsList(embedded, limit, offset, total)
        } catch (e: Exception) {
            // Only the message is logged, so the stack trace is not kept, and callers must handle
            // the null result.
            Logger.e("LeadsTypeAdapter issue ", e.message)
            null
        }
    }
}
