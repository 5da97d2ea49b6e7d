/*
 * Data class bundling title, message and summary text, compared by value.
 */
package app.push

data class TextContent(
    val title: CharSequence,
    val message: CharSequence,
    val summary: CharSequence
)
