package events

/**
 * Posted (sticky) on the event bus when the user logs in or out; the home screen, its fragments and
 * the More and profile tabs refresh on it and then remove the sticky copy.
 */
class UserLoginStatusChanged(val isLoggedIn: Boolean)
