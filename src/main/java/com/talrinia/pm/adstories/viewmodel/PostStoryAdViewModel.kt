/*
 * Supports posting a story ad: formats the price text, looks up the ad's area unit, and posts the
 * ad for a chosen number of days, with the result delivered through LiveData. Both lateinit
 * properties must be set before they are read, or Kotlin throws
 * UninitializedPropertyAccessException. The companion object holds values shared by every
 * instance.
 */
package com.talrinia.pm.adstories.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.ImagePriorityAPITypesEnum
import com.talrinia.common.model.Resource
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.model.story.StoryInfo
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.pm.adstories.repositories.StoriesRepositories
import kotlinx.coroutines.launch

open class PostStoryAdViewModel(application: Application) :
    BaseViewModel(application) {
    lateinit var adInfo: AdInfo
    lateinit var storiesRepositories: StoriesRepositories


    open fun logPreviewStoryAdEvent(storyInfo: StoryInfo?){}
    open fun logPostStoryAdConfirmEvent(storyInfo: StoryInfo?,isNewAd: Boolean){}

    val decimalPlacesInArea: Int
        get() = 2


    val isShowLocationOnCardByModel: Boolean
        get() = true



    /**
     * Returns the repository's converted price text with surrounding whitespace trimmed. A null
     * info passes a null price through.
     */
    fun getPriceValueText(context: Context?, currencyInfo: CurrencyInfo?, info:StoryInfo?):String {
        return currencyRepository.convertPriceDigitToName(info?.price
            ,currencyInfo).trim()
    }

    /**
     * Reads areaUnit as a numeric id first, so "3" looks up id 3. Any value that does not parse as
     * an integer, such as a unit name, throws NumberFormatException and falls back to a lookup by
     * title. A null adInfo or areaUnit returns null.
     */
    open fun getPropertyManagementAreaUnit(adInfo:AdInfo?): AreaUnitInfo? {
        return adInfo?.areaUnit?.let {
            if (adInfo != null) {
                try {
                    areaRepository.getAreaUnitById(adInfo.areaUnit.toInt())
                } catch (e: NumberFormatException) {
                    areaRepository.getAreaUnitByTitle(adInfo.areaUnit)
                }
            } else {
                null
            }
        }
    }
    fun postStoryAd(noOfDays:Int,storyInfo:StoryInfo): MutableLiveData<Resource<out StoryInfo>> {
        // The LiveData starts in the loading state, so observers see it at once. The repository's
        // result replaces it when the coroutine finishes.
        val postStoryLiveData: MutableLiveData<Resource<out StoryInfo>> = MutableLiveData(
            Resource.loading())
        viewModelScope.launch {
            postStoryLiveData.value = storiesRepositories.postStoryAdLegion(
                noOfDays,
                storyInfo
            )
        }
        return postStoryLiveData
    }



    companion object {
        val DEFAULT_CONSUME_CREDIT = 1

        /**
         * A var in the companion object, so a change affects every instance and every caller.
         */
        var imagePriorityAPITypesEnum = ImagePriorityAPITypesEnum.API8
    }


}
