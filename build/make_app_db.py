#!/usr/bin/env python3
"""Writes target/assets/databases/app_db_v1.db, the prepackaged reference database that
AppModule.provideAppDatabase opens with createFromAsset: the schema of AppDataBase (its CREATE
statements, schema version and identity hash, read from AppDataBase_Impl.java) filled with the
reference data of the API server stand-in's data set (stubs/server/data.json): property types from
its categories, currency units from its exchange rates, cities and locations from its locations.
link_resources.py packs target/assets into the resource APK."""
import json, os, re, sqlite3

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
IMPL = os.path.join(ROOT, "src/main/java/com/ixrotor/main/di/modules/AppDataBase_Impl.java")
CONFIG = os.path.join(ROOT, "src/main/java/com/talrinia/common/util/Configuration.java")
DATA = os.path.join(ROOT, "stubs/server/data.json")
OUT = os.path.join(ROOT, "target/assets/databases/app_db_v1.db")


def schema():
    java = open(IMPL).read()
    creates = re.findall(r'_db\.execSQL\("(CREATE TABLE IF NOT EXISTS .*?)"\);?\s*$', java, re.M)
    version = int(re.search(r"new RoomOpenHelper\.Delegate\((\d+)\)", java).group(1))
    identity = re.search(r"VALUES\(42, '([0-9a-f]+)'\)", java).group(1)
    return [c.replace('\\"', '"') for c in creates], version, identity


def main():
    creates, version, identity = schema()
    data = json.load(open(DATA))
    os.makedirs(os.path.dirname(OUT), exist_ok=True)
    if os.path.exists(OUT):
        os.remove(OUT)
    db = sqlite3.connect(OUT)
    for c in creates:
        db.execute(c)
    db.execute("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", (identity,))

    for order, c in enumerate(data.get("categories", [])):
        db.execute("INSERT INTO property_types (type_id, `order`, htaccess_lang_1, htaccess_lang_2, parent_id,"
                   " title_lang_1, title_lang_2, title_alt1_lang_1, title_alt1_lang_2) VALUES (?,?,?,?,?,?,?,?,?)",
                   (int(c["externalID"]), order, c["slug"], c["slug"], int(c.get("parentID") or 0),
                    c["name"], c.get("name_l1", c["name"]), c["name"], c.get("name_l1", c["name"])))

    # The app prices in its default currency unit (Configuration.DEFAULT_CURRENCY_UNIT), which the
    # repositories look up by bank code: when the rates don't name it, it takes the base rate.
    rates = list(data.get("exchangeRates", []))
    default_unit = re.search(r'DEFAULT_CURRENCY_UNIT = "(\w+)"', open(CONFIG).read()).group(1)
    if not any(r["currency"] == default_unit for r in rates):
        rates.append({"currency": default_unit, "rate": 1.0})
    for r in rates:
        db.execute("INSERT INTO currency_units (paypal_abbreviate, bank_code, rate, currency_title_lang_1,"
                   " currency_title_lang_2, title_lang_1, title_lang_2) VALUES (?,?,?,?,?,?,?)",
                   (r["currency"], r["currency"], r["rate"], r["currency"], r["currency"], r["currency"], r["currency"]))

    locations = data.get("locations", [])
    by_id = {l["externalID"]: l for l in locations}

    def trail(l):
        path = []
        while l is not None:
            path.append(l)
            l = by_id.get(l.get("parent"))
        return list(reversed(path))

    def count(loc_id):
        """Listings placed in this location or any location under it."""
        return sum(1 for x in data.get("listings", []) if loc_id in [p["externalID"] for p in trail(by_id.get(x.get("locationID")))])

    # Cities are the locations at the app's city level.
    city_level = int(re.search(r'ALGOLIA_CITY_LEVEL = "(\d+)"', open(CONFIG).read()).group(1))
    for l in locations:
        path = trail(l)
        city = next((p for p in path if p["level"] == city_level), None)
        geo = l.get("geography") or {}
        crumb = ";".join(p["externalID"] for p in path)
        db.execute("INSERT INTO locations (loc_id, original_id, title_lang_1, title_lang_2, location_key, latitude,"
                   " longitude, level, city_id, parent_id, city_title_lang_1, city_title_lang_2,"
                   " location_breadcrumb_lang_1, location_breadcrumb_lang_2, property_count, child_count, bread_crumb,"
                   " location_slug) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                   (l["externalID"], l["externalID"], l["name"], l.get("name_l1", l["name"]), l["slug"],
                    str(geo.get("lat", "")), str(geo.get("lng", "")), str(l["level"]),
                    city["externalID"] if city else None, l.get("parent"),
                    city["name"] if city else None, city.get("name_l1") if city else None,
                    " > ".join(p["name"] for p in path), " > ".join(p.get("name_l1", p["name"]) for p in path),
                    count(l["externalID"]),
                    sum(1 for x in locations if x.get("parent") == l["externalID"]), crumb, l["slug"]))
        if l["level"] == city_level:
            db.execute("INSERT INTO cities (loc_id, latitude, longitude, parent_id, popular, level, bread_crumb,"
                       " location_key, title_lang_1, location_breadcrumb_lang_1, location_breadcrumb_lang_2,"
                       " title_lang_2, property_count) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)",
                       (l["externalID"], geo.get("lat", 0.0), geo.get("lng", 0.0), l.get("parent"), 1, str(l["level"]),
                        crumb, l["slug"], l["name"], l["name"], l.get("name_l1", l["name"]), l.get("name_l1", l["name"]),
                        str(count(l["externalID"]))))
    db.execute("PRAGMA user_version = %d" % version)
    db.commit()
    db.close()


if __name__ == "__main__":
    main()
