/*
 * Exposes tours as LiveData keyed by a comma-separated string of booking type ids set through
 * setSearchTerm. Each new distinct term starts a fresh load that switches processing on, clears
 * the error, fetches through the repository, then switches processing off. It then either emits
 * the list or posts an error message.
 */
package com.velraria.torontozoo.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.google.gson.Gson
import com.velraria.torontozoo.model.Tour
import javax.inject.Inject

class WildEncountersViewModel @Inject constructor(
    internal val wildEncounterToursRepository: WildEncounterToursRepository
) : ViewModel() {
    private val _searchTerm = MutableLiveData<String>()

    internal val _errorMessage = MutableLiveData<String>()
    val errorMessage : LiveData<String> = _errorMessage

    internal val _processing = MutableLiveData(false)
    val processing : LiveData<Boolean> = _processing

    /**
     * distinctUntilChanged means setting the same term again does not refetch, and switchMap drops
     * the previous load's source when the term changes.
     */
    val tours = _searchTerm.distinctUntilChanged().switchMap {
        liveData<List<Tour>> {
            _processing.postValue(true)
            // Clears any earlier error so a retry doesn't show a stale message while loading.
            _errorMessage.postValue(null)
            // Round-trips the query results through JSON to map them onto the app's Tour model
            val toursList =
                wildEncounterToursRepository.fetchWildEncounterTours(it.split(",")).let { toursList ->
                    Gson().fromJson(
                        Gson().toJson(toursList),
                        Array<Tour>::class.java
                    )
                }?.asList()
            _processing.postValue(false)
            // A failed fetch (null) and an empty match both end here, so no value is emitted for
            // them.
            if (toursList.isNullOrEmpty()) {
                _errorMessage.postValue("Couldn't load!")
            } else {
                emit(toursList)
            }
        }
    }

    fun setSearchTerm(searchTerm: String) {
        // postValue lets this be called from any thread; the new term reaches the switchMap on the
        // main thread.
        _searchTerm.postValue(searchTerm)
    }

}
