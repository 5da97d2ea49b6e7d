/*
 * Declares sortVideos, an instance method taking a list of YoutubeDataModel entries.
 */
package com.ixrotor.main.utils;

import com.talrinia.networking.models.YoutubeDataModel;

import java.util.List;

public class VideoSorter {

    public void sortVideos(List<YoutubeDataModel> videosList) {
    }
}
