/*
 * Empty final class with only the implicit constructor and no members.
 */
package com.ixrotor.main.di;

public final class jg_2 {
}
