package login.composescreens

/**
 * Actions of the social login sheet, carried out by the screen that hosts it.
 */
interface LoginSheetCallbacks {
    fun facebookLogin()

    fun googleLogin()

    fun openEmailSignUp()
}
