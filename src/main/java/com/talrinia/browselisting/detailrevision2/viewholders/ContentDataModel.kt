/*
 * Holds a received flag and two optional long values, unset by default.
 */
package com.talrinia.browselisting.detailrevision2.viewholders

data class ContentDataModel(
    val isReceived: Boolean = false,
    val hlcValue: Long? = null,
    val constructionConstValue: Long? = null,
)
