/*
 * Fills AndroidX accessibility node info with collection and item data from Compose semantics.
 * Explicit CollectionInfo and CollectionItemInfo are copied across. For a SelectableGroup that
 * lacks them, the children carrying a Selected property become the members. isCompact then judges
 * from their centers whether they form one row or one column, and that choice sets both the
 * parent's grid shape and each child's index.
 */
package app.accessibility

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.CollectionInfoCompat.SELECTION_MODE_NONE
import kotlin.math.abs

/**
 * True when the node declares collection info or a selectable group, the two sources
 * setCollectionInfo reads.
 */
fun SemanticsNode.isScrollable(): Boolean {
    val state = config
    return state.getOrNull(SemanticsProperties.CollectionInfo) != null ||
            config.getOrNull(SemanticsProperties.SelectableGroup) != null
}

fun setCollectionInfo(node: SemanticsNode, info: AccessibilityNodeInfoCompat) {
    val collectionState = node.config.getOrNull(SemanticsProperties.CollectionInfo)
    if (collectionState != null) {
        info.setCollectionInfo(collectionState.toCollectionInfo())
    } else {
        // Members are children that have a Selected property at all, whether true or false, so
        // unselected options count too.
        val selected = mutableListOf<SemanticsNode>()
        if (node.config.getOrNull(SemanticsProperties.SelectableGroup) != null) {
            node.children.forEach { n ->
                if (n.config.contains(SemanticsProperties.Selected)) {
                    selected.add(n)
                }
            }
        }
        // With no members nothing is set; a row gives 1 by n and a column n by 1, so three
        // side-by-side options become 1 row by 3 columns.
        if (selected.isNotEmpty()) {
            val isCompact = selected.isCompact()
            info.setCollectionInfo(
                AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(
                    if (isCompact) 1 else selected.size,
                    if (isCompact) selected.size else 1,
                    false,
                    SELECTION_MODE_NONE
                )
            )
        }
    }
}

/**
 * Explicit item info is applied first, but for a member of a SelectableGroup it may be replaced
 * below by a position computed from sibling bounds.
 */
fun setCollectionItemInfo(node: SemanticsNode, info: AccessibilityNodeInfoCompat) {
    val itemState = node.config.getOrNull(SemanticsProperties.CollectionItemInfo)
    if (itemState != null) {
        info.setCollectionItemInfo(itemState.toCollectionItemInfo(node))
    }
    val semanticsNode = node.parent ?: return
    if (semanticsNode.config.getOrNull(SemanticsProperties.SelectableGroup) == null) {
        return
    }
    val range = semanticsNode.config.getOrNull(SemanticsProperties.CollectionInfo)
    // A parent collection with a negative row or column count stops here, leaving whatever was set
    // above.
    if (range != null && range.isInvalidRange()) {
        return
    }
    if (!node.config.contains(SemanticsProperties.Selected)) {
        return
    }
    val selected = mutableListOf<SemanticsNode>()
    var index = 0
    var columnIndex = 0

    semanticsNode.children.forEach { child ->
        if (child.config.contains(SemanticsProperties.Selected)) {
            selected.add(child)
            // Strict comparisons skip the node itself and siblings level with it; of three stacked
            // options, the third gets row index 2.
            if (child.boundsInWindow.top < node.boundsInWindow.top) {
                index++
            }
            // For a single row, the column index counts selected siblings whose left edge is before this node.
            if (child.boundsInWindow.left < node.boundsInWindow.left) {
                columnIndex++
            }
        }
    }
    if (selected.isEmpty()) {
        return
    }
    // A row layout reports row 0 and the counted column, and a column layout the counted row and
    // column 0, matching the shape given to the parent.
    val isCompact = selected.isCompact()
    val itemInfo =
        AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(
            if (isCompact) 0 else index,
            1,
            if (isCompact) columnIndex else 0,
            1,
            false,
            node.config.getOrElse(SemanticsProperties.Selected) { false })
    if (itemInfo != null) {
        info.setCollectionItemInfo(itemInfo)
    }
}

private fun CollectionInfo.toCollectionInfo(): AccessibilityNodeInfoCompat.CollectionInfoCompat {
    return AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(
        rowCount, columnCount, false, SELECTION_MODE_NONE
    )
}

private fun CollectionItemInfo.toCollectionItemInfo(
    node: SemanticsNode
): AccessibilityNodeInfoCompat.CollectionItemInfoCompat {
    return AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(
        rowIndex, rowSpan, columnIndex, columnSpan,
        false, node.config.getOrElse(SemanticsProperties.Selected) { false })
}

// Compares the summed distances between neighbouring centers: less vertical spread means a single row.
private fun List<SemanticsNode>.isCompact(): Boolean {
    // Zero or one member counts as a row.
    if (size < 2) {
        return true
    }
    val differences = mutableListOf<Offset>()
    for (i in 1..lastIndex) {
        val previous = this[i - 1]
        val node = this[i]
        differences.add(
            Offset(
                abs(previous.boundsInWindow.center.x - node.boundsInWindow.center.x),
                abs(previous.boundsInWindow.center.y - node.boundsInWindow.center.y)
            )
        )
    }
    // Only list neighbours are compared: centers (10,50) and (110,52) sum to (100,2), which is a
    // row, while an equal sum counts as a column.
    val totalDifference = differences.reduce { sum, appraisal -> sum + appraisal }
    return totalDifference.y < totalDifference.x
}

private fun CollectionInfo.isInvalidRange(): Boolean {
    return rowCount < 0 || columnCount < 0
}
