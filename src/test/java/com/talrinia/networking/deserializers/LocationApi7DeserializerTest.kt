package com.talrinia.networking.deserializers

import android.app.Application
import com.talrinia.common.model.Location
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.common.util.Configuration
import com.google.gson.GsonBuilder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A location's shown name follows the configured language: "name_xx" where the reply has it, the
 * plain "name" where it doesn't, and the plain names when no language is configured.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationApi7DeserializerTest {

    private val gson = GsonBuilder()
        .registerTypeAdapter(Location::class.java, LocationApi7Deserializer(PreferenceHandler(RuntimeEnvironment.getApplication())))
        .create()

    @After
    fun resetLanguage() {
        Configuration.LANGUAGE_CONFIGURATION = ""
    }

    private fun read(json: String) = gson.fromJson(json, Location::class.java)

    @Test
    fun namesFollowTheConfiguredLanguage() {
        val reply = """{"name":"Karimabad","name_ar":"كريم آباد","nameSingular":"Karimabad","nameSingular_ar":null}"""

        assertEquals("Karimabad", read(reply).nameLang1)

        Configuration.LANGUAGE_CONFIGURATION = "ar"
        val arabic = read(reply)
        assertEquals("كريم آباد", arabic.nameLang1)
        // A null singular in that language falls back to the plain one.
        assertEquals("Karimabad", arabic.nameSingularLang1)
        // No name in that language: the plain name.
        assertEquals("Lorvan", read("""{"name":"Lorvan"}""").nameLang1)
    }
}
