/*
 * Holds the similar-properties list that Gson fills from the "list_item" key, and converts it into
 * PropertyInfo objects for display. getApi7PropertyList first collects the property ids, asks the
 * favourites repository which of them belong to a logged-in user, and then converts each AdInfo
 * with the parser. The selected currency and language are passed to each conversion.
 */
package com.talrinia.browselisting.detail.model;

import android.content.Context;

import com.talrinia.browselisting.parser.PropertyInfoParser;
import com.talrinia.browselisting.repository.FavouritesRepository;
import com.talrinia.common.UserManager;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.model.ui.AdInfo;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.Configuration;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SimilarPropertiesResponseModel {

    @SerializedName("list_item")
    private ArrayList<AdInfo> similarProperties;

    public ArrayList<AdInfo> getSimilarProperties6() {
        return similarProperties;
    }

    /**
     * Always returns a new empty list; the parsed data is reached through getSimilarProperties6 or
     * getApi7PropertyList.
     */
    public ArrayList<PropertyInfo> getSimilarProperties() {
        return new ArrayList<>();
    }

    public void setSimilarProperties(ArrayList<AdInfo> similarProperties) {
        this.similarProperties = similarProperties;
    }

    public ArrayList<PropertyInfo> getApi7PropertyList(Context context, PropertyInfoParser propertyInfoParser, UserManager userManager,
                                                       CurrencyRepository currencyRepository, AreaRepository areaRepository, PropertyTypeInfo propertyTypeInfo,
                                                        FavouritesRepository favouritesRepository){

        ArrayList<PropertyInfo> propertyList = new ArrayList<>();
        List<String> favoriteList = new ArrayList<>();

        // A null or empty list yields an empty result without touching any repository.
        if(similarProperties != null && similarProperties.size() > 0){

            if(userManager.getUserId() != null) {
                // The favourites lookup runs only with a user id; Integer.parseInt throws
                // NumberFormatException if that id is not numeric. Without a user, an empty
                // favourites list is passed on.
                favoriteList = favouritesRepository.getFavouritesByIds(createFavoriteList(similarProperties), Integer.parseInt(userManager.getUserId()));
            }
            for(int i = 0; i<  similarProperties.size(); i++){
                // Items are converted in list order, each with the same currency unit, language
                // value and favourites list.
                PropertyInfo propertyInfo = propertyInfoParser.parseApi6ObjectToApi7(context,areaRepository,similarProperties.get(i),currencyRepository.getSelectedCurrencyUnit(),
                        Configuration.getLanguageEnum(currencyRepository.getPreferenceHandler()).getValue(),propertyTypeInfo,true,favoriteList,null);
                propertyList.add(propertyInfo);
            }
        }

        return propertyList;
    }

    private List<String> createFavoriteList(ArrayList<AdInfo> propertiesList){

        List<String> favList = new ArrayList<>();
        // Ids are collected in list order, and duplicates are kept.
        for(AdInfo adInfo : propertiesList){
            favList.add(adInfo.getPropertyId());
        }

        return favList;
    }

}
