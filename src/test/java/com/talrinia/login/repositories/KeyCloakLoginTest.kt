package com.talrinia.login.repositories

import android.app.Application
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.useraccounts.UserDataInfo
import com.talrinia.common.util.NetworkUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import services.ApiClient
import stubs.server.ApiServer

/**
 * Log in by email (job 21) at the repository the login screens use: KeyCloakRepository, built by its
 * DI factory, against the stand-in's KeyCloak realm. A wrong password is refused with the server's
 * message; the right one gives a session for that user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KeyCloakLoginTest {

    private lateinit var repository: KeyCloakRepository

    @Before
    fun connect() {
        val base = ApiServer.start()
        val client = Retrofit.Builder().baseUrl(base + "keycloak/realms/app/")
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiClient::class.java)
        repository = KeyCloakRepositoryFactory.newInstance(client, NetworkUtils(RuntimeEnvironment.getApplication()))
    }

    @After
    fun stop() {
        ApiServer.stop()
    }

    @Test
    fun aWrongPasswordIsRefusedAndTheRightOneLogsIn() = runBlocking {
        val refused = repository.login("amira@example.test", "not-her-password")
        assertTrue("refused: $refused", refused is ApiError)
        assertTrue((refused as ApiError).message.isNotBlank())

        val accepted = repository.login("amira@example.test", "secret123")
        assertTrue("accepted: $accepted", accepted is ApiSuccess<*>)
        val user = (accepted as ApiSuccess<UserDataInfo>).data
        assertEquals("amira@example.test", user.profile.email)
        assertTrue(user.profile.authKey.isNotBlank())
    }
}
