/*
 * An AndroidViewModel that data binding can observe. Listeners added or removed through the
 * Observable methods are kept in a PropertyChangeRegistry. Subclasses call notifyPropertyChanged
 * to tell every registered listener that a bound property changed.
 */
package com.talrinia.common.viewmodel

import android.app.Application
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.AndroidViewModel

open class ObservableViewModel : AndroidViewModel, Observable {
    val callbacks : PropertyChangeRegistry = PropertyChangeRegistry()

    constructor(application: Application) : super(application)

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbacks.remove(callback)
    }

    /**
     * fieldId is the data binding property id that the listeners compare against.
     */
    fun notifyPropertyChanged(fieldId: Int) {
        callbacks.notifyCallbacks(this, fieldId, null)
    }
}
