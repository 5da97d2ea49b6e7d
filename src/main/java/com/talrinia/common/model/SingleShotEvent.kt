package com.talrinia.common.model

/**
 * A LiveData value that is acted on once: the first getContentIfNotHandled call returns the
 * content, later calls return null (so a re-attached observer does not repeat the action).
 */
open class SingleShotEvent<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /** The content the first time it is read, null afterwards (as [getContentIfNotHandled]). */
    val data: T?
        get() = getContentIfNotHandled()
}
