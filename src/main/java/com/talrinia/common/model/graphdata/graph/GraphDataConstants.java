/*
 * Declares a final class with no fields, methods or constructors.
 */
package com.talrinia.common.model.graphdata.graph;

public final class GraphDataConstants {
}
