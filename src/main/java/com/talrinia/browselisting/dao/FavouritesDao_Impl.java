/*
 * Keeps each user's favourite listings and their status in the favourites table through Room.
 * Single-row inserts and full-row updates go through prepared adapters, and fixed deletes go
 * through two shared statements. Queries and updates that take a list of listing ids build their
 * IN clause on each call, sized to that list. Reads run once on the caller's thread, once as a
 * suspend call through CoroutinesRoom, or, in getFavouritesByUserId, as LiveData that runs the
 * query again whenever the favourites table changes. Both reads that return whole FavouritesModel
 * rows leave out rows with status 3. Every write is wrapped in beginTransaction and
 * endTransaction, so a failure rolls back that call's changes.
 */
package com.talrinia.browselisting.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.talrinia.common.model.FavouritesModel;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlin.Unit;

public final class FavouritesDao_Impl implements FavouritesDao {
    private final RoomDatabase __db;

    /**
     * OR REPLACE insert adapter shared by insertNewFavouriteModel and saveOrEditFavourites.
     */
    private final EntityInsertionAdapter<FavouritesModel> __insertionAdapterOfFavouritesModel;

    /**
     * Full-row update adapter that finds its target row by id, used by updateFavouriteModel.
     */
    private final EntityDeletionOrUpdateAdapter<FavouritesModel> __updateAdapterOfFavouritesModel;

    /**
     * Shared delete statement filtered on both status and user_id, used by the two-argument
     * deleteAllFavouritesLocally.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllFavouritesLocally;

    /**
     * Shared delete statement filtered on user_id alone, used by the one-argument
     * deleteAllFavouritesLocally.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllFavouritesLocally_1;

    public FavouritesDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfFavouritesModel = new EntityInsertionAdapter<FavouritesModel>(roomDatabase) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, FavouritesModel value) {
                // Parameter 1 feeds nullif(?, 0), so a model id of 0 is inserted as NULL and any
                // other id is inserted as given.
                statement.bindLong(1, value.id);
                String str = value.listingId;
                if (str == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str);
                }
                statement.bindLong(3, value.userId);
                statement.bindLong(4, value.status);
            }

            @Override
            public String createQuery() {
                // OR REPLACE removes any row that clashes with the new one on a constraint, so
                // saving a favourite whose key already exists overwrites that row.
                return "INSERT OR REPLACE INTO `favourites` (`id`,`listing_id`,`user_id`,`status`) VALUES (nullif(?, 0),?,?,?)";
            }
        };
        this.__updateAdapterOfFavouritesModel = new EntityDeletionOrUpdateAdapter<FavouritesModel>(roomDatabase) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, FavouritesModel value) {
                statement.bindLong(1, value.id);
                String str = value.listingId;
                if (str == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str);
                }
                statement.bindLong(3, value.userId);
                statement.bindLong(4, value.status);
                // Parameter 5 repeats the id for the WHERE clause, so the row changed is the one
                // whose id equals the model's id, and SET id writes the same value back.
                statement.bindLong(5, value.id);
            }

            @Override
            public String createQuery() {
                // OR REPLACE here means that if the new values clash with a different row's
                // constraint, that other row is deleted so the update can go through.
                return "UPDATE OR REPLACE `favourites` SET `id` = ?,`listing_id` = ?,`user_id` = ?,`status` = ? WHERE `id` = ?";
            }
        };
        this.__preparedStmtOfDeleteAllFavouritesLocally = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM favourites WHERE status=? AND user_id =?";
            }
        };
        this.__preparedStmtOfDeleteAllFavouritesLocally_1 = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM favourites WHERE user_id =?";
            }
        };
    }

    @Override
    public Object deleteAllFavouritesLocally(final int status, final int userId, Continuation<? super Unit> continuation) {
        // The delete runs in a Room transaction context off the caller's thread; status binds to
        // parameter 1 and userId to parameter 2, matching the order in the SQL.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                androidx.sqlite.db.SupportSQLiteStatement statement = FavouritesDao_Impl.this.__preparedStmtOfDeleteAllFavouritesLocally.acquire();
                statement.bindLong(1, status);
                statement.bindLong(2, userId);
                FavouritesDao_Impl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    FavouritesDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction runs before the shared statement is released, and both sit in
                    // finally, so the statement is returned to the pool even when the delete
                    // throws.
                    FavouritesDao_Impl.this.__db.endTransaction();
                    FavouritesDao_Impl.this.__preparedStmtOfDeleteAllFavouritesLocally.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteFavouriteByIds(final List<String> listingIds, final int userId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // The SQL is rebuilt per call with one placeholder per id: three listing ids give
                // "DELETE FROM favourites WHERE user_id =? AND listing_id IN (?,?,?)".
                StringBuilder builder = androidx.room.util.StringUtil.newStringBuilder();
                builder.append("DELETE FROM favourites WHERE user_id =");
                builder.append("?");
                builder.append(" AND listing_id IN (");
                // An empty list produces "IN ()", which SQLite accepts and which matches no row,
                // so the call deletes nothing.
                androidx.room.util.StringUtil.appendPlaceholders(builder, listingIds.size());
                builder.append(")");
                // Compiled fresh on each call rather than taken from a shared statement, because
                // the number of placeholders changes with the list size.
                androidx.sqlite.db.SupportSQLiteStatement statement = FavouritesDao_Impl.this.__db.compileStatement(builder.toString());
                statement.bindLong(1, userId);
                // userId fills parameter 1, so the listing ids start at parameter 2; with three
                // ids they fill parameters 2, 3 and 4.
                int i = 2;
                for (String str : listingIds) {
                    if (str == null) {
                        // A null id is bound as NULL, which never equals any listing_id inside IN,
                        // so it removes nothing.
                        statement.bindNull(i);
                    } else {
                        statement.bindString(i, str);
                    }
                    i++;
                }
                FavouritesDao_Impl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    FavouritesDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FavouritesDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public List<String> getFavouriteIdsByStatus(int status, int userId) {
        // Returns the listing ids of this user's rows that have exactly the given status, in
        // whatever order SQLite yields them, since the query has no ORDER BY.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT listing_id FROM favourites WHERE status=? AND user_id =?", 2);
        statement.bindLong(1, status);
        statement.bindLong(2, userId);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false, null);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // listing_id is the only selected column, so it is read at index 0; a NULL value
                // is added to the list as null.
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public List<String> getFavouritesByIds(List<String> ids, int userId) {
        StringBuilder builder = androidx.room.util.StringUtil.newStringBuilder();
        builder.append("Select listing_id from favourites Where user_id =");
        builder.append("?");
        builder.append(" AND listing_id IN (");
        int size = ids.size();
        androidx.room.util.StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        // The argument count is the number of ids plus one for user_id, so two ids give 3
        // parameters.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(builder.toString(), size + 1);
        statement.bindLong(1, userId);
        int i = 2;
        for (String str : ids) {
            if (str == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, str);
            }
            i++;
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false, null);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // The result holds only ids that exist for this user, so an id missing from the
                // table or stored for another user is simply absent from the list.
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public LiveData<List<FavouritesModel>> getFavouritesByUserId(int userId) {
        // Rows with status 3 are left out of this user's favourites.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM favourites WHERE user_id=? AND status <> 3", 1);
        statement.bindLong(1, userId);
        // The LiveData is tied to the favourites table: while it is observed, each change to that
        // table runs this same Callable again with the same bound statement.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"favourites"}, false, new Callable<List<FavouritesModel>>() {
            @Override // java.util.concurrent.Callable
            public List<FavouritesModel> call() throws Exception {
                Cursor query = DBUtil.query(FavouritesDao_Impl.this.__db, statement, false, null);
                try {
                    int id = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int listingId = CursorUtil.getColumnIndexOrThrow(query, "listing_id");
                    int userId = CursorUtil.getColumnIndexOrThrow(query, "user_id");
                    int status = CursorUtil.getColumnIndexOrThrow(query, "status");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new FavouritesModel(query.getInt(id), query.isNull(listingId) ? null : query.getString(listingId), query.getInt(userId), query.getInt(status)));
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed after each run; the statement must stay alive
                    // because it is reused on every later run.
                    query.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement is released only when this Callable object is finalized, once the
                // LiveData no longer references it.
                statement.release();
            }
        });
    }

    @Override
    public Object getFavouritesListByUserId(int userId, Continuation<? super List<FavouritesModel>> continuation) {
        // One-shot form of the same query as the LiveData version, including the status-3
        // exclusion.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM favourites WHERE user_id=? AND status <> 3", 1);
        statement.bindLong(1, userId);
        final CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, signal, new Callable<List<FavouritesModel>>() {
            @Override // java.util.concurrent.Callable
            public List<FavouritesModel> call() throws Exception {
                // The cancellation signal is passed to the query, so cancelling the calling
                // coroutine can stop the read part-way.
                Cursor query = DBUtil.query(FavouritesDao_Impl.this.__db, statement, false, signal);
                try {
                    int id = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int listingId = CursorUtil.getColumnIndexOrThrow(query, "listing_id");
                    int userId = CursorUtil.getColumnIndexOrThrow(query, "user_id");
                    int status = CursorUtil.getColumnIndexOrThrow(query, "status");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new FavouritesModel(query.getInt(id), query.isNull(listingId) ? null : query.getString(listingId), query.getInt(userId), query.getInt(status)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public void insertNewFavouriteModel(FavouritesModel favouritesModel) {
        // Blocking single insert that goes through the replace adapter, so an existing row with
        // the same key is overwritten.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfFavouritesModel.insert(favouritesModel);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int isAlreadyExists(String listingId, int userId) {
        // Reads the status of this user's row for the listing.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT status from favourites where listing_id=? and user_id=?", 2);
        if (listingId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, listingId);
        }
        statement.bindLong(2, userId);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false, null);
        try {
            // Only the first matching row is used; when no row matches, 0 is returned, so a caller
            // cannot tell an absent row from one stored with status 0.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public Object saveOrEditFavourites(final List<FavouritesModel> favouritesModels, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                FavouritesDao_Impl.this.__db.beginTransaction();
                try {
                    // All models are written in one transaction with replace-on-conflict, so
                    // either the whole list is saved or, if one row throws, none of it is.
                    FavouritesDao_Impl.this.__insertionAdapterOfFavouritesModel.insert(favouritesModels);
                    FavouritesDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FavouritesDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public void updateFavouriteByIds(List<String> listingIds, int status, int userId) {
        this.__db.assertNotSuspendingTransaction();
        StringBuilder builder = androidx.room.util.StringUtil.newStringBuilder();
        // For two ids this builds "UPDATE favourites SET status =? WHERE user_id =?  AND
        // listing_id IN (?,?)".
        builder.append("UPDATE favourites SET status =");
        builder.append("?");
        builder.append(" WHERE user_id =");
        builder.append("?");
        builder.append("  AND listing_id IN (");
        androidx.room.util.StringUtil.appendPlaceholders(builder, listingIds.size());
        builder.append(")");
        androidx.sqlite.db.SupportSQLiteStatement compileStatement = this.__db.compileStatement(builder.toString());
        compileStatement.bindLong(1, status);
        compileStatement.bindLong(2, userId);
        // status and userId take parameters 1 and 2, so listing ids begin at parameter 3; two ids
        // fill parameters 3 and 4.
        int i = 3;
        for (String str : listingIds) {
            if (str == null) {
                compileStatement.bindNull(i);
            } else {
                compileStatement.bindString(i, str);
            }
            i++;
        }
        this.__db.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void updateFavouriteModel(FavouritesModel favouritesModel) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The adapter matches on the model's id, so a model whose id is not in the table
            // changes no row; the row count handle returns is not used.
            this.__updateAdapterOfFavouritesModel.handle(favouritesModel);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Unlike the two-argument form, this deletes every favourite of the user whatever its status.
     */
    @Override
    public Object deleteAllFavouritesLocally(final int userId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                androidx.sqlite.db.SupportSQLiteStatement statement = FavouritesDao_Impl.this.__preparedStmtOfDeleteAllFavouritesLocally_1.acquire();
                statement.bindLong(1, userId);
                FavouritesDao_Impl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    FavouritesDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FavouritesDao_Impl.this.__db.endTransaction();
                    // The per-user delete statement is released after endTransaction, in finally,
                    // so it returns to its pool even when the delete throws.
                    FavouritesDao_Impl.this.__preparedStmtOfDeleteAllFavouritesLocally_1.release(statement);
                }
            }
        }, continuation);
    }
}
