package app.classname

import named.FirstNamedClass
import named.SecondNamedClass

/**
 * Holds the canonical class names of [FirstNamedClass] and [SecondNamedClass].
 */
object ClassNames {
    /**
     * canonicalName is null for local or anonymous classes, and the cast would then throw.
     */
    val firstClassName = FirstNamedClass::class.java.canonicalName as String

    val secondClassName = SecondNamedClass::class.java.canonicalName as String

}
