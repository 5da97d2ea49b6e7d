package com.talrinia.networking.models

import com.google.gson.annotations.SerializedName

/**
 * One input of a project lead form. The server sends the input type, label, placeholder and, for
 * select inputs, the values to pick from; selectedValue, error and the phone validity are set
 * while the user fills the form in.
 */
class FormSchema() {
    @SerializedName("input_type")
    var inputType: String? = null

    @SerializedName("label")
    var label: String? = null

    @SerializedName("placeholder")
    var placeholder: String? = null

    @SerializedName("values")
    var values: ArrayList<String> = ArrayList()
        get() {
            // Gson leaves a missing list null whatever the initialiser says.
            @Suppress("SENSELESS_COMPARISON")
            if (field == null) field = ArrayList()
            return field
        }

    var selectedValue: String? = null
    var error: String? = null
    var isValidInput: Boolean = false

    constructor(inputType: String?, label: String?, selectedValue: String?) : this() {
        this.inputType = inputType
        this.label = label
        this.selectedValue = selectedValue
    }

    /**
     * Stores whether the phone widget holds a valid number.
     */
    fun isInputValidInput(valid: Boolean) {
        isValidInput = valid
    }
}
