/*
 * Declares access to the user_data table: it reads the row flagged is_login = 1, either as
 * LiveData or directly, upserts a user, and clears the login flag on every logged-in row.
 */
package com.talrinia.common.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.talrinia.common.model.useraccounts.UserDataInfo;

@Dao
public interface UserDataInfoDao {

    @Query("SELECT * FROM user_data WHERE is_login= 1")
    LiveData<UserDataInfo> getLoginUserLiveData();

    @Query("SELECT * FROM user_data WHERE is_login= 1")
    UserDataInfo getLoggedInUser();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrUpdateUserData(UserDataInfo userDataInfo);

    @Query("UPDATE user_data SET is_login = 0 WHERE is_login= 1")
    void logoutUserData();
}
