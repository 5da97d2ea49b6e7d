package com.talrinia.common.util

/**
 * Wraps data sent once through LiveData (a message, a navigation), so that it is handled only by
 * the first observer that takes it.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /** The content the first time; null once it has been taken. */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /** Property form of [getContentIfNotHandled] for Kotlin callers (takes the content too). */
    val contentIfNotHandled: T?
        @JvmName("takeContentIfNotHandled") get() = getContentIfNotHandled()

    /** The content, whether or not it has been taken. */
    fun peekContent(): T = content
}
