/*
 * Stores and reads rows of the ad_image table through Room's SQLite layer, turning each row into
 * an Images object and back. The constructor builds every SQL string once into insertion, deletion
 * and update adapters and into shared statements kept in final fields. Each write method binds its
 * arguments, runs the statement inside its own transaction and then hands the statement back. Each
 * read method binds a pooled query, walks the Cursor column by column into new Images objects and
 * then releases the query. Two readers wrap that same cursor walk in a Callable, so Room's
 * invalidation tracker reruns it as LiveData whenever ad_image changes.
 */
package com.talrinia.pm.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talrinia.common.dao.typeconverter.DataTypeConverter;
import com.talrinia.common.enums.ApiStatusEnum;
import com.talrinia.common.model.api6.Images;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements AdImagesDao against a single RoomDatabase. The same 25 column names appear in four
 * places: the INSERT column list, the UPDATE SET list, the bind indexes 1 to 25 and the cursor
 * column lookups. A column that is added, renamed or reordered must be changed in all four places
 * together, or values land in the wrong column or the lookup throws.
 */
public final class AdImagesDao_Impl implements AdImagesDao {
    /**
     * The database behind every transaction, query and LiveData here; each adapter and shared
     * statement below is created against this same instance.
     */
    private final RoomDatabase db;
    /**
     * Deletes by primary key only: its bind step reads nothing from the entity except getId(), so
     * any other field on the passed Images has no effect on which row goes.
     */
    private final EntityDeletionOrUpdateAdapter<Images> deletionAdapterOfImages;
    /**
     * Writes all 25 columns of an Images object with INSERT OR REPLACE. Position n in the bind
     * method must match the n-th name in the column list of its query.
     */
    private final EntityInsertionAdapter<Images> insertionAdapterOfImages;
    /**
     * A shared statement wraps one fixed SQL string that is reused from call to call while no
     * other call holds it. Every use must go acquire, bind each placeholder, execute, then
     * release; without the release, later calls cannot reuse the compiled statement.
     */
    private final SharedSQLiteStatement updateImageStatusByJobIdStatement;
    /**
     * Like the field above, but also rewrites url and local_path, again matching rows by job_id.
     */
    private final SharedSQLiteStatement updateImageStatusAndUrlByJobIdStatement;
    /**
     * Matches on the image_id column rather than on the local primary key id, so it can remove
     * several rows at once if they share an image_id.
     */
    private final SharedSQLiteStatement deleteByImageIdStatement;
    /**
     * Removes every row carrying the given job_id; rows whose job_id is NULL can never match.
     */
    private final SharedSQLiteStatement deleteByJobIdStatement;
    /**
     * Removes every image of one ad; the Java side calls the key propertyId, but the column it
     * matches is ad_id.
     */
    private final SharedSQLiteStatement deleteByPropertyIdStatement;
    /**
     * Keyed on the local primary key id. It sets seven columns in one statement, including
     * s3_filename and resize_path, which no other partial update here touches.
     */
    private final SharedSQLiteStatement updateImageStatusAndS3UrlByLocalIdStatement;
    /**
     * Keyed on the local id. It changes only the status, the image_id and the response message,
     * leaving url and the path columns as they were.
     */
    private final SharedSQLiteStatement updateImageStatusByLocalIdStatement;
    /**
     * Keyed on the local id. It sets api_status, url and uuid, and leaves image_id and
     * response_message unchanged.
     */
    private final SharedSQLiteStatement updateImageByLocalIdStatement;
    /**
     * Changes is_main on exactly one row by id; other rows of the same ad are not touched by this
     * statement.
     */
    private final SharedSQLiteStatement updateMainImageStatement;
    /**
     * Rewrites every column of an existing row, matched by id, with the values of a whole Images
     * object.
     */
    private final EntityDeletionOrUpdateAdapter<Images> updateAdapterOfImages;

    /**
     * Only builds objects; no SQL runs until a method first uses an adapter or statement.
     */
    public AdImagesDao_Impl(RoomDatabase database) {
        this.db = database;
        // The bind method fills placeholders strictly by position, following the column list in
        // createQuery: 1 is id, 2 is image_id, and so on up to 25 for api_name.
        this.insertionAdapterOfImages = new EntityInsertionAdapter<Images>(database) {
            @Override
            public void bind(SupportSQLiteStatement pStmt, Images value) {
                // The id goes in unchecked because getId() returns a primitive; paired with
                // nullif(?, 0) in the query, an unset id of 0 is turned into NULL.
                pStmt.bindLong(1, value.getId());
                // Each nullable String is tested first because Android's bindString rejects a null
                // argument; a null field is stored as SQL NULL instead.
                if (value.getImageId() == null) {
                    pStmt.bindNull(2);
                } else {
                    pStmt.bindString(2, value.getImageId());
                }
                if (value.getJobId() == null) {
                    pStmt.bindNull(3);
                } else {
                    pStmt.bindString(3, value.getJobId());
                }
                // Fills the ad_id column, which sits fourth in the column list, from the
                // propertyId getter.
                if (value.getPropertyId() == null) {
                    pStmt.bindNull(4);
                } else {
                    pStmt.bindString(4, value.getPropertyId());
                }
                if (value.getImageTitle() == null) {
                    pStmt.bindNull(5);
                } else {
                    pStmt.bindString(5, value.getImageTitle());
                }
                if (value.getUrl() == null) {
                    pStmt.bindNull(6);
                } else {
                    pStmt.bindString(6, value.getUrl());
                }
                if (value.getCdnPath() == null) {
                    pStmt.bindNull(7);
                } else {
                    pStmt.bindString(7, value.getCdnPath());
                }
                if (value.getCdnPathLarge() == null) {
                    pStmt.bindNull(8);
                } else {
                    pStmt.bindString(8, value.getCdnPathLarge());
                }
                // aspect_ratio (index 9) is stored as text. It is a separate column from
                // aspec_ratio at index 14, which holds a double.
                if (value.getAspectRatio() == null) {
                    pStmt.bindNull(9);
                } else {
                    pStmt.bindString(9, value.getAspectRatio());
                }
                if (value.getResizePath() == null) {
                    pStmt.bindNull(10);
                } else {
                    pStmt.bindString(10, value.getResizePath());
                }
                if (value.getCdnPathHd() == null) {
                    pStmt.bindNull(11);
                } else {
                    pStmt.bindString(11, value.getCdnPathHd());
                }
                if (value.getCdnPathXl() == null) {
                    pStmt.bindNull(12);
                } else {
                    pStmt.bindString(12, value.getCdnPathXl());
                }
                if (value.getCdnPathMedium() == null) {
                    pStmt.bindNull(13);
                } else {
                    pStmt.bindString(13, value.getCdnPathMedium());
                }
                // getAspecRatio() returns a primitive double, so it is bound directly and can
                // never be NULL on insert.
                pStmt.bindDouble(14, value.getAspecRatio());
                // local_path is filled from getPathLocal(); the getter name and the column name
                // differ, but index 15 ties them together.
                if (value.getPathLocal() == null) {
                    pStmt.bindNull(15);
                } else {
                    pStmt.bindString(15, value.getPathLocal());
                }
                if (value.getS3fileName() == null) {
                    pStmt.bindNull(16);
                } else {
                    pStmt.bindString(16, value.getS3fileName());
                }
                if (value.getImageUrl() == null) {
                    pStmt.bindNull(17);
                } else {
                    pStmt.bindString(17, value.getImageUrl());
                }
                if (value.getUuid() == null) {
                    pStmt.bindNull(18);
                } else {
                    pStmt.bindString(18, value.getUuid());
                }
                // The boolean is stored as 1 or 0; the readers turn it back with getInt(...) != 0.
                pStmt.bindLong(19, value.isMain() ? 1L : 0L);
                // The order value is an int widened to long; it is the sort key used by the
                // ordered LiveData query further down.
                pStmt.bindLong(20, value.getOrder());
                if (value.getThumbnailUrl() == null) {
                    pStmt.bindNull(21);
                } else {
                    pStmt.bindString(21, value.getThumbnailUrl());
                }
                if (value.getDeletedStatus() == null) {
                    pStmt.bindNull(22);
                } else {
                    pStmt.bindString(22, value.getDeletedStatus());
                }
                if (value.getResponseMessage() == null) {
                    pStmt.bindNull(23);
                } else {
                    pStmt.bindString(23, value.getResponseMessage());
                }
                // The enum becomes an Integer through DataTypeConverter. When that returns null,
                // NULL is stored, and every api_status filter in this class then skips the row,
                // because comparisons with NULL are never true.
                Integer tmp = DataTypeConverter.apiEnumToInt(value.getApiStatus());
                if (tmp == null) {
                    pStmt.bindNull(24);
                } else {
                    pStmt.bindLong(24, tmp.intValue());
                }
                if (value.getApiName() == null) {
                    pStmt.bindNull(25);
                } else {
                    pStmt.bindString(25, value.getApiName());
                }
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, and for an INTEGER PRIMARY KEY, SQLite
                // then assigns the next rowid. Example: a new Images with id 0, in a table whose
                // highest id is 11, gets id 12. With OR REPLACE, an id that already exists, say 7,
                // makes SQLite delete row 7 and write the new values in its place, without an
                // error.
                return "INSERT OR REPLACE INTO `ad_image` (`id`,`image_id`,`job_id`,`ad_id`,`image_title`,`url`,`cdn_path`,`cdn_path_large`,`aspect_ratio`,`resize_path`,`cdn_path_hd`,`cdn_path_xl`,`cdn_path_medium`,`aspec_ratio`,`local_path`,`s3_filename`,`image_url`,`uuid`,`is_main`,`order`,`thumbnail_url`,`deleted_status`,`response_message`,`api_status`,`api_name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Deletion adapter: handleMultiple runs its DELETE once per passed entity, each time
        // binding only that entity's id.
        this.deletionAdapterOfImages = new EntityDeletionOrUpdateAdapter<Images>(database) {
            @Override
            public void bind(SupportSQLiteStatement pStmt, Images value) {
                pStmt.bindLong(1, value.getId());
            }

            @Override
            public String createQuery() {
                // An id with no matching row deletes nothing and raises no error.
                return "DELETE FROM `ad_image` WHERE `id` = ?";
            }
        };
        // Full-row update adapter. It binds 26 values: the 25 SET columns, then the id again for
        // the WHERE clause.
        this.updateAdapterOfImages = new EntityDeletionOrUpdateAdapter<Images>(database) {
            @Override
            public void bind(SupportSQLiteStatement pStmt, Images value) {
                // Position 1 writes the id back into itself. Because position 26 binds the same
                // value, the row keeps its key.
                pStmt.bindLong(1, value.getId());
                if (value.getImageId() == null) {
                    pStmt.bindNull(2);
                } else {
                    pStmt.bindString(2, value.getImageId());
                }
                if (value.getJobId() == null) {
                    pStmt.bindNull(3);
                } else {
                    pStmt.bindString(3, value.getJobId());
                }
                // ad_id is set from getPropertyId() here too, so an update can move an image to
                // another ad if the object's propertyId changed.
                if (value.getPropertyId() == null) {
                    pStmt.bindNull(4);
                } else {
                    pStmt.bindString(4, value.getPropertyId());
                }
                if (value.getImageTitle() == null) {
                    pStmt.bindNull(5);
                } else {
                    pStmt.bindString(5, value.getImageTitle());
                }
                if (value.getUrl() == null) {
                    pStmt.bindNull(6);
                } else {
                    pStmt.bindString(6, value.getUrl());
                }
                if (value.getCdnPath() == null) {
                    pStmt.bindNull(7);
                } else {
                    pStmt.bindString(7, value.getCdnPath());
                }
                if (value.getCdnPathLarge() == null) {
                    pStmt.bindNull(8);
                } else {
                    pStmt.bindString(8, value.getCdnPathLarge());
                }
                if (value.getAspectRatio() == null) {
                    pStmt.bindNull(9);
                } else {
                    pStmt.bindString(9, value.getAspectRatio());
                }
                if (value.getResizePath() == null) {
                    pStmt.bindNull(10);
                } else {
                    pStmt.bindString(10, value.getResizePath());
                }
                if (value.getCdnPathHd() == null) {
                    pStmt.bindNull(11);
                } else {
                    pStmt.bindString(11, value.getCdnPathHd());
                }
                if (value.getCdnPathXl() == null) {
                    pStmt.bindNull(12);
                } else {
                    pStmt.bindString(12, value.getCdnPathXl());
                }
                if (value.getCdnPathMedium() == null) {
                    pStmt.bindNull(13);
                } else {
                    pStmt.bindString(13, value.getCdnPathMedium());
                }
                // As on insert, aspecRatio is a primitive and cannot be written as NULL by this
                // update.
                pStmt.bindDouble(14, value.getAspecRatio());
                if (value.getPathLocal() == null) {
                    pStmt.bindNull(15);
                } else {
                    pStmt.bindString(15, value.getPathLocal());
                }
                if (value.getS3fileName() == null) {
                    pStmt.bindNull(16);
                } else {
                    pStmt.bindString(16, value.getS3fileName());
                }
                if (value.getImageUrl() == null) {
                    pStmt.bindNull(17);
                } else {
                    pStmt.bindString(17, value.getImageUrl());
                }
                if (value.getUuid() == null) {
                    pStmt.bindNull(18);
                } else {
                    pStmt.bindString(18, value.getUuid());
                }
                pStmt.bindLong(19, value.isMain() ? 1L : 0L);
                pStmt.bindLong(20, value.getOrder());
                if (value.getThumbnailUrl() == null) {
                    pStmt.bindNull(21);
                } else {
                    pStmt.bindString(21, value.getThumbnailUrl());
                }
                if (value.getDeletedStatus() == null) {
                    pStmt.bindNull(22);
                } else {
                    pStmt.bindString(22, value.getDeletedStatus());
                }
                if (value.getResponseMessage() == null) {
                    pStmt.bindNull(23);
                } else {
                    pStmt.bindString(23, value.getResponseMessage());
                }
                // Same enum-to-integer step as on insert; a null result clears api_status to NULL.
                Integer tmp = DataTypeConverter.apiEnumToInt(value.getApiStatus());
                if (tmp == null) {
                    pStmt.bindNull(24);
                } else {
                    pStmt.bindLong(24, tmp.intValue());
                }
                if (value.getApiName() == null) {
                    pStmt.bindNull(25);
                } else {
                    pStmt.bindString(25, value.getApiName());
                }
                // The 26th placeholder fills the WHERE clause. An Images whose id is 0, or is not
                // in the table, matches no row, and nothing is written.
                pStmt.bindLong(26, value.getId());
            }

            @Override
            public String createQuery() {
                // UPDATE OR ABORT makes a constraint failure stop this statement and throw. In
                // update(), that exception skips setTransactionSuccessful, so rows already updated
                // in the same call are rolled back.
                return "UPDATE OR ABORT `ad_image` SET `id` = ?,`image_id` = ?,`job_id` = ?,`ad_id` = ?,`image_title` = ?,`url` = ?,`cdn_path` = ?,`cdn_path_large` = ?,`aspect_ratio` = ?,`resize_path` = ?,`cdn_path_hd` = ?,`cdn_path_xl` = ?,`cdn_path_medium` = ?,`aspec_ratio` = ?,`local_path` = ?,`s3_filename` = ?,`image_url` = ?,`uuid` = ?,`is_main` = ?,`order` = ?,`thumbnail_url` = ?,`deleted_status` = ?,`response_message` = ?,`api_status` = ?,`api_name` = ? WHERE `id` = ?";
            }
        };
        // Placeholders in order: api_status, image_id, response_message, then job_id in the WHERE
        // clause. updateImageStatusByJobId binds them in that same order.
        this.updateImageStatusByJobIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Every row sharing the job_id is updated, not just one; the returned count tells
                // how many matched.
                return "UPDATE ad_image SET api_status = ?, image_id=?, response_message = ? WHERE job_id = ?";
            }
        };
        this.updateImageStatusAndUrlByJobIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Six placeholders: four SET values after api_status, and job_id last in the WHERE
                // clause.
                return "UPDATE ad_image SET api_status = ?, image_id=?, url = ?, local_path =?, response_message = ? WHERE job_id = ?";
            }
        };
        this.deleteByImageIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Deletes all rows with this image_id; deleteByImageId binds the single
                // placeholder.
                return "DELETE FROM ad_image WHERE image_id=?";
            }
        };
        this.deleteByJobIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Used by deleteByJobId; a job_id shared by several rows removes them all.
                return "DELETE FROM ad_image WHERE job_id=?";
            }
        };
        this.deleteByPropertyIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Used by deleteByPropertyId to clear every image row of one ad at once.
                return "DELETE FROM ad_image WHERE ad_id=?";
            }
        };
        this.updateImageStatusAndS3UrlByLocalIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Eight placeholders: api_status, image_id, url, local_path, s3_filename,
                // resize_path, response_message, then id in the WHERE clause.
                return "UPDATE ad_image SET api_status = ?, image_id=?, url = ?, local_path =?, s3_filename =?,  resize_path =?, response_message = ? WHERE id = ?";
            }
        };
        this.updateImageStatusByLocalIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Four placeholders: api_status, image_id and response_message, then the local id
                // in the WHERE clause.
                return "UPDATE ad_image SET api_status = ?, image_id=?, response_message = ? WHERE id = ?";
            }
        };
        this.updateImageByLocalIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Four placeholders: api_status, url, uuid, then the local id. image_id is not in
                // this SET list, so it keeps its old value.
                return "UPDATE ad_image SET api_status = ?, url = ?, uuid =?  WHERE id = ?";
            }
        };
        this.updateMainImageStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Two placeholders: the is_main value (1, 0 or NULL), then the id of the row.
                return "UPDATE ad_image SET is_main = ? WHERE id = ?";
            }
        };
    }

    /**
     * Inserts the whole list inside one transaction. If any insert throws,
     * setTransactionSuccessful is never reached, and the rows written earlier in the same call are
     * rolled back. An empty list opens and commits a transaction that writes nothing.
     */
    @Override
    public void insert(List<Images> list) {
        // Room's guard against running this blocking call from inside a coroutine-based
        // transaction context on the wrong thread; it throws instead of risking a deadlock.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.insertionAdapterOfImages.insert(list);
            this.db.setTransactionSuccessful();
        } finally {
            // endTransaction in finally commits only when setTransactionSuccessful was reached,
            // and rolls back otherwise; either way the transaction is closed.
            this.db.endTransaction();
        }
    }

    /**
     * Returns the rowid that insertAndReturnId reports for the written row. With nullif and OR
     * REPLACE, an Images with id 0 returns the newly assigned id, while id 7 returns 7 after row 7
     * was replaced.
     */
    @Override
    public long insert(Images mImages) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            long insertionResult = this.insertionAdapterOfImages.insertAndReturnId(mImages);
            this.db.setTransactionSuccessful();
            return insertionResult;
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Deletes each passed entity by its id in one transaction. handleMultiple's count of deleted
     * rows is not returned, and an empty array leaves the table unchanged.
     */
    @Override
    public void delete(Images... mImages) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.deletionAdapterOfImages.handleMultiple(mImages);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Rewrites each passed entity's row in one transaction, keyed by id. The affected-row count
     * from handleMultiple is dropped, so a caller cannot tell whether any id matched.
     */
    @Override
    public void update(Images... mImages) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.updateAdapterOfImages.handleMultiple(mImages);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Returns the number of rows changed: 1 when a row with this id exists and 0 when none does,
     * since id is the key that the whole-row adapters use.
     */
    @Override
    public int updateImageByLocalId(int id, ApiStatusEnum apiStatus, String url, String uuid) {
        this.db.assertNotSuspendingTransaction();
        // The statement is acquired and bound before the transaction opens; only the execution
        // happens inside it.
        SupportSQLiteStatement acquire = this.updateImageByLocalIdStatement.acquire();
        // The enum goes through the same converter as the insert path, so api_status stays
        // comparable with the values that the readers and filters expect.
        Integer tmp = DataTypeConverter.apiEnumToInt(apiStatus);
        if (tmp == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindLong(1, tmp.intValue());
        }
        if (url == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, url);
        }
        if (uuid == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, uuid);
        }
        // The int id is widened to long for bindLong; an id whose row does not exist simply
        // updates nothing.
        acquire.bindLong(4, id);
        this.db.beginTransaction();
        try {
            // executeUpdateDelete gives the count of rows changed, which is passed straight back
            // to the caller.
            int _result = acquire.executeUpdateDelete();
            this.db.setTransactionSuccessful();
            return _result;
        } finally {
            this.db.endTransaction();
            // Release happens in finally, after endTransaction, so the shared statement goes back
            // for reuse even when the update throws.
            this.updateImageByLocalIdStatement.release(acquire);
        }
    }

    /**
     * Deletes every row whose image_id equals the argument. It returns nothing, so a caller cannot
     * tell whether any row matched.
     */
    @Override
    public void deleteByImageId(String imageId) {
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deleteByImageIdStatement.acquire();
        // A null imageId is bound as NULL, and image_id = NULL is never true in SQL, so a null
        // argument deletes nothing, not the rows whose image_id is NULL.
        if (imageId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, imageId);
        }
        this.db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteByImageIdStatement.release(acquire);
        }
    }

    /**
     * Deletes all image rows of one ad in a single statement and transaction; a null propertyId
     * matches no rows, for the same NULL reason as above.
     */
    @Override
    public void deleteByPropertyId(String propertyId) {
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deleteByPropertyIdStatement.acquire();
        if (propertyId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, propertyId);
        }
        this.db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteByPropertyIdStatement.release(acquire);
        }
    }

    /**
     * The argument order differs from the placeholder order. apiStatus comes late in the parameter
     * list but fills placeholder 1, and the id comes first but fills placeholder 8. Returns 0 or 1
     * by id match.
     */
    @Override
    public int updateImageStatusAndS3UrlByLocalId(int id, String imageId, String url, String localPath, String s3fileName, String resizePath, ApiStatusEnum apiStatus, String responseMessage) {
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.updateImageStatusAndS3UrlByLocalIdStatement.acquire();
        // Placeholder 1 takes the converted status. Every argument, this one included, is written
        // as given, so passing null clears that column to NULL rather than keeping the old value.
        Integer tmp = DataTypeConverter.apiEnumToInt(apiStatus);
        if (tmp == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindLong(1, tmp.intValue());
        }
        if (imageId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, imageId);
        }
        if (url == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, url);
        }
        if (localPath == null) {
            acquire.bindNull(4);
        } else {
            acquire.bindString(4, localPath);
        }
        // s3fileName fills placeholder 5 (s3_filename) and resizePath fills placeholder 6
        // (resize_path), as in the SQL string.
        if (s3fileName == null) {
            acquire.bindNull(5);
        } else {
            acquire.bindString(5, s3fileName);
        }
        if (resizePath == null) {
            acquire.bindNull(6);
        } else {
            acquire.bindString(6, resizePath);
        }
        if (responseMessage == null) {
            acquire.bindNull(7);
        } else {
            acquire.bindString(7, responseMessage);
        }
        // The id is bound last because the WHERE clause follows all seven SET placeholders.
        acquire.bindLong(8, id);
        this.db.beginTransaction();
        try {
            int _result = acquire.executeUpdateDelete();
            this.db.setTransactionSuccessful();
            return _result;
        } finally {
            this.db.endTransaction();
            this.updateImageStatusAndS3UrlByLocalIdStatement.release(acquire);
        }
    }

    /**
     * Sets the status, image_id and response message of one row by local id, and returns 1 when
     * that id exists and 0 otherwise.
     */
    @Override
    public int updateImageStatusByLocalId(int id, String imageId, ApiStatusEnum apiStatus, String responseMessage) {
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.updateImageStatusByLocalIdStatement.acquire();
        Integer tmp = DataTypeConverter.apiEnumToInt(apiStatus);
        if (tmp == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindLong(1, tmp.intValue());
        }
        if (imageId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, imageId);
        }
        if (responseMessage == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, responseMessage);
        }
        // Placeholder 4 is the WHERE id; url and the path columns are not part of this statement.
        acquire.bindLong(4, id);
        this.db.beginTransaction();
        try {
            int _result = acquire.executeUpdateDelete();
            this.db.setTransactionSuccessful();
            return _result;
        } finally {
            this.db.endTransaction();
            this.updateImageStatusByLocalIdStatement.release(acquire);
        }
    }

    /**
     * Updates every row with this job_id, so the returned count can be above 1. A null jobId binds
     * NULL, matches nothing and returns 0.
     */
    @Override
    public int updateImageStatusByJobId(String jobId, String imageId, ApiStatusEnum apiStatus, String responseMessage) {
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.updateImageStatusByJobIdStatement.acquire();
        Integer tmp = DataTypeConverter.apiEnumToInt(apiStatus);
        if (tmp == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindLong(1, tmp.intValue());
        }
        if (imageId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, imageId);
        }
        if (responseMessage == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, responseMessage);
        }
        // jobId is bound last, at placeholder 4, even though it is the first parameter, because it
        // belongs to the WHERE clause.
        if (jobId == null) {
            acquire.bindNull(4);
        } else {
            acquire.bindString(4, jobId);
        }
        this.db.beginTransaction();
        try {
            int _result = acquire.executeUpdateDelete();
            this.db.setTransactionSuccessful();
            return _result;
        } finally {
            this.db.endTransaction();
            this.updateImageStatusByJobIdStatement.release(acquire);
        }
    }

    /**
     * Same matching as updateImageStatusByJobId, but it also overwrites url and local_path. Null
     * arguments clear those columns, and the return value counts every row sharing the job_id.
     */
    @Override
    public int updateImageStatusAndUrlByJobId(String jobId, String imageId, String url, String localPath, ApiStatusEnum apiStatus, String responseMessage) {
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.updateImageStatusAndUrlByJobIdStatement.acquire();
        Integer tmp = DataTypeConverter.apiEnumToInt(apiStatus);
        if (tmp == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindLong(1, tmp.intValue());
        }
        if (imageId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, imageId);
        }
        if (url == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, url);
        }
        if (localPath == null) {
            acquire.bindNull(4);
        } else {
            acquire.bindString(4, localPath);
        }
        if (responseMessage == null) {
            acquire.bindNull(5);
        } else {
            acquire.bindString(5, responseMessage);
        }
        // Placeholder 6 is the WHERE job_id; a null here means no row can match.
        if (jobId == null) {
            acquire.bindNull(6);
        } else {
            acquire.bindString(6, jobId);
        }
        this.db.beginTransaction();
        try {
            int _result = acquire.executeUpdateDelete();
            this.db.setTransactionSuccessful();
            return _result;
        } finally {
            this.db.endTransaction();
            this.updateImageStatusAndUrlByJobIdStatement.release(acquire);
        }
    }

    /**
     * Deletes all rows with this job_id in one transaction. It returns nothing, and a null jobId
     * removes nothing.
     */
    @Override
    public void deleteByJobId(String jobId) {
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deleteByJobIdStatement.acquire();
        if (jobId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, jobId);
        }
        this.db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteByJobIdStatement.release(acquire);
        }
    }

    /**
     * Returns the ad's rows whose api_status is set and is not 5, as a new list. Rows with NULL
     * api_status are excluded, because NULL <> 5 is not true. A null propertyId or an ad with no
     * rows gives an empty list.
     */
    @Override
    public List<Images> getPropertyImagesToUpload(String propertyId) {
        // A pooled query with one argument slot. It is released in the finally block below so it
        // can be reused.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ad_image WHERE ad_id =? AND api_status <> 5", 1);
        if (propertyId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, propertyId);
        }
        // Same Room thread and transaction guard as the write methods; it runs after binding and
        // before the query.
        this.db.assertNotSuspendingTransaction();
        // false means the cursor is used as returned, with no copy into memory, and null means the
        // query cannot be cancelled.
        Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // Column positions are looked up once per query rather than once per row. A missing
            // column throws IllegalArgumentException before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int imageIdIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
            int jobIdIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
            int adIdIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_id");
            int imageTitleIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "image_title");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            int cdnPathIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "cdn_path");
            int cdnPathLargeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "cdn_path_large");
            int aspectRatioIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "aspect_ratio");
            int resizePathIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "resize_path");
            int cdnPathHdIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "cdn_path_hd");
            int cdnPathXlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "cdn_path_xl");
            int cdnPathMediumIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "cdn_path_medium");
            int aspecRatioIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "aspec_ratio");
            int localPathIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
            int s3FileNameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "s3_filename");
            int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            int uuidIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            int isMainIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "is_main");
            int orderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            int thumbnailUrlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
            int deletedStatusIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_status");
            int responseMessageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "response_message");
            int apiStatusIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "api_status");
            int apiNameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "api_name");
            // The list is pre-sized from the row count; with no rows, the loop never runs and an
            // empty list, never null, is returned.
            List<Images> list = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Images item = new Images();
                // The id is read as an int; it is the same key the update and delete statements
                // match with WHERE id = ?.
                item.setId(_cursor.getInt(idIndex));
                item.setImageId(_cursor.isNull(imageIdIndex) ? null : _cursor.getString(imageIdIndex));
                item.setJobId(_cursor.isNull(jobIdIndex) ? null : _cursor.getString(jobIdIndex));
                // The ad_id column is read back into propertyId, which mirrors index 4 of the
                // insert.
                item.setPropertyId(_cursor.isNull(adIdIndex) ? null : _cursor.getString(adIdIndex));
                item.setImageTitle(_cursor.isNull(imageTitleIndex) ? null : _cursor.getString(imageTitleIndex));
                item.setUrl(_cursor.isNull(urlIndex) ? null : _cursor.getString(urlIndex));
                item.setCdnPath(_cursor.isNull(cdnPathIndex) ? null : _cursor.getString(cdnPathIndex));
                item.setCdnPathLarge(_cursor.isNull(cdnPathLargeIndex) ? null : _cursor.getString(cdnPathLargeIndex));
                item.setAspectRatio(_cursor.isNull(aspectRatioIndex) ? null : _cursor.getString(aspectRatioIndex));
                item.setResizePath(_cursor.isNull(resizePathIndex) ? null : _cursor.getString(resizePathIndex));
                item.setCdnPathHd(_cursor.isNull(cdnPathHdIndex) ? null : _cursor.getString(cdnPathHdIndex));
                item.setCdnPathXl(_cursor.isNull(cdnPathXlIndex) ? null : _cursor.getString(cdnPathXlIndex));
                item.setCdnPathMedium(_cursor.isNull(cdnPathMediumIndex) ? null : _cursor.getString(cdnPathMediumIndex));
                // aspec_ratio is read with getDouble and no null check; a NULL there comes back as
                // 0.0.
                item.setAspecRatio(_cursor.getDouble(aspecRatioIndex));
                item.setPathLocal(_cursor.isNull(localPathIndex) ? null : _cursor.getString(localPathIndex));
                item.setS3fileName(_cursor.isNull(s3FileNameIndex) ? null : _cursor.getString(s3FileNameIndex));
                item.setImageUrl(_cursor.isNull(imageUrlIndex) ? null : _cursor.getString(imageUrlIndex));
                item.setUuid(_cursor.isNull(uuidIndex) ? null : _cursor.getString(uuidIndex));
                // Any nonzero is_main reads as true; a NULL, which Android's getInt returns as 0,
                // reads as false.
                item.setMain(_cursor.getInt(isMainIndex) != 0);
                item.setOrder(_cursor.getInt(orderIndex));
                item.setThumbnailUrl(_cursor.isNull(thumbnailUrlIndex) ? null : _cursor.getString(thumbnailUrlIndex));
                item.setDeletedStatus(_cursor.isNull(deletedStatusIndex) ? null : _cursor.getString(deletedStatusIndex));
                item.setResponseMessage(_cursor.isNull(responseMessageIndex) ? null : _cursor.getString(responseMessageIndex));
                // A NULL api_status is passed to the converter as a null Integer instead of
                // reading 0, so a missing status is not confused with a stored 0.
                item.setApiStatus(DataTypeConverter.intToApiEnum(_cursor.isNull(apiStatusIndex) ? null : Integer.valueOf(_cursor.getInt(apiStatusIndex))));
                item.setApiName(_cursor.isNull(apiNameIndex) ? null : _cursor.getString(apiNameIndex));
                list.add(item);
            }
            return list;
        } finally {
            // The cursor is closed first and the pooled query released second, both in finally, so
            // neither leaks when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the ad's rows whose api_status is exactly 5. With getPropertyImagesToUpload it
     * splits the rows, but neither side includes NULL. Example: statuses 1, 5 and NULL yield 1
     * there, 5 here, and the NULL row in neither list.
     */
    @Override
    public List<Images> getPropertyImagesToDelete(String propertyId) {
        // The same column mapping as the upload query follows; only the WHERE clause differs.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ad_image WHERE ad_id =? AND api_status = 5", 1);
        if (propertyId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, propertyId);
        }
        this.db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int imageIdIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
            int jobIdIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
            int adIdIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_id");
            int imageTitleIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "image_title");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            int cdnPathIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "cdn_path");
            int cdnPathLargeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "cdn_path_large");
            int aspectRatioIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "aspect_ratio");
            int resizePathIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "resize_path");
            int cdnPathHdIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "cdn_path_hd");
            int cdnPathXlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "cdn_path_xl");
            int cdnPathMediumIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "cdn_path_medium");
            int aspecRatioIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "aspec_ratio");
            int localPathIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
            int s3FileNameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "s3_filename");
            int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            int uuidIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            int isMainIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "is_main");
            int orderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            int thumbnailUrlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
            int deletedStatusIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_status");
            int responseMessageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "response_message");
            int apiStatusIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "api_status");
            int apiNameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "api_name");
            List<Images> list = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Images item = new Images();
                item.setId(_cursor.getInt(idIndex));
                item.setImageId(_cursor.isNull(imageIdIndex) ? null : _cursor.getString(imageIdIndex));
                item.setJobId(_cursor.isNull(jobIdIndex) ? null : _cursor.getString(jobIdIndex));
                item.setPropertyId(_cursor.isNull(adIdIndex) ? null : _cursor.getString(adIdIndex));
                item.setImageTitle(_cursor.isNull(imageTitleIndex) ? null : _cursor.getString(imageTitleIndex));
                item.setUrl(_cursor.isNull(urlIndex) ? null : _cursor.getString(urlIndex));
                item.setCdnPath(_cursor.isNull(cdnPathIndex) ? null : _cursor.getString(cdnPathIndex));
                item.setCdnPathLarge(_cursor.isNull(cdnPathLargeIndex) ? null : _cursor.getString(cdnPathLargeIndex));
                item.setAspectRatio(_cursor.isNull(aspectRatioIndex) ? null : _cursor.getString(aspectRatioIndex));
                item.setResizePath(_cursor.isNull(resizePathIndex) ? null : _cursor.getString(resizePathIndex));
                item.setCdnPathHd(_cursor.isNull(cdnPathHdIndex) ? null : _cursor.getString(cdnPathHdIndex));
                item.setCdnPathXl(_cursor.isNull(cdnPathXlIndex) ? null : _cursor.getString(cdnPathXlIndex));
                item.setCdnPathMedium(_cursor.isNull(cdnPathMediumIndex) ? null : _cursor.getString(cdnPathMediumIndex));
                item.setAspecRatio(_cursor.getDouble(aspecRatioIndex));
                item.setPathLocal(_cursor.isNull(localPathIndex) ? null : _cursor.getString(localPathIndex));
                item.setS3fileName(_cursor.isNull(s3FileNameIndex) ? null : _cursor.getString(s3FileNameIndex));
                item.setImageUrl(_cursor.isNull(imageUrlIndex) ? null : _cursor.getString(imageUrlIndex));
                item.setUuid(_cursor.isNull(uuidIndex) ? null : _cursor.getString(uuidIndex));
                item.setMain(_cursor.getInt(isMainIndex) != 0);
                item.setOrder(_cursor.getInt(orderIndex));
                item.setThumbnailUrl(_cursor.isNull(thumbnailUrlIndex) ? null : _cursor.getString(thumbnailUrlIndex));
                item.setDeletedStatus(_cursor.isNull(deletedStatusIndex) ? null : _cursor.getString(deletedStatusIndex));
                item.setResponseMessage(_cursor.isNull(responseMessageIndex) ? null : _cursor.getString(responseMessageIndex));
                item.setApiStatus(DataTypeConverter.intToApiEnum(_cursor.isNull(apiStatusIndex) ? null : Integer.valueOf(_cursor.getInt(apiStatusIndex))));
                item.setApiName(_cursor.isNull(apiNameIndex) ? null : _cursor.getString(apiNameIndex));
                list.add(item);
            }
            return list;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every row of the ad, whatever its api_status, including NULL. There is no ORDER BY,
     * so the list order is whatever SQLite yields and may not follow the order column.
     */
    @Override
    public List<Images> getImagesListByPropertyId(String propertyId) {
        // A single ad_id filter. A null propertyId binds NULL and gives an empty list, not the
        // rows whose ad_id is NULL.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ad_image WHERE ad_id =?", 1);
        if (propertyId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, propertyId);
        }
        this.db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int imageIdIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
            int jobIdIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
            int adIdIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_id");
            int imageTitleIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "image_title");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            int cdnPathIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "cdn_path");
            int cdnPathLargeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "cdn_path_large");
            int aspectRatioIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "aspect_ratio");
            int resizePathIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "resize_path");
            int cdnPathHdIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "cdn_path_hd");
            int cdnPathXlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "cdn_path_xl");
            int cdnPathMediumIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "cdn_path_medium");
            int aspecRatioIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "aspec_ratio");
            int localPathIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
            int s3FileNameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "s3_filename");
            int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            int uuidIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            int isMainIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "is_main");
            int orderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            int thumbnailUrlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
            int deletedStatusIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_status");
            int responseMessageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "response_message");
            int apiStatusIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "api_status");
            int apiNameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "api_name");
            List<Images> list = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Images item = new Images();
                item.setId(_cursor.getInt(idIndex));
                item.setImageId(_cursor.isNull(imageIdIndex) ? null : _cursor.getString(imageIdIndex));
                item.setJobId(_cursor.isNull(jobIdIndex) ? null : _cursor.getString(jobIdIndex));
                item.setPropertyId(_cursor.isNull(adIdIndex) ? null : _cursor.getString(adIdIndex));
                item.setImageTitle(_cursor.isNull(imageTitleIndex) ? null : _cursor.getString(imageTitleIndex));
                item.setUrl(_cursor.isNull(urlIndex) ? null : _cursor.getString(urlIndex));
                item.setCdnPath(_cursor.isNull(cdnPathIndex) ? null : _cursor.getString(cdnPathIndex));
                item.setCdnPathLarge(_cursor.isNull(cdnPathLargeIndex) ? null : _cursor.getString(cdnPathLargeIndex));
                item.setAspectRatio(_cursor.isNull(aspectRatioIndex) ? null : _cursor.getString(aspectRatioIndex));
                item.setResizePath(_cursor.isNull(resizePathIndex) ? null : _cursor.getString(resizePathIndex));
                item.setCdnPathHd(_cursor.isNull(cdnPathHdIndex) ? null : _cursor.getString(cdnPathHdIndex));
                item.setCdnPathXl(_cursor.isNull(cdnPathXlIndex) ? null : _cursor.getString(cdnPathXlIndex));
                item.setCdnPathMedium(_cursor.isNull(cdnPathMediumIndex) ? null : _cursor.getString(cdnPathMediumIndex));
                item.setAspecRatio(_cursor.getDouble(aspecRatioIndex));
                item.setPathLocal(_cursor.isNull(localPathIndex) ? null : _cursor.getString(localPathIndex));
                item.setS3fileName(_cursor.isNull(s3FileNameIndex) ? null : _cursor.getString(s3FileNameIndex));
                item.setImageUrl(_cursor.isNull(imageUrlIndex) ? null : _cursor.getString(imageUrlIndex));
                item.setUuid(_cursor.isNull(uuidIndex) ? null : _cursor.getString(uuidIndex));
                item.setMain(_cursor.getInt(isMainIndex) != 0);
                item.setOrder(_cursor.getInt(orderIndex));
                item.setThumbnailUrl(_cursor.isNull(thumbnailUrlIndex) ? null : _cursor.getString(thumbnailUrlIndex));
                item.setDeletedStatus(_cursor.isNull(deletedStatusIndex) ? null : _cursor.getString(deletedStatusIndex));
                item.setResponseMessage(_cursor.isNull(responseMessageIndex) ? null : _cursor.getString(responseMessageIndex));
                item.setApiStatus(DataTypeConverter.intToApiEnum(_cursor.isNull(apiStatusIndex) ? null : Integer.valueOf(_cursor.getInt(apiStatusIndex))));
                item.setApiName(_cursor.isNull(apiNameIndex) ? null : _cursor.getString(apiNameIndex));
                list.add(item);
            }
            return list;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the ad's rows whose api_status equals status. The int is compared raw with the
     * stored column, so it must be the integer DataTypeConverter produces. Passing 5, for example,
     * returns the same rows as getPropertyImagesToDelete.
     */
    @Override
    public List<Images> getImagesListByStatus(String propertyId, int status) {
        // Two argument slots: ad_id is bound first and the status second, matching their order in
        // the SQL.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ad_image WHERE ad_id =? AND api_status=?", 2);
        if (propertyId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, propertyId);
        }
        // The status is bound without conversion; no row with a NULL status can match any value
        // passed here.
        _statement.bindLong(2, status);
        this.db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int imageIdIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
            int jobIdIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
            int adIdIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_id");
            int imageTitleIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "image_title");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            int cdnPathIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "cdn_path");
            int cdnPathLargeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "cdn_path_large");
            int aspectRatioIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "aspect_ratio");
            int resizePathIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "resize_path");
            int cdnPathHdIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "cdn_path_hd");
            int cdnPathXlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "cdn_path_xl");
            int cdnPathMediumIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "cdn_path_medium");
            int aspecRatioIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "aspec_ratio");
            int localPathIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
            int s3FileNameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "s3_filename");
            int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            int uuidIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            int isMainIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "is_main");
            int orderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            int thumbnailUrlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
            int deletedStatusIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_status");
            int responseMessageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "response_message");
            int apiStatusIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "api_status");
            int apiNameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "api_name");
            List<Images> list = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Images item = new Images();
                item.setId(_cursor.getInt(idIndex));
                item.setImageId(_cursor.isNull(imageIdIndex) ? null : _cursor.getString(imageIdIndex));
                item.setJobId(_cursor.isNull(jobIdIndex) ? null : _cursor.getString(jobIdIndex));
                item.setPropertyId(_cursor.isNull(adIdIndex) ? null : _cursor.getString(adIdIndex));
                item.setImageTitle(_cursor.isNull(imageTitleIndex) ? null : _cursor.getString(imageTitleIndex));
                item.setUrl(_cursor.isNull(urlIndex) ? null : _cursor.getString(urlIndex));
                item.setCdnPath(_cursor.isNull(cdnPathIndex) ? null : _cursor.getString(cdnPathIndex));
                item.setCdnPathLarge(_cursor.isNull(cdnPathLargeIndex) ? null : _cursor.getString(cdnPathLargeIndex));
                item.setAspectRatio(_cursor.isNull(aspectRatioIndex) ? null : _cursor.getString(aspectRatioIndex));
                item.setResizePath(_cursor.isNull(resizePathIndex) ? null : _cursor.getString(resizePathIndex));
                item.setCdnPathHd(_cursor.isNull(cdnPathHdIndex) ? null : _cursor.getString(cdnPathHdIndex));
                item.setCdnPathXl(_cursor.isNull(cdnPathXlIndex) ? null : _cursor.getString(cdnPathXlIndex));
                item.setCdnPathMedium(_cursor.isNull(cdnPathMediumIndex) ? null : _cursor.getString(cdnPathMediumIndex));
                item.setAspecRatio(_cursor.getDouble(aspecRatioIndex));
                item.setPathLocal(_cursor.isNull(localPathIndex) ? null : _cursor.getString(localPathIndex));
                item.setS3fileName(_cursor.isNull(s3FileNameIndex) ? null : _cursor.getString(s3FileNameIndex));
                item.setImageUrl(_cursor.isNull(imageUrlIndex) ? null : _cursor.getString(imageUrlIndex));
                item.setUuid(_cursor.isNull(uuidIndex) ? null : _cursor.getString(uuidIndex));
                item.setMain(_cursor.getInt(isMainIndex) != 0);
                item.setOrder(_cursor.getInt(orderIndex));
                item.setThumbnailUrl(_cursor.isNull(thumbnailUrlIndex) ? null : _cursor.getString(thumbnailUrlIndex));
                item.setDeletedStatus(_cursor.isNull(deletedStatusIndex) ? null : _cursor.getString(deletedStatusIndex));
                item.setResponseMessage(_cursor.isNull(responseMessageIndex) ? null : _cursor.getString(responseMessageIndex));
                item.setApiStatus(DataTypeConverter.intToApiEnum(_cursor.isNull(apiStatusIndex) ? null : Integer.valueOf(_cursor.getInt(apiStatusIndex))));
                item.setApiName(_cursor.isNull(apiNameIndex) ? null : _cursor.getString(apiNameIndex));
                list.add(item);
            }
            return list;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs the same SQL as getPropertyImagesToUpload, filtering on ad_id and api_status <> 5, so
     * for the same database state both return the same rows.
     */
    @Override
    public List<Images> getImagesListByPropertyIdLocal(String propertyId) {
        // Rows with status 5, and rows with NULL status, are left out, as in the upload query.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ad_image WHERE ad_id =? AND api_status <> 5", 1);
        if (propertyId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, propertyId);
        }
        this.db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int imageIdIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
            int jobIdIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
            int adIdIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_id");
            int imageTitleIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "image_title");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            int cdnPathIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "cdn_path");
            int cdnPathLargeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "cdn_path_large");
            int aspectRatioIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "aspect_ratio");
            int resizePathIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "resize_path");
            int cdnPathHdIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "cdn_path_hd");
            int cdnPathXlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "cdn_path_xl");
            int cdnPathMediumIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "cdn_path_medium");
            int aspecRatioIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "aspec_ratio");
            int localPathIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
            int s3FileNameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "s3_filename");
            int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            int uuidIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            int isMainIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "is_main");
            int orderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            int thumbnailUrlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
            int deletedStatusIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_status");
            int responseMessageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "response_message");
            int apiStatusIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "api_status");
            int apiNameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "api_name");
            List<Images> list = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Images item = new Images();
                item.setId(_cursor.getInt(idIndex));
                item.setImageId(_cursor.isNull(imageIdIndex) ? null : _cursor.getString(imageIdIndex));
                item.setJobId(_cursor.isNull(jobIdIndex) ? null : _cursor.getString(jobIdIndex));
                item.setPropertyId(_cursor.isNull(adIdIndex) ? null : _cursor.getString(adIdIndex));
                item.setImageTitle(_cursor.isNull(imageTitleIndex) ? null : _cursor.getString(imageTitleIndex));
                item.setUrl(_cursor.isNull(urlIndex) ? null : _cursor.getString(urlIndex));
                item.setCdnPath(_cursor.isNull(cdnPathIndex) ? null : _cursor.getString(cdnPathIndex));
                item.setCdnPathLarge(_cursor.isNull(cdnPathLargeIndex) ? null : _cursor.getString(cdnPathLargeIndex));
                item.setAspectRatio(_cursor.isNull(aspectRatioIndex) ? null : _cursor.getString(aspectRatioIndex));
                item.setResizePath(_cursor.isNull(resizePathIndex) ? null : _cursor.getString(resizePathIndex));
                item.setCdnPathHd(_cursor.isNull(cdnPathHdIndex) ? null : _cursor.getString(cdnPathHdIndex));
                item.setCdnPathXl(_cursor.isNull(cdnPathXlIndex) ? null : _cursor.getString(cdnPathXlIndex));
                item.setCdnPathMedium(_cursor.isNull(cdnPathMediumIndex) ? null : _cursor.getString(cdnPathMediumIndex));
                item.setAspecRatio(_cursor.getDouble(aspecRatioIndex));
                item.setPathLocal(_cursor.isNull(localPathIndex) ? null : _cursor.getString(localPathIndex));
                item.setS3fileName(_cursor.isNull(s3FileNameIndex) ? null : _cursor.getString(s3FileNameIndex));
                item.setImageUrl(_cursor.isNull(imageUrlIndex) ? null : _cursor.getString(imageUrlIndex));
                item.setUuid(_cursor.isNull(uuidIndex) ? null : _cursor.getString(uuidIndex));
                item.setMain(_cursor.getInt(isMainIndex) != 0);
                item.setOrder(_cursor.getInt(orderIndex));
                item.setThumbnailUrl(_cursor.isNull(thumbnailUrlIndex) ? null : _cursor.getString(thumbnailUrlIndex));
                item.setDeletedStatus(_cursor.isNull(deletedStatusIndex) ? null : _cursor.getString(deletedStatusIndex));
                item.setResponseMessage(_cursor.isNull(responseMessageIndex) ? null : _cursor.getString(responseMessageIndex));
                item.setApiStatus(DataTypeConverter.intToApiEnum(_cursor.isNull(apiStatusIndex) ? null : Integer.valueOf(_cursor.getInt(apiStatusIndex))));
                item.setApiName(_cursor.isNull(apiNameIndex) ? null : _cursor.getString(apiNameIndex));
                list.add(item);
            }
            return list;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Leaves out rows whose api_status is 3, 4 or 5, and also those with NULL. Example: rows with
     * statuses 1, 3, 4, 5 and NULL return only the row with 1.
     */
    @Override
    public List<Images> getImagesExceptFailedUploadedByPropertyIdLocal(String propertyId) {
        // Each <> test drops NULL rows by itself, so the result contains only rows with a non-null
        // status outside 3, 4 and 5.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ad_image WHERE ad_id =? AND api_status <> 3 AND api_status <> 4 AND api_status <> 5", 1);
        if (propertyId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, propertyId);
        }
        this.db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int imageIdIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
            int jobIdIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
            int adIdIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_id");
            int imageTitleIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "image_title");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            int cdnPathIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "cdn_path");
            int cdnPathLargeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "cdn_path_large");
            int aspectRatioIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "aspect_ratio");
            int resizePathIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "resize_path");
            int cdnPathHdIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "cdn_path_hd");
            int cdnPathXlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "cdn_path_xl");
            int cdnPathMediumIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "cdn_path_medium");
            int aspecRatioIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "aspec_ratio");
            int localPathIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
            int s3FileNameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "s3_filename");
            int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            int uuidIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            int isMainIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "is_main");
            int orderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            int thumbnailUrlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
            int deletedStatusIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_status");
            int responseMessageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "response_message");
            int apiStatusIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "api_status");
            int apiNameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "api_name");
            List<Images> list = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Images item = new Images();
                item.setId(_cursor.getInt(idIndex));
                item.setImageId(_cursor.isNull(imageIdIndex) ? null : _cursor.getString(imageIdIndex));
                item.setJobId(_cursor.isNull(jobIdIndex) ? null : _cursor.getString(jobIdIndex));
                item.setPropertyId(_cursor.isNull(adIdIndex) ? null : _cursor.getString(adIdIndex));
                item.setImageTitle(_cursor.isNull(imageTitleIndex) ? null : _cursor.getString(imageTitleIndex));
                item.setUrl(_cursor.isNull(urlIndex) ? null : _cursor.getString(urlIndex));
                item.setCdnPath(_cursor.isNull(cdnPathIndex) ? null : _cursor.getString(cdnPathIndex));
                item.setCdnPathLarge(_cursor.isNull(cdnPathLargeIndex) ? null : _cursor.getString(cdnPathLargeIndex));
                item.setAspectRatio(_cursor.isNull(aspectRatioIndex) ? null : _cursor.getString(aspectRatioIndex));
                item.setResizePath(_cursor.isNull(resizePathIndex) ? null : _cursor.getString(resizePathIndex));
                item.setCdnPathHd(_cursor.isNull(cdnPathHdIndex) ? null : _cursor.getString(cdnPathHdIndex));
                item.setCdnPathXl(_cursor.isNull(cdnPathXlIndex) ? null : _cursor.getString(cdnPathXlIndex));
                item.setCdnPathMedium(_cursor.isNull(cdnPathMediumIndex) ? null : _cursor.getString(cdnPathMediumIndex));
                item.setAspecRatio(_cursor.getDouble(aspecRatioIndex));
                item.setPathLocal(_cursor.isNull(localPathIndex) ? null : _cursor.getString(localPathIndex));
                item.setS3fileName(_cursor.isNull(s3FileNameIndex) ? null : _cursor.getString(s3FileNameIndex));
                item.setImageUrl(_cursor.isNull(imageUrlIndex) ? null : _cursor.getString(imageUrlIndex));
                item.setUuid(_cursor.isNull(uuidIndex) ? null : _cursor.getString(uuidIndex));
                item.setMain(_cursor.getInt(isMainIndex) != 0);
                item.setOrder(_cursor.getInt(orderIndex));
                item.setThumbnailUrl(_cursor.isNull(thumbnailUrlIndex) ? null : _cursor.getString(thumbnailUrlIndex));
                item.setDeletedStatus(_cursor.isNull(deletedStatusIndex) ? null : _cursor.getString(deletedStatusIndex));
                item.setResponseMessage(_cursor.isNull(responseMessageIndex) ? null : _cursor.getString(responseMessageIndex));
                item.setApiStatus(DataTypeConverter.intToApiEnum(_cursor.isNull(apiStatusIndex) ? null : Integer.valueOf(_cursor.getInt(apiStatusIndex))));
                item.setApiName(_cursor.isNull(apiNameIndex) ? null : _cursor.getString(apiNameIndex));
                list.add(item);
            }
            return list;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Sets is_main on the single row with this id and returns nothing. Other rows of the same ad
     * keep their flag, so marking a new main image does not clear the old one.
     */
    @Override
    public void updateMainImage(int id, Boolean isMain) {
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.updateMainImageStatement.acquire();
        // The Boolean has three states: true binds 1, false binds 0, and null binds NULL. A NULL
        // is read back as false by the cursor mapping.
        Integer tmp = isMain == null ? null : Integer.valueOf(isMain.booleanValue() ? 1 : 0);
        if (tmp == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindLong(1, tmp.intValue());
        }
        // The id fills the WHERE placeholder; an unknown id changes no row and raises no error.
        acquire.bindLong(2, id);
        this.db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.updateMainImageStatement.release(acquire);
        }
    }

    /**
     * Returns LiveData that runs the query when observed and reruns it whenever Room marks
     * ad_image as changed. Each emission is a fresh list ordered by the order column, lowest
     * first.
     */
    @Override
    public LiveData<List<Images>> getImagesLiveDataByPropertyId(String propertyId) {
        // order is quoted with backticks because it is an SQL keyword; rows with equal order
        // values come in an unspecified relative order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ad_image WHERE ad_id =? ORDER BY `order` asc", 1);
        if (propertyId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, propertyId);
        }
        // The table array tells the invalidation tracker which writes should trigger a rerun.
        // false means the query is not wrapped in a transaction, and the Callable does the actual
        // read each time.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"ad_image"}, false, new Callable<List<Images>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<Images> call() {
                // The same bound statement is executed on every rerun, so the propertyId captured
                // at creation stays fixed for this LiveData.
                Cursor _cursor = DBUtil.query(AdImagesDao_Impl.this.db, _statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int imageIdIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
                    int jobIdIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
                    int adIdIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_id");
                    int imageTitleIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "image_title");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    int cdnPathIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "cdn_path");
                    int cdnPathLargeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "cdn_path_large");
                    int aspectRatioIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "aspect_ratio");
                    int resizePathIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "resize_path");
                    int cdnPathHdIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "cdn_path_hd");
                    int cdnPathXlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "cdn_path_xl");
                    int cdnPathMediumIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "cdn_path_medium");
                    int aspecRatioIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "aspec_ratio");
                    int localPathIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
                    int s3FileNameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "s3_filename");
                    int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
                    int uuidIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    int isMainIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "is_main");
                    int orderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
                    int thumbnailUrlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
                    int deletedStatusIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_status");
                    int responseMessageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "response_message");
                    int apiStatusIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "api_status");
                    int apiNameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "api_name");
                    List<Images> list = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        Images item = new Images();
                        item.setId(_cursor.getInt(idIndex));
                        item.setImageId(_cursor.isNull(imageIdIndex) ? null : _cursor.getString(imageIdIndex));
                        item.setJobId(_cursor.isNull(jobIdIndex) ? null : _cursor.getString(jobIdIndex));
                        item.setPropertyId(_cursor.isNull(adIdIndex) ? null : _cursor.getString(adIdIndex));
                        item.setImageTitle(_cursor.isNull(imageTitleIndex) ? null : _cursor.getString(imageTitleIndex));
                        item.setUrl(_cursor.isNull(urlIndex) ? null : _cursor.getString(urlIndex));
                        item.setCdnPath(_cursor.isNull(cdnPathIndex) ? null : _cursor.getString(cdnPathIndex));
                        item.setCdnPathLarge(_cursor.isNull(cdnPathLargeIndex) ? null : _cursor.getString(cdnPathLargeIndex));
                        item.setAspectRatio(_cursor.isNull(aspectRatioIndex) ? null : _cursor.getString(aspectRatioIndex));
                        item.setResizePath(_cursor.isNull(resizePathIndex) ? null : _cursor.getString(resizePathIndex));
                        item.setCdnPathHd(_cursor.isNull(cdnPathHdIndex) ? null : _cursor.getString(cdnPathHdIndex));
                        item.setCdnPathXl(_cursor.isNull(cdnPathXlIndex) ? null : _cursor.getString(cdnPathXlIndex));
                        item.setCdnPathMedium(_cursor.isNull(cdnPathMediumIndex) ? null : _cursor.getString(cdnPathMediumIndex));
                        item.setAspecRatio(_cursor.getDouble(aspecRatioIndex));
                        item.setPathLocal(_cursor.isNull(localPathIndex) ? null : _cursor.getString(localPathIndex));
                        item.setS3fileName(_cursor.isNull(s3FileNameIndex) ? null : _cursor.getString(s3FileNameIndex));
                        item.setImageUrl(_cursor.isNull(imageUrlIndex) ? null : _cursor.getString(imageUrlIndex));
                        item.setUuid(_cursor.isNull(uuidIndex) ? null : _cursor.getString(uuidIndex));
                        item.setMain(_cursor.getInt(isMainIndex) != 0);
                        item.setOrder(_cursor.getInt(orderIndex));
                        item.setThumbnailUrl(_cursor.isNull(thumbnailUrlIndex) ? null : _cursor.getString(thumbnailUrlIndex));
                        item.setDeletedStatus(_cursor.isNull(deletedStatusIndex) ? null : _cursor.getString(deletedStatusIndex));
                        item.setResponseMessage(_cursor.isNull(responseMessageIndex) ? null : _cursor.getString(responseMessageIndex));
                        item.setApiStatus(DataTypeConverter.intToApiEnum(_cursor.isNull(apiStatusIndex) ? null : Integer.valueOf(_cursor.getInt(apiStatusIndex))));
                        item.setApiName(_cursor.isNull(apiNameIndex) ? null : _cursor.getString(apiNameIndex));
                        list.add(item);
                    }
                    return list;
                } finally {
                    // Only the cursor is closed per run; the statement must stay usable for the
                    // next invalidation.
                    _cursor.close();
                }
            }
        });
    }

    /**
     * LiveData form of the api_status <> 5 filter. It has no ORDER BY, so the list order is not
     * tied to the order column, unlike getImagesLiveDataByPropertyId.
     */
    @Override
    public LiveData<List<Images>> getPropertyImagesLiveData(String propertyId) {
        // The filter is the same as in getPropertyImagesToUpload, so rows with NULL or 5 status
        // never appear in this LiveData.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ad_image WHERE ad_id =? AND api_status <> 5", 1);
        if (propertyId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, propertyId);
        }
        // Any write to ad_image triggers a rerun, even one affecting other ads, and the Callable
        // then reads this ad's rows again.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"ad_image"}, false, new Callable<List<Images>>() {
            @Override
            protected void finalize() {
                // Returns the pooled query only once the Callable is no longer reachable, as in
                // the ordered LiveData above.
                _statement.release();
            }

            @Override
            public List<Images> call() {
                // Each run opens a new cursor on the shared bound statement and maps every column
                // the same way as the blocking readers.
                Cursor _cursor = DBUtil.query(AdImagesDao_Impl.this.db, _statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int imageIdIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
                    int jobIdIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
                    int adIdIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_id");
                    int imageTitleIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "image_title");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    int cdnPathIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "cdn_path");
                    int cdnPathLargeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "cdn_path_large");
                    int aspectRatioIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "aspect_ratio");
                    int resizePathIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "resize_path");
                    int cdnPathHdIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "cdn_path_hd");
                    int cdnPathXlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "cdn_path_xl");
                    int cdnPathMediumIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "cdn_path_medium");
                    int aspecRatioIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "aspec_ratio");
                    int localPathIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
                    int s3FileNameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "s3_filename");
                    int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
                    int uuidIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    int isMainIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "is_main");
                    int orderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
                    int thumbnailUrlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
                    int deletedStatusIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_status");
                    int responseMessageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "response_message");
                    int apiStatusIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "api_status");
                    int apiNameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "api_name");
                    List<Images> list = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        Images item = new Images();
                        item.setId(_cursor.getInt(idIndex));
                        item.setImageId(_cursor.isNull(imageIdIndex) ? null : _cursor.getString(imageIdIndex));
                        item.setJobId(_cursor.isNull(jobIdIndex) ? null : _cursor.getString(jobIdIndex));
                        item.setPropertyId(_cursor.isNull(adIdIndex) ? null : _cursor.getString(adIdIndex));
                        item.setImageTitle(_cursor.isNull(imageTitleIndex) ? null : _cursor.getString(imageTitleIndex));
                        item.setUrl(_cursor.isNull(urlIndex) ? null : _cursor.getString(urlIndex));
                        item.setCdnPath(_cursor.isNull(cdnPathIndex) ? null : _cursor.getString(cdnPathIndex));
                        item.setCdnPathLarge(_cursor.isNull(cdnPathLargeIndex) ? null : _cursor.getString(cdnPathLargeIndex));
                        item.setAspectRatio(_cursor.isNull(aspectRatioIndex) ? null : _cursor.getString(aspectRatioIndex));
                        item.setResizePath(_cursor.isNull(resizePathIndex) ? null : _cursor.getString(resizePathIndex));
                        item.setCdnPathHd(_cursor.isNull(cdnPathHdIndex) ? null : _cursor.getString(cdnPathHdIndex));
                        item.setCdnPathXl(_cursor.isNull(cdnPathXlIndex) ? null : _cursor.getString(cdnPathXlIndex));
                        item.setCdnPathMedium(_cursor.isNull(cdnPathMediumIndex) ? null : _cursor.getString(cdnPathMediumIndex));
                        item.setAspecRatio(_cursor.getDouble(aspecRatioIndex));
                        item.setPathLocal(_cursor.isNull(localPathIndex) ? null : _cursor.getString(localPathIndex));
                        item.setS3fileName(_cursor.isNull(s3FileNameIndex) ? null : _cursor.getString(s3FileNameIndex));
                        item.setImageUrl(_cursor.isNull(imageUrlIndex) ? null : _cursor.getString(imageUrlIndex));
                        item.setUuid(_cursor.isNull(uuidIndex) ? null : _cursor.getString(uuidIndex));
                        item.setMain(_cursor.getInt(isMainIndex) != 0);
                        item.setOrder(_cursor.getInt(orderIndex));
                        item.setThumbnailUrl(_cursor.isNull(thumbnailUrlIndex) ? null : _cursor.getString(thumbnailUrlIndex));
                        item.setDeletedStatus(_cursor.isNull(deletedStatusIndex) ? null : _cursor.getString(deletedStatusIndex));
                        item.setResponseMessage(_cursor.isNull(responseMessageIndex) ? null : _cursor.getString(responseMessageIndex));
                        item.setApiStatus(DataTypeConverter.intToApiEnum(_cursor.isNull(apiStatusIndex) ? null : Integer.valueOf(_cursor.getInt(apiStatusIndex))));
                        item.setApiName(_cursor.isNull(apiNameIndex) ? null : _cursor.getString(apiNameIndex));
                        list.add(item);
                    }
                    return list;
                } finally {
                    // Closing here frees the cursor after each emission while keeping the
                    // statement bound.
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Reports which type converters Room must supply as instances; it is empty because
     * DataTypeConverter is only ever called through static methods in this class.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
