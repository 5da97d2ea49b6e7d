package com.talrinia.common.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.talrinia.common.model.UserRoles;

import java.util.List;

/** The user roles of table user_roles. */
@Dao
public interface UserRolesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveOrEditUserRoles(List<UserRoles> userRoleList);

    @Query("DELETE FROM user_roles")
    void nukeTable();

    @Query("SELECT * FROM user_roles")
    List<UserRoles> getUserRoles();

    /** All roles except those with the given ids. */
    @Query("SELECT * FROM user_roles WHERE user_role_id NOT IN (:filterIds)")
    List<UserRoles> getUserRoles(List<Integer> filterIds);
}
