/*
 * Emits the heart drawable id that matches a favourite flag, once, through a liveData.
 */
package com.velraria.torontozoo.activity.wayfinding

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.velraria.torontozoo.R

internal class FavouriteButtonDrawableSwitchMap<I, O> : Function<I, LiveData<*>> {
    override fun apply(input: I): LiveData<*> {
        val isFavourite = input as Boolean?

        return liveData {
            // A null flag throws inside the block when the LiveData is observed, not when apply()
            // runs.
            val resource = when (isFavourite) {
                true -> R.drawable.ic_heart_selected
                false -> R.drawable.ic_heart
                else -> throw NoWhenBranchMatchedException()
            }

            emit(resource)
        }
    }
}
