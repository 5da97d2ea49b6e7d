/*
 * Holds one transaction with its location, price, property and date details. Each field has an
 * empty, zero or null default, so a record can be built from partial data. Parcelable lets it pass
 * between Android components.
 */
package com.talrinia.browselisting.transactions.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.time.LocalDate

/**
 * Parcelize generates the parcel code from the constructor properties; null dates and
 * propertyTypeId mean the value is unknown.
 */
@Parcelize
data class TransactionItemModel(
    val leafLocationId:String="",
    val contractStatus: String ="" ,
    val contractDuration: String ="" ,
    val propertyNumber : String="",
    val locationName :String="",
    val leafLocationName:String="",
    val amount:Double=0.0,
    val longitude:Double=0.0,
    val latitude:Double=0.0,
    val isLocationFallback:Boolean=false,
    val bed:String="",
    val floor: String="",
    val areaSqm: Double=0.0,
    val dateTransaction: LocalDate?= null ,
    val dateContract: LocalDate? = null ,
    val propertyTypeNameEN:String="",
    val locationNameEN:String="",
    val propertyTypeId:Int?= null,
    ): Parcelable
