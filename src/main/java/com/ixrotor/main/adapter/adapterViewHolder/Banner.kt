/*
 * Holds a banner's title, description and image as three Int values.
 */
package com.ixrotor.main.adapter.adapterViewHolder

data class Banner(
    val title: Int,
    val desc: Int,
    val imgRes: Int,
)
