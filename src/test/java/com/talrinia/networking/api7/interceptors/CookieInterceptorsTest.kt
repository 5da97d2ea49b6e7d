/*
 * Robolectric tests of the OkHttp interceptors for the web API, run through Retrofit against an
 * in-process interceptor rather than a network. The first test chains AddCookiesInterceptor,
 * ReceivedCookieInterceptor and the recording Server over one PreferenceHandler, so cookies stored
 * from one response appear on a later request. The second test takes StratHttpClient's client and
 * appends Server behind its interceptors. It then checks the headers sent while UserManager holds
 * a token and after clearUserData.
 */
package com.talrinia.networking.api7.interceptors

import android.app.Application
import com.google.firebase.FirebaseApp
import com.talrinia.common.UserManager
import com.talrinia.common.interfaces.AllowStratCookieCache
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.NetworkUtils
import com.talrinia.networking.api7.StratHttpClient
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET

/**
 * The web API's headers: only calls marked @AllowStratCookieCache store the cookies a response
 * sets, and later requests carry the stored ones, unless they already carry a Cookie; the client
 * that StratHttpClient builds sends the app's agent and the signed-in user's token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CookieInterceptorsTest {

    interface Api {
        @AllowStratCookieCache
        @GET("session")
        fun session(): Call<ResponseBody>

        @GET("other")
        fun other(): Call<ResponseBody>
    }

    /** Stands for the server: records each request and answers with the given cookies. */
    private class Server(var setCookies: List<String>) : Interceptor {
        val seen = mutableListOf<Request>()
        /**
         * As the last interceptor it never calls chain.proceed, so no request leaves the process
         * and api.test is never resolved.
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            // chain.request() here is the request after every earlier interceptor has changed it,
            // which is what the assertions inspect.
            seen += chain.request()
            val response = Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("{}".toResponseBody())
            // addHeader keeps each cookie as its own Set-Cookie header.
            setCookies.forEach { response.addHeader("Set-Cookie", it) }
            return response.build()
        }
    }

    @Test
    fun cookiesOfMarkedCallsAreStoredAndSentLater() {
        val preferences = PreferenceHandler(RuntimeEnvironment.getApplication())
        val server = Server(listOf("sid=abc", "lang=en"))
        val client = OkHttpClient.Builder()
            .addInterceptor(AddCookiesInterceptor(preferences))
            .addInterceptor(ReceivedCookieInterceptor(preferences))
            .addInterceptor(server)
            .build()
        val api = Retrofit.Builder().baseUrl("http://api.test/").client(client).build().create(Api::class.java)

        // An unmarked call's cookies are not kept.
        server.setCookies = listOf("tracking=1")
        api.other().execute()
        // The preferences start empty, so an empty set means the unmarked call stored nothing.
        assertTrue(preferences.getCookies(HashSet()).isEmpty())

        server.setCookies = listOf("sid=abc", "lang=en")
        api.session().execute()
        assertEquals(setOf("sid=abc", "lang=en"), preferences.getCookies(HashSet()).toSet())

        // This response sets no cookies, so any Cookie header on the request can only come from
        // the preferences.
        server.setCookies = emptyList()
        api.other().execute()
        // headers returns one value per header line, so this expects each stored cookie to be sent
        // as its own Cookie header.
        assertEquals(setOf("sid=abc", "lang=en"), server.seen.last().headers("Cookie").toSet())
    }

    @Test
    fun theWebApisClientSendsTheAppsAgentAndTheUsersTokenWhileSignedIn() {
        val app = RuntimeEnvironment.getApplication()
        FirebaseApp.initializeApp(app)
        Configuration.FLAVOR_app = "listings"
        Configuration.VERSION_NAME = "9.1"
        val users = UserManager()
        val server = Server(emptyList())
        val client = StratHttpClient(PreferenceHandler(app), app, NetworkUtils(app)).getHTTPClient(emptyMap(), users)
            .newBuilder().addInterceptor(server).build()
        val api = Retrofit.Builder().baseUrl("http://api.test/").client(client).build().create(Api::class.java)

        // The token is set after the client is built, so the header follows UserManager's value at
        // request time.
        users.authToken = "token-1"
        api.other().execute()
        assertEquals("Bearer token-1", server.seen.last().header("Http-Authorization"))
        // The agent is expected to start with the flavor capitalised and the version set above.
        assertTrue(server.seen.last().header("User-Agent")!!.startsWith("Listings/9.1 (build:"))

        users.clearUserData()
        api.other().execute()
        assertNull("no token once signed out", server.seen.last().header("Http-Authorization"))
    }
}
