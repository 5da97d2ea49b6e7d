/*
 * Builds grouped role lists for a role picker. getGroupInfoUserRole reads a JSON array of
 * UserRoles from the asset named by PlayerStore.LAW_TYPE and parses it with Gson. It then passes
 * the list to groupUserRoles, which drops excluded ids and groups the rest by userRoleTypeLang1.
 * The result is posted to one LiveData that every call returns, so observers see each reload.
 * setRegisterModel only stores the model it is given.
 */
package com.talrinia.login.viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.model.GroupUserRolesInfo
import com.talrinia.common.model.UserRoles
import com.talrinia.common.model.useraccounts.RegisterModel
import com.talrinia.common.util.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import config.PlayerStore
import kotlinx.coroutines.launch

class RoleSelectionViewModel constructor(
    application: Application
) : BaseViewModel(application) {

    /**
     * Shared by all calls to getGroupInfoUserRole, and keeps its last list when a later load
     * fails.
     */
    private val groupInfoLiveData = MutableLiveData<List<GroupUserRolesInfo>>()
    private var registerModel: RegisterModel? = null

    /**
     * Ids in listRolesSubsets are removed, not kept, and a null or empty subset keeps every role.
     * Example: roles 1(A), 2(A) and 3(B) with subsets [2] give the groups A: ["A", role 1] and B:
     * ["B", role 3].
     */
    private fun groupUserRoles(listRolesFull:List<UserRoles> , listRolesSubsets: List<Int>?) :List<GroupUserRolesInfo>{
        val rolesFound : ArrayList<UserRoles> = ArrayList<UserRoles>()

        if (!listRolesSubsets.isNullOrEmpty()) {
            listRolesFull.forEach {
                if (!listRolesSubsets.contains(it.userRoleId)) {
                    rolesFound.add(it)
                }
            }
        }else{rolesFound.addAll(listRolesFull)}

        // Lists are typed Any? so the heading string can sit beside the roles, and HashMap keys
        // give no fixed order, so group order need not follow the JSON order.
        val listGroupsDefined:HashMap<String , ArrayList<Any?>> = HashMap()
        rolesFound.forEach {
            var listRoles = listGroupsDefined[it.userRoleTypeLang1]
            if (listRoles == null) {
                listRoles = ArrayList()
                listGroupsDefined[it.userRoleTypeLang1] = listRoles
            }

            listRoles.add(it)
        }

        val listInfo = ArrayList<GroupUserRolesInfo>()
        listGroupsDefined.keys.forEach {
            val groupUserRolesInfo = GroupUserRolesInfo()

            val itemHeadUserRole = UserRoles()
            // The heading copies the four language labels of the group's first role, which always
            // exists because a group is created only when a role is added.
            itemHeadUserRole.userRoleTypeLang1 = (listGroupsDefined[it]?.get(0) as UserRoles).userRoleTypeLang1
            itemHeadUserRole.userRoleTypeLang2 = (listGroupsDefined[it]?.get(0) as UserRoles).userRoleTypeLang2
            itemHeadUserRole.userRoleTypeLang3 = (listGroupsDefined[it]?.get(0) as UserRoles).userRoleTypeLang3
            itemHeadUserRole.userRoleTypeLang4 = (listGroupsDefined[it]?.get(0) as UserRoles).userRoleTypeLang4
            // This is the same list object held in the map, so the insert below changes the group
            // in place.
            val list = listGroupsDefined[itemHeadUserRole.userRoleTypeLang1]
            // the group's type name goes first in the list, ahead of its roles
            list?.add(0, (listGroupsDefined[it]!![0] as UserRoles).userRoleTypeLang1)

            groupUserRolesInfo.heading = itemHeadUserRole
            groupUserRolesInfo.userRoles = list

            listInfo.add(groupUserRolesInfo)
        }

        return listInfo
    }

    fun getGroupInfoUserRole(userRolesSubsets: List<Int>?): LiveData<List<GroupUserRolesInfo>> {
        // Runs on viewModelScope's main dispatcher, so the asset read and the parse happen there,
        // and any exception is only printed.
        viewModelScope.launch {
            try {
                val jsonString =
                    Utils.readFileFromAssets(getApplication(), PlayerStore.LAW_TYPE)
                val gson = Gson()
                val listType = object : TypeToken<List<UserRoles>>() {}.type
                val list : List<UserRoles> = gson.fromJson(jsonString, listType)
                groupInfoLiveData.postValue(groupUserRoles(list,userRolesSubsets))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return groupInfoLiveData
    }

    fun setRegisterModel(model: RegisterModel?) {
        registerModel = model
    }
}
