/*
 * Pairs a timeout in milliseconds with a set of source identifier strings.
 */
package app.tracking

class SourceIdentifierFilter(
    val timeoutMillis: Long,
    val sourceIdentifiers: Set<String>
)
