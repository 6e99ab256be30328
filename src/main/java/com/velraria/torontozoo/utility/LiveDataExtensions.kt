package com.velraria.torontozoo.utility

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Recomputes block from the current values of both sources whenever either changes.
 */
fun <T, K, R> LiveData<T>.combineWith(other: LiveData<K>, block: (T?, K?) -> R): LiveData<R> {
    val result = MediatorLiveData<R>()
    result.addSource(this) { result.value = block(this.value, other.value) }
    result.addSource(other) { result.value = block(this.value, other.value) }
    return result
}
