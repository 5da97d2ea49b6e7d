/*
 * Callback through which the auto-renew sheet reports its outcome to its caller.
 */
package com.ixrotor.main.bottomsheet

interface AutoRenewCallbackListener {

    fun onApiCallResponse( isSuccess:Boolean,  isAutoRenewEnabled:Boolean)
}
