package com.talrinia.common.util

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Small helpers shared by screens: background work with main-thread steps, text field helpers. */
object Extensions {

    /**
     * Runs [onPreExecute] on the main thread, [doInBackground] on a background thread, then
     * [onPostExecute] with its result on the main thread; cancelled with [scope].
     */
    @JvmStatic
    fun <R> executeAsyncTask(
        scope: CoroutineScope,
        onPreExecute: () -> Unit,
        doInBackground: () -> R,
        onPostExecute: (R) -> Unit
    ) = scope.launch(Dispatchers.Main) {
        onPreExecute()
        val result = withContext(Dispatchers.Default) { doInBackground() }
        onPostExecute(result)
    }

    /** Limits the field to [maxLength] characters, keeping its other input filters. */
    @JvmStatic
    fun setMaxLength(editText: EditText?, maxLength: Int) {
        editText ?: return
        val filters = editText.filters.filterNot { it is InputFilter.LengthFilter }.toMutableList()
        filters.add(InputFilter.LengthFilter(maxLength))
        editText.filters = filters.toTypedArray()
    }

    /** Tells [afterTextChanged] the field's text after every change. */
    @JvmStatic
    fun afterTextChanged(editText: EditText, afterTextChanged: (String) -> Unit) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                afterTextChanged.invoke(editable.toString())
            }
        })
    }
}

/** Extension form of [Extensions.afterTextChanged] for Kotlin callers. */
fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) =
    Extensions.afterTextChanged(this, afterTextChanged)
