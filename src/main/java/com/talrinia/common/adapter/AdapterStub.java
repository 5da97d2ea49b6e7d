/*
 * An empty final class with no fields, methods or behaviour.
 */
package com.talrinia.common.adapter;

public final class AdapterStub {
}
