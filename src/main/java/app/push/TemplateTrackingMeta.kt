/*
 * Value holder for a template name with card and widget ids; not a data class, so equality is by
 * reference.
 */
package app.push

class TemplateTrackingMeta(
    val templateName: String,
    val cardId: Int,
    val widgetId: Int
) {

    override fun toString(): String {
        return "TemplateTrackingMeta(templateName='$templateName', cardId=$cardId, widgetId=$widgetId)"
    }

}
