package com.velraria.torontozoo.utility

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Recomputes combine from the current values of all sources, in their order, whenever one changes.
 */
class CombinedLiveData<R>(vararg sources: LiveData<*>, private val combine: (List<Any?>) -> R) : MediatorLiveData<R>() {
    private val sourceList = sources.toList()

    init {
        sourceList.forEach { source -> addSource(source) { value = combine(sourceList.map { it.value }) } }
    }
}
