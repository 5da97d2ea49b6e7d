/*
 * Declares a final class with no members of any kind declared.
 */
package com.talrinia.common.model.graphdata.graph;

public final class GraphDataHelper {
}
