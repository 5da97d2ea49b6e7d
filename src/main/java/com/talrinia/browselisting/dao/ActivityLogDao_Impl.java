package com.talrinia.browselisting.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.talrinia.browselisting.listing.model.ActivityLogViewedProperty;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlin.Unit;

/**
 * Room-backed access to activity_log_viewed_properties. A viewed_status of 1 marks rows that
 * deleteViewedProperties may remove and that the viewed page lists; 2 marks rows that only the
 * contacted page lists.
 */
public final class ActivityLogDao_Impl implements ActivityLogDao {
    private final RoomDatabase __db;

    /**
     * The ABORT variant, used by insertActivityLog. A row that clashes with an existing key fails
     * the statement, and the surrounding transaction is rolled back.
     */
    private final EntityInsertionAdapter<ActivityLogViewedProperty> __insertionAdapterOfActivityLogViewedProperty;

    /**
     * The REPLACE variant, used by the bulk insert. On a key clash the old row is deleted and the
     * new one is written in its place.
     */
    private final EntityInsertionAdapter<ActivityLogViewedProperty> __insertionAdapterOfActivityLogViewedProperty_1;

    private final SharedSQLiteStatement __preparedStmtOfDeleteViewedProperties;

    public ActivityLogDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfActivityLogViewedProperty = new EntityInsertionAdapter<ActivityLogViewedProperty>(roomDatabase) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ActivityLogViewedProperty value) {
                // Bind positions are 1-based and must follow the column order in createQuery.
                statement.Y0(1, value.getId());
                if (value.getPropertyId() == null) {
                    statement.n1(2);
                } else {
                    statement.L0(2, value.getPropertyId());
                }
                statement.Y0(3, value.getPropertyViewedTime());
                statement.Y0(4, value.getViewedStatus());
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) writes an id of 0 as NULL, so an entity with no id set gets a
                // database-assigned key when id is an integer primary key.
                return "INSERT OR ABORT INTO `activity_log_viewed_properties` (`id`,`property_id`,`property_viewed_time`,`viewed_status`) VALUES (nullif(?, 0),?,?,?)";
            }
        };
        this.__insertionAdapterOfActivityLogViewedProperty_1 = new EntityInsertionAdapter<ActivityLogViewedProperty>(roomDatabase) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ActivityLogViewedProperty value) {
                statement.Y0(1, value.getId());
                if (value.getPropertyId() == null) {
                    statement.n1(2);
                } else {
                    statement.L0(2, value.getPropertyId());
                }
                statement.Y0(3, value.getPropertyViewedTime());
                statement.Y0(4, value.getViewedStatus());
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `activity_log_viewed_properties` (`id`,`property_id`,`property_viewed_time`,`viewed_status`) VALUES (nullif(?, 0),?,?,?)";
            }
        };
        this.__preparedStmtOfDeleteViewedProperties = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Only rows with viewed_status 1 are removed, so status 2 rows for the same
                // property survive. A NULL parameter never satisfies `property_id = ?`, so a null
                // id matches nothing.
                return "DELETE FROM activity_log_viewed_properties WHERE property_id = ? AND viewed_status = 1";
            }
        };
    }

    @Override
    public Object deleteViewedProperties(final String propertyId, Continuation<? super Unit> continuation) {
        // true makes Room run the callable inside a transaction on its write path.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                androidx.sqlite.db.SupportSQLiteStatement statement = ActivityLogDao_Impl.this.__preparedStmtOfDeleteViewedProperties.acquire();
                String str = propertyId;
                if (str == null) {
                    statement.n1(1);
                } else {
                    statement.L0(1, str);
                }
                ActivityLogDao_Impl.this.__db.beginTransaction();
                try {
                    statement.A();
                    ActivityLogDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction rolls back unless setTransactionSuccessful was reached. The
                    // statement goes back to the shared slot even when the delete throws.
                    ActivityLogDao_Impl.this.__db.endTransaction();
                    ActivityLogDao_Impl.this.__preparedStmtOfDeleteViewedProperties.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public List<ActivityLogViewedProperty> getAllProperties() {
        // Newest first. All statuses are mixed in the result.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM activity_log_viewed_properties order by property_viewed_time desc", 0);
        // This is a blocking call. Room rejects it when it is made from inside a suspending
        // transaction.
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false, null);
        try {
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int propertyId = CursorUtil.getColumnIndexOrThrow(cursor, "property_id");
            int propertyViewedTime = CursorUtil.getColumnIndexOrThrow(cursor, "property_viewed_time");
            int viewedStatus = CursorUtil.getColumnIndexOrThrow(cursor, "viewed_status");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL property_id stays null in the model.
                arrayList.add(new ActivityLogViewedProperty(cursor.getInt(id), cursor.isNull(propertyId) ? null : cursor.getString(propertyId), cursor.getLong(propertyViewedTime), cursor.getInt(viewedStatus)));
            }
            return arrayList;
        } finally {
            cursor.close();
            statement.u();
        }
    }

    @Override
    public long getLatestPropertyViewedTime(String propId) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT property_viewed_time FROM activity_log_viewed_properties WHERE property_id = ? ORDER BY property_viewed_time DESC LIMIT 1", 1);
        if (propId == null) {
            statement.n1(1);
        } else {
            statement.L0(1, propId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false, null);
        try {
            // Returns 0 when the property has no rows, so a stored time of 0 cannot be told apart
            // from "never viewed".
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
            statement.u();
        }
    }

    @Override
    public Object getRecentlyContactedPropertiesLiveData(final int dataRows, final int offset, Continuation<? super List<ActivityLogViewedProperty>> continuation) {
        // Returns one page of viewed_status 2 rows, newest first. For example, dataRows 20 and
        // offset 40 give the 41st to 60th rows. The result is delivered once and is not observed.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM activity_log_viewed_properties WHERE viewed_status=2 order by property_viewed_time desc limit ? offset ?", 2);
        statement.Y0(1, dataRows);
        statement.Y0(2, offset);
        // The signal lets a cancelled coroutine cancel the running query.
        final CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, signal, new Callable<List<ActivityLogViewedProperty>>() {
            @Override // java.util.concurrent.Callable
            public List<ActivityLogViewedProperty> call() throws Exception {
                Cursor query = DBUtil.query(ActivityLogDao_Impl.this.__db, statement, false, null);
                try {
                    int id = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int propertyId = CursorUtil.getColumnIndexOrThrow(query, "property_id");
                    int propertyViewedTime = CursorUtil.getColumnIndexOrThrow(query, "property_viewed_time");
                    int viewedStatus = CursorUtil.getColumnIndexOrThrow(query, "viewed_status");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new ActivityLogViewedProperty(query.getInt(id), query.isNull(propertyId) ? null : query.getString(propertyId), query.getLong(propertyViewedTime), query.getInt(viewedStatus)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    statement.u();
                }
            }
        }, continuation);
    }

    @Override
    public Object getRecentlyViewedPropertiesLiveData(final int dataRows, final int offset, Continuation<? super List<ActivityLogViewedProperty>> continuation) {
        // Same paging as the contacted list, but over viewed_status 1 rows.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM activity_log_viewed_properties WHERE viewed_status=1 order by property_viewed_time desc limit ? offset ?", 2);
        statement.Y0(1, dataRows);
        statement.Y0(2, offset);
        final CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, signal, new Callable<List<ActivityLogViewedProperty>>() {
            @Override // java.util.concurrent.Callable
            public List<ActivityLogViewedProperty> call() throws Exception {
                Cursor query = DBUtil.query(ActivityLogDao_Impl.this.__db, statement, false, null);
                try {
                    int id = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int propertyId = CursorUtil.getColumnIndexOrThrow(query, "property_id");
                    int propertyViewedTime = CursorUtil.getColumnIndexOrThrow(query, "property_viewed_time");
                    int viewedStatus = CursorUtil.getColumnIndexOrThrow(query, "viewed_status");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new ActivityLogViewedProperty(query.getInt(id), query.isNull(propertyId) ? null : query.getString(propertyId), query.getLong(propertyViewedTime), query.getInt(viewedStatus)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    statement.u();
                }
            }
        }, continuation);
    }

    @Override
    public void insertAllActivityLogViewedProperties(List<ActivityLogViewedProperty> activitiesLogs) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The whole list goes in one transaction, so a failure on any row rolls back the
            // batch.
            this.__insertionAdapterOfActivityLogViewedProperty_1.insert(activitiesLogs);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Object insertActivityLog(final ActivityLogViewedProperty activityLog, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                ActivityLogDao_Impl.this.__db.beginTransaction();
                try {
                    // A single insert aborts on a key clash rather than replacing, unlike the bulk
                    // insert.
                    ActivityLogDao_Impl.this.__insertionAdapterOfActivityLogViewedProperty.insert(activityLog);
                    ActivityLogDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ActivityLogDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * No type converters are needed, because every column maps to an int, a long or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
