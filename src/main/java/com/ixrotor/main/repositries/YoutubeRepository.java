/*
 * Fetches YouTube channel and interview video lists from the api6 service and delivers them to
 * observers through LiveData. Each public method checks connectivity first. When offline it
 * notifies the AppViewModel with NO_INTERNET_CONNECTION; otherwise it queues an asynchronous
 * Retrofit call whose callback posts the body. The channel and video list methods each keep one
 * LiveData and one pending call in fields, while the per-channel method creates both anew.
 * networkUtils and api6Service must be set before any method runs, since the empty constructor
 * leaves them null.
 */
package com.ixrotor.main.repositries;

import androidx.lifecycle.MutableLiveData;

import com.ixrotor.main.base.AppViewModel;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.utils.VideoSorter;
import com.talrinia.common.base.BaseNetworkCallBack;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.Logger;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.networking.models.VideoChannel;
import com.talrinia.networking.models.YoutubeDataModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class YoutubeRepository {

    private static String PREF_KEY_YOUTUBE_CHANNELS_CACHE = "youtubeChannels";
    private static String PREF_KEY_YOUTUBE_VIDEOS_CACHE = "youtube_videos";

    /**
     * Created lazily by getVideoListFromApi and then kept, so every caller gets the same object
     * and observers added earlier keep receiving new results.
     */
    MutableLiveData<List<YoutubeDataModel>> youtubeVideosLiveData;
    MutableLiveData<List<VideoChannel>> youtubeChannelsLiveData;
    AppManager appManager;
    NetworkUtils networkUtils;
    Api6Service api6Service;

    PreferenceHandler preferenceHandler;

    /**
     * Holds the pending request of getVideoChannelsFromServer, so starting a new one cancels it.
     */
    private Call<List<VideoChannel>> fetchVideoChannelsRequest;
    private Call<List<YoutubeDataModel>> fetchInterviewsVideoList;

    public YoutubeRepository() {

    }

    /**
     * get youtube channels
     */
    public MutableLiveData<List<VideoChannel>> getVideoChannelsFromServer(final AppViewModel appViewModel) {

        if (youtubeChannelsLiveData == null) {
            youtubeChannelsLiveData = new MutableLiveData<>();
        }

        // When offline, no request is sent and the returned LiveData keeps whatever value it last
        // held, possibly none.
        if (networkUtils.isConnectedToInternet()) {
            if (fetchVideoChannelsRequest != null) {
                // The older call is cancelled before its reference is replaced, so if its callback
                // still arrives it sees isCanceled() and posts nothing.
                fetchVideoChannelsRequest.cancel();
            }

            // The fourth argument is the page, as getVideosForChannelFromServer shows; this call
            // always asks for page 1 with an empty channel id.
            fetchVideoChannelsRequest =
            api6Service.getVideoChannels("get_channels_list", "interviews", "", 1, 10);

            // The same value 38 is passed to the callback and to the offline notification, so the
            // view model receives both outcomes under one code.
            fetchVideoChannelsRequest.enqueue(new BaseNetworkCallBack<List<VideoChannel>>(appViewModel, 38) {
                @Override
                public void onResponse(Call<List<VideoChannel>> call, Response<List<VideoChannel>> response) {
                    // super.onResponse runs first, whatever the response's status; the checks
                    // below only decide what this class posts.
                    super.onResponse(call, response);
                    try {
                        if (!call.isCanceled()) {
                            if (response.isSuccessful()) {
                                List<VideoChannel> list = response.body();
                                saveYoutubeChannelsResponse(list);

                                youtubeChannelsLiveData.postValue(list);

                            }
                        }
                    } catch (Exception e) {
                        // Any exception while handling the body, including one from the save step,
                        // is logged and turned into an empty list, so observers still get a value.
                        youtubeChannelsLiveData.postValue(new ArrayList<>());
                        e.printStackTrace();
                        Logger.logCrashlyticsException(e);
                    }

                }
            });
        } else {
            appViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, 38, null);
        }

        return youtubeChannelsLiveData;
    }

    private List<VideoChannel> getYoutubeChannelsFromCache() {
        return null;
    }

    private void saveYoutubeChannelsResponse(String channelId, List<VideoChannel> youtubeChannels) {

    }

    private void saveYoutubeChannelsResponse(List<VideoChannel> youtubeChannels) {

    }



    /**
     * get youtube videos
     */
    public MutableLiveData<List<YoutubeDataModel>> getVideoListFromApi(final AppViewModel appViewModel) {
        if (youtubeVideosLiveData == null) {
            youtubeVideosLiveData = new MutableLiveData<>();
        }

        if (networkUtils.isConnectedToInternet()) {
            if (fetchInterviewsVideoList != null) {
                fetchInterviewsVideoList.cancel();
            }

            fetchInterviewsVideoList =
                    api6Service.getInterviews("get_interviews_list", "interviews", 100);

            fetchInterviewsVideoList.enqueue(new BaseNetworkCallBack<List<YoutubeDataModel>>(appViewModel, 38) {
                @Override
                public void onResponse(Call<List<YoutubeDataModel>> call, Response<List<YoutubeDataModel>> response) {
                    super.onResponse(call, response);
                    try {
                        if (!call.isCanceled()) {
                            if (response.isSuccessful()) {
                                List<YoutubeDataModel> list = response.body();

                                // Sorting is skipped for null, empty and one-element lists, where
                                // order cannot change. For example, a body of 3 videos is passed
                                // to VideoSorter.sortVideos before it is saved and posted.
                                if (list != null && list.size() > 1) {
                                    VideoSorter videoSorter = new VideoSorter();
                                    videoSorter.sortVideos(list);
                                }

                                saveYoutubeVideosResponse(list);

                                youtubeVideosLiveData.postValue(list);

                            }
                        }
                    } catch (Exception e) {
                        youtubeVideosLiveData.postValue(new ArrayList<>());
                        e.printStackTrace();
                        Logger.logCrashlyticsException(e);
                    }

                }
            });
        } else {
            appViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, 38, null);
        }

        return youtubeVideosLiveData;
    }

    private List<YoutubeDataModel> getYoutubeVideosFromCache() {
        return null;
    }

    private void saveYoutubeVideosResponse(List<YoutubeDataModel> youtubeDataModels) {

    }

    public MutableLiveData<List<VideoChannel>> getVideosForChannelFromServer(AppViewModel appViewModel, String channelId, int page) {
        // A new LiveData per call, so each page request has its own result holder and callers must
        // observe the returned object; an earlier page request is not cancelled.
        MutableLiveData<List<VideoChannel>> youtubeVideosOfChannelsLiveData = new MutableLiveData<>();
        if (networkUtils.isConnectedToInternet()) {

            Call<List<VideoChannel>> fetchVideosOfChannelRequest =
                    api6Service.getVideoChannels("get_channels_list", "interviews", channelId, page, 10);

            // Uses 54423 for both the callback and the offline notification, which keeps
            // per-channel results apart from the 38 used by the list methods.
            fetchVideosOfChannelRequest.enqueue(new BaseNetworkCallBack<List<VideoChannel>>(appViewModel, 54423) {
                @Override
                public void onResponse(Call<List<VideoChannel>> call, Response<List<VideoChannel>> response) {
                    super.onResponse(call, response);
                    try {
                        if (!call.isCanceled()) {
                            if (response.isSuccessful()) {
                                List<VideoChannel> list = response.body();

                                saveYoutubeChannelsResponse(channelId, list);
                                youtubeVideosOfChannelsLiveData.postValue(list);

                            }
                        }
                    } catch (Exception e) {
                        youtubeVideosOfChannelsLiveData.postValue(new ArrayList<>());
                        e.printStackTrace();
                        Logger.logCrashlyticsException(e);
                    }

                }
            });
        } else {
            appViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, 54423, null);
        }

        return youtubeVideosOfChannelsLiveData;
    }
}
