/*
 * Captures the ArrayList<String> type so Gson can decode string arrays.
 */
package com.talrinia.pm.parsers

import com.google.gson.reflect.TypeToken

class PropertyInfoParserBaseTobleronetoApi6Type : TypeToken<ArrayList<String>>()
