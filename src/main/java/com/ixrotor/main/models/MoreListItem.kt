/*
 * Entry with an Int name and icon, a login flag and nested children.
 */
package com.ixrotor.main.models

data class MoreListItem(var name: Int, var icon: Int, var isLoginRequired: Boolean, var children: List<MoreListItem>)
