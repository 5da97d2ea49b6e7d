/*
 * Declares an empty singleton object with no members, state or behavior.
 */
package com.talrinia.browselisting.di.modules

object EmpgBLModule
