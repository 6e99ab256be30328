package com.velraria.torontozoo.utility

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.switchMap

/**
 * Recomputes block from the current values of both sources whenever either changes.
 */
fun <T, K, R> LiveData<T>.combineWith(other: LiveData<K>, block: (T?, K?) -> R): LiveData<R> {
    val result = MediatorLiveData<R>()
    result.addSource(this) { result.value = block(this.value, other.value) }
    result.addSource(other) { result.value = block(this.value, other.value) }
    return result
}

/**
 * switchMap through a piece that gives, for each value, the LiveData of the result (of type O).
 */
@Suppress("UNCHECKED_CAST")
fun <I, O> LiveData<I>.switchMap(piece: Function<I, LiveData<*>>): LiveData<O> = switchMap { piece.apply(it) as LiveData<O> }
