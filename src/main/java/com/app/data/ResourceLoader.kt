package com.app.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.data_models.Resource
import kotlinx.coroutines.launch

/**
 * Posts loading, then the call's data or its error message, to [target].
 */
internal fun <T> ViewModel.load(target: MutableLiveData<Resource<T>>, call: suspend () -> T) {
    // Loading is posted before the call starts. setValue requires the main thread, so this must be
    // called from it.
    target.value = Resource(true, null, null)
    viewModelScope.launch {
        // The launched block runs on viewModelScope's main dispatcher, so setValue is allowed
        // here.
        target.value = try {
            Resource(false, call(), null)
        } catch (e: Exception) {
            // Exceptions without a message fall back to toString, so the error text is never null.
            Resource(false, null, e.message ?: e.toString())
        }
    }
}
