/*
 * Deletes a story ad through the repository on the view model's coroutine scope and returns a new
 * LiveData that receives the repository's result. The repository must be assigned before
 * deleteStoryAD runs.
 */
package com.talrinia.pm.adstories.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.model.Resource
import com.talrinia.common.model.story.StoryInfo
import com.talrinia.pm.adstories.repositories.StoriesRepositories
import kotlinx.coroutines.launch

open class DeleteStoryViewModel(application:Application):BaseViewModel(application) {
    lateinit var storiesRepositories: StoriesRepositories
    /**
     * Empty hook that subclasses can override.
     */
    open fun logStoryAdDeleteConfirmClickEvent(isSelectYes:Boolean){}
    fun deleteStoryAD(storyInfo: StoryInfo):MutableLiveData<Resource<String?>>{
        val deleteStoryAdLiveData: MutableLiveData<Resource<String?>> = MutableLiveData()
        viewModelScope.launch {
            // When the story has no id, the coroutine does nothing, so the returned LiveData never
            // gets a value and observers get no callback.
            storyInfo.id?.let {
                deleteStoryAdLiveData.value = storiesRepositories.deleteStoryAdLegion(it)
            }
        }
        return deleteStoryAdLiveData
    }
}
