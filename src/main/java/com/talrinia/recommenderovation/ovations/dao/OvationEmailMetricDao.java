package com.talrinia.recommenderovation.ovations.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.talrinia.recommenderovation.ovations.models.OvationEmailMetricInfo;

import java.util.List;

/**
 * Stored OvationEmailMetricInfo rows (table ovation_email_metric_info) that wait to be resent.
 */
@Dao
public interface OvationEmailMetricDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertEmailOvationMetric(OvationEmailMetricInfo info);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertEmailOvationMetric(List<OvationEmailMetricInfo> infoList);

    /** Up to limit stored email leads, oldest first. */
    @Query("SELECT * FROM ovation_email_metric_info ORDER BY id LIMIT ?")
    List<OvationEmailMetricInfo> getOvationEmailMetricInfo(int limit);

    @Delete
    void delete(List<OvationEmailMetricInfo> infoList);
}
