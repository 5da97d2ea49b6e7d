/*
 * Fetches news posts from a WordPress API and wraps either the parsed NewsInfoModel list or an
 * error in a Resource.
 */
package com.ixrotor.main.repositries

import app.api.WordPressApi
import com.ixrotor.main.parser.WordPressNewsParser
import com.talrinia.common.model.Resource
import com.talrinia.common.util.NetworkUtils
import com.talrinia.networking.models.api6.NewsInfoModel
import com.google.gson.JsonArray

class NewsRepository constructor(
    val wordPressService: WordPressApi,
    val networkUtils: NetworkUtils
) {

     /**
      * Returns errorNoInternet without sending a request when offline. A non-successful response
      * returns the error body text, or "" if there is none. Any exception becomes error("", 500),
      * including the NullPointerException from a null newsCategoryKey.
      */
     suspend fun getNewsFromWordPressApi(newsCategoryKey:String?,count:Int):Resource<List<NewsInfoModel>> {
         return try {
            if(!networkUtils.isConnectedToInternet()){
                return Resource.errorNoInternet("")
            }
            // The count is sent as a string, so 10 becomes "10".
            val response = wordPressService.getWordPressNews(newsCategoryKey!!,count.toString())
            if (response.isSuccessful) {
                return Resource.success(WordPressNewsParser.parseNewsModel(response.body() as JsonArray))
            } else {
                return Resource.error(response.errorBody()?.string() ?: "")
            }
        }catch (exception: Exception) {
             Resource.error("", 500)
        }
    }


}
