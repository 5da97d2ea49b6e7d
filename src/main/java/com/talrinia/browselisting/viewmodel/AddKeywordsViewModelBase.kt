/*
 * Keeps two keyword lists, the keywords the user has chosen and the search suggestions not yet
 * chosen, and moves entries between them. Every change is announced through a Boolean LiveData so
 * the view can redraw. Suggestions load once at construction with an empty query. They reload for
 * each query through a repository callback, which rebuilds the suggestion list without any keyword
 * already selected. A failed lookup raises a separate error LiveData.
 */
package com.talrinia.browselisting.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talrinia.browselisting.repository.KeywordsRepository
import com.talrinia.common.base.BaseViewModel

open class AddKeywordsViewModelBase(
    application: Application,
    protected val keywordsRepository: KeywordsRepository
) : BaseViewModel(application) {

    /**
     * Newest selections sit first, because additions insert at index 0.
     */
    var selectedKeywordsList:MutableList<String> = mutableListOf()
    /**
     * Several methods replace this list with a new object rather than mutating it, so a reference
     * held outside goes stale.
     */
    var queryKeywordsList:MutableList<String> = mutableListOf()

    private val _updateKeywordsLiveData = MutableLiveData<Boolean>(false)
    val updateKeywordsLiveData: LiveData<Boolean> = _updateKeywordsLiveData

    private val _isErrorLiveData = MutableLiveData<Boolean>(false)
    val isErrorLiveData: LiveData<Boolean> = _isErrorLiveData

    init {
        // Runs during construction, so keywordsRepository must already be usable when the subclass
        // is built.
        getKeywordsFromAlgolia("")
    }

    // At most 10 keywords can be selected
    fun canUpdateKeyword(keyword: String):Boolean {
        return if(selectedKeywordsList.size < 10){
            // Example: with 3 selected, choosing "pool" puts it first, drops every "pool" from the
            // suggestions and returns true; with 10 selected, nothing changes and false is
            // returned.
            selectedKeywordsList.add(0,keyword)
            queryKeywordsList = queryKeywordsList.filterNot { it == keyword }.toMutableList()
            _updateKeywordsLiveData.setValue(true)
            true
        }else{ false}

    }

    fun updateSelectedToQuery(updateAll:Boolean,item:String? = null){
        if(updateAll) {
            // Appends all selected keywords to the end of the suggestions, then empties the
            // selection.
            queryKeywordsList = queryKeywordsList.toMutableList().also { it.addAll(selectedKeywordsList.toList()) }
            selectedKeywordsList.clear()
            _updateKeywordsLiveData.setValue(true)
        }else{
            // A null item with updateAll false changes neither list but still sends the update
            // signal.
            if(item != null){
                selectedKeywordsList.remove(item)
                queryKeywordsList.add(item)
            }
            _updateKeywordsLiveData.setValue(true)
        }
    }


    fun getKeywordsFromAlgolia(query: String) {
            keywordsRepository.getAmenitiesFromAlgolia(query){result,error ->
        queryKeywordsList = mutableListOf()
        when {
            result == null || error != null -> {
                _isErrorLiveData.setValue(true)
            }
            else -> {
                val facets = result.optJSONArray("facetHits")
                if (facets != null){
                for (i in 0 until facets.length()) {
                    val value = facets.getJSONObject(i).getString("value")
                    // Skipping selected keywords keeps any value from appearing in both lists.
                    if (!selectedKeywordsList.contains(value)) {
                        queryKeywordsList.add(value)
                    }
                }

                    _isErrorLiveData.setValue(false)
                }

            }
            }

            // Sent on every callback, on success and on error.
            _updateKeywordsLiveData.setValue(true)
        }


    }

}
