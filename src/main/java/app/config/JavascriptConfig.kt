/*
 * Carries one JavaScript switch; the companion's enabled() factory builds an instance with it
 * turned on.
 */
package app.config

/**
 * Config to enable or disable Javascript
 */
class JavascriptConfig(val isJavascriptEnabled: Boolean) {

    override fun toString(): String {
        return "JavascriptConfig(isJavascriptEnabled=$isJavascriptEnabled)"
    }

    companion object {
        fun enabled(): JavascriptConfig = JavascriptConfig(true)
    }
}
