@file:JvmName("ProgressionUtil")

package app.core

/** Calculates the final element of a bounded arithmetic progression.
 * @param start first element of the progression
 * @param end ending bound for the progression (inclusive)
 * @param step increment, or difference of successive elements in the progression
 * @return the final element of the bounded arithmetic progression.
 */
fun getProgressionLast(start: Int, end: Int, step: Int): Int =
        when {
            // If start >= end, end is returned as is. Example: (0, 10, 3) gives 10 - 1 = 9, i.e.
            // 0, 3, 6, 9.
            step > 0 -> if (start >= end) end else end - modularDistance(end, start, step)
            // Example: (10, 1, -3) gives distance 0, so the result is 1, i.e. 10, 7, 4, 1.
            step < 0 -> if (start <= end) end else end + modularDistance(start, end, -step)
            else -> throw IllegalArgumentException("Step is zero.")
        }

/**
 * Each side is reduced first, so from - to is never computed and cannot overflow.
 */
private fun modularDistance(from: Int, to: Int, step: Int): Int =
// (from - to) % step
        modulo(
                modulo(from, step) - modulo(to, step),
                step
        )

private fun modulo(a: Int, b: Int): Int {
    // Kotlin % keeps the dividend's sign, so add b to land in [0, b).
    val mod = a % b
    return if (mod < 0) mod + b else mod
}
