package stats.model

import java.util.Comparator

/**
 * Each item doubles as a comparator, so any instance can sort a list of items.
 */
class WidgetItem : Comparator<WidgetItem> {
    var data: Any?
    var widgetItemTypeEnum: WidgetType? = null

    constructor(sectionTypeEnum: WidgetType, data: Any?) {
        this.widgetItemTypeEnum = sectionTypeEnum
        this.data = data
    }

    // Orders by the widget type's order, descending; 0 when either side lacks a type
    override fun compare(widgetItem: WidgetItem?, widgetItem2: WidgetItem?): Int {
        // Item two is compared to item one, so order 3 sorts before order 2.
        return widgetItem?.widgetItemTypeEnum?.order?.let { order -> widgetItem2?.widgetItemTypeEnum?.order?.compareTo(order) } ?: 0
    }
}
