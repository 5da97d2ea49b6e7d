/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package com.ixrotor.main.di;

public final class EmptyDiClass037 {


}
