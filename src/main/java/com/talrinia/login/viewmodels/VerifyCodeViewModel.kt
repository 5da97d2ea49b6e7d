/*
 * Drives email verification against KeyCloakRepository: generating a code, resending it and
 * checking it. Each call first sets a loading event synchronously, then runs the repository call
 * on Dispatchers.IO and posts its result, every value wrapped in SingleShotEvent. resendCode and
 * verifyCode pass the token field on, so it has to be set before either is called, while
 * generateVerificationCode does not use it.
 */
package com.talrinia.login.viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.model.ApiLoading
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.SingleShotEvent
import com.talrinia.common.model.useraccounts.UserDataInfo
import com.talrinia.login.repositories.KeyCloakRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VerifyCodeViewModel constructor(application: Application, val keyCloakRepository: KeyCloakRepository) : BaseViewModel(application) {

    private val verifyCodeResult = MutableLiveData<SingleShotEvent<ApiResult<UserDataInfo>>>()
    val verifyCodeLiveData: LiveData<SingleShotEvent<ApiResult<UserDataInfo>>> = verifyCodeResult

    private val generateCodeResult = MutableLiveData<SingleShotEvent<ApiResult<String>>>()
    val generateCodeLiveData: LiveData<SingleShotEvent<ApiResult<String>>> = generateCodeResult

    private val resendCodeResult = MutableLiveData<SingleShotEvent<ApiResult<Boolean>>>()
    val resendCodeLiveData: LiveData<SingleShotEvent<ApiResult<Boolean>>> = resendCodeResult

    /**
     * Starts empty, and each call sends whatever value it holds when the coroutine runs.
     */
    var token: String = ""

    fun resendCode(email: String) {
        // This uses value, not postValue, so the call must come from the main thread, and
        // observers see loading before the request starts.
        resendCodeResult.value = SingleShotEvent(ApiLoading)
        viewModelScope.launch(Dispatchers.IO) {
            val resendCode = keyCloakRepository.resendCode(email, token)
            resendCodeResult.postValue(SingleShotEvent(resendCode))
        }
    }

    var email: String = ""
    var code: String = ""

    fun generateVerificationCode(email: String) {
        generateCodeResult.value = SingleShotEvent(ApiLoading)
        viewModelScope.launch(Dispatchers.IO) {
            // This local code shadows the code field, which stays unchanged here.
            val code = keyCloakRepository.generateCode(email)
            generateCodeResult.postValue(SingleShotEvent(code))
        }
    }

    fun verifyCode(email: String, password: String, code: String) {
        verifyCodeResult.value = SingleShotEvent(ApiLoading)
        viewModelScope.launch(Dispatchers.IO) {
            val result = keyCloakRepository.verifyCode(email, password, code, token)
            verifyCodeResult.postValue(SingleShotEvent(result))
        }
    }
}
