package com.talrinia.recommenderovation.ovations.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.talrinia.recommenderovation.ovations.models.OvationMetricInfo;

import java.util.List;

/**
 * Stored OvationMetricInfo rows (table ovation_metric_info) that wait to be resent.
 */
@Dao
public interface OvationMetricDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOvationMetricInfo(OvationMetricInfo info);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOvationMetricInfo(List<OvationMetricInfo> infoList);

    /** Up to limit stored metrics that belong to no trace, oldest first. */
    @Query("SELECT * FROM ovation_metric_info WHERE linked_trace_id IS NULL OR linked_trace_id = '' ORDER BY id LIMIT ?")
    List<OvationMetricInfo> getMetricInfoWithoutLinkedTraceId(int limit);

    /** Up to limit stored metrics that confirm an earlier trace (WhatsApp confirmations), oldest first. */
    @Query("SELECT * FROM ovation_metric_info WHERE linked_trace_id IS NOT NULL AND linked_trace_id != '' ORDER BY id LIMIT ?")
    List<OvationMetricInfo> getMetricInfoWithLinkedTraceId(int limit);

    /** Removes the stored confirmations of one trace. */
    @Query("DELETE FROM ovation_metric_info WHERE linked_trace_id = ?")
    void deleteMetricInfoByLinkedTraceId(String linkedTraceId);

    @Delete
    void delete(List<OvationMetricInfo> infoList);
}
