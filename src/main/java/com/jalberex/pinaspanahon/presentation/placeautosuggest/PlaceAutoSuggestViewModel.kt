/*
 * Runs place searches off the main thread and reports them as LiveData: first a loading state,
 * then the use-case result.
 */
package com.jalberex.pinaspanahon.presentation.placeautosuggest

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.jalberex.data.UseCases
import com.jalberex.domain.models.Location
import com.jalberex.domain.models.Resource
import com.jalberex.pinaspanahon.App

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class PlaceAutoSuggestViewModel(application: Application) : AndroidViewModel(application) {



    @Inject
    lateinit var useCases: UseCases

    /**
     * Fills useCases before any search can run; the application must be App, or this cast throws.
     */
    init {
        (application as App)
            .mainComponent
            .inject(this)
    }

    fun searchLocation(query: String): LiveData<Resource<List<Location>>> {
        // Each call yields a new LiveData whose block runs once it is observed.
        return liveData(Dispatchers.IO) {
            emit(Resource.loading(null))
            emit(useCases.searchLocation.invoke(query))
        }
    }
}
