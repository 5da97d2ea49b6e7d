package config

/**
 * The settings of the SDKs the login screens set up (the Facebook application id). Like
 * Configuration, it holds no value of its own: the app's start fills it from its build settings.
 */
class AppConfig private constructor() {

    var facebookAppId: String = ""

    fun appId(): String = facebookAppId

    companion object {
        @JvmStatic
        val instance = AppConfig()
    }
}
