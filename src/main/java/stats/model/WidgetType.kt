/*
 * Widget kinds, each with a type code and an order value; WidgetItem's comparator sorts by order,
 * highest first.
 */
package stats.model

enum class WidgetType private constructor(var type: Int, var order: Int) {
    LISTING_STATS_WIDGET(2, 2),
    QUOTA_CREDIT_WIDGET(3, 3);

    open fun getOrder(): Int? {
        return order
    }
}
