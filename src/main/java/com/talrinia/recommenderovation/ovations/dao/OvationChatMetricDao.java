package com.talrinia.recommenderovation.ovations.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.talrinia.recommenderovation.ovations.models.OvationChatMetricInfo;

import java.util.List;

/**
 * Stored OvationChatMetricInfo rows (table ovation_chat_metric_info) that wait to be resent.
 */
@Dao
public interface OvationChatMetricDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertChatOvationMetric(OvationChatMetricInfo info);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertChatOvationMetric(List<OvationChatMetricInfo> infoList);

    /** Up to limit stored chat leads, oldest first. */
    @Query("SELECT * FROM ovation_chat_metric_info ORDER BY id LIMIT ?")
    List<OvationChatMetricInfo> getOvationChatMetricInfo(int limit);

    @Delete
    void delete(List<OvationChatMetricInfo> infoList);
}
