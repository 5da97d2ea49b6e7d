/*
 * Retrofit callback that turns the outcome of an HTTP call into ViewModel events on the given
 * BaseViewModel. Creating the callback already sends ON_API_CALL_START. A response or failure then
 * sends at most one outcome event, followed by ON_API_CALL_STOP. Every event goes through
 * notifyObserver, which tags it with the request type unless that type is 0.
 */
package com.talrinia.common.base;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.load.HttpException;
import com.talrinia.common.enums.ViewModelEventsEnum;

import resourceids.StringIds;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.StreamResetException;

import org.apache.http.conn.ConnectTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseNetworkCallBack<T> implements Callback<T> {
    /**
     * 0 means untagged; the one-argument constructor uses it.
     */
    private int apiRequestType;
    private final BaseViewModel viewModel;

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Status checks run in order: 404 and 410 each get their own event before the generic
        // isSuccessful test. For example, a 404 sends ON_NO_DATA_RECEIVED and then the stop event.
        if (response.code() == 404) {
            notifyObserver(ViewModelEventsEnum.ON_NO_DATA_RECEIVED, this.apiRequestType, response.message());
        } else if (response.code() == 410) {
            notifyObserver(ViewModelEventsEnum.ON_ACCOUNT_DELETED, this.apiRequestType, response.message());
        } else if (!response.isSuccessful()) {
            int requestType = this.apiRequestType;
            // Request types 2 and 3 get no failure event for an unsuccessful response, only the
            // stop event. For example, a 500 with an empty message and type 1 sends
            // ON_API_REQUEST_FAILURE carrying the request_failed_message text; with type 2 it
            // sends only ON_API_CALL_STOP.
            if (!(requestType == 3 || requestType == 2)) {
                notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, this.apiRequestType, TextUtils.isEmpty(response.message()) ? this.viewModel.getApplication().getString(StringIds.request_failed_message) : response.message());
            }
        }
        // Runs for successful and unsuccessful responses alike, so observers can always pair it
        // with the start event sent at construction.
        notifyObserver(ViewModelEventsEnum.ON_API_CALL_STOP, this.apiRequestType, null);
    }

    @Override
    public void onFailure(Call<T> call, Throwable throwable) {
        // Null stands for both a missing ViewModel and a missing application, and the branches
        // below fall back to "" (or null) instead of a localized string.
        Context application = (this.viewModel == null || this.viewModel.getApplication() == null) ? null : this.viewModel.getApplication();
        if (throwable.getMessage() != null || application == null) {
            boolean handled = false;
            // A Glide HttpException with status 404 is reported as ON_INVALID_AUTH_KEY, carrying
            // the throwable itself rather than its message.
            if ((throwable instanceof HttpException) && ((HttpException) throwable).getStatusCode() == 404) {
                notifyObserver(ViewModelEventsEnum.ON_INVALID_AUTH_KEY, this.apiRequestType, throwable);
                handled = true;
            }
            if (!handled) {
                // Message-text checks come before the type checks. An exception whose message
                // contains "Canceled" or "Socket" therefore gets only the stop event, whatever its
                // class.
                if (throwable.getMessage().contains("Invalid Auth Token")) {
                    notifyObserver(ViewModelEventsEnum.ON_INVALID_AUTH_KEY, this.apiRequestType, throwable.getMessage());
                } else if (throwable.getMessage().contains("malformed JSON")) {
                    notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, this.apiRequestType, application != null ? application.getString(StringIds.request_failed_message) : "");
                } else if (throwable.getMessage().contains("Canceled") || throwable.getMessage().contains("Socket")) {
                    // cancelled calls and socket errors only get the stop event below
                } else if (throwable instanceof SocketException) {
                    notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, this.apiRequestType, throwable.getMessage());
                } else if (throwable instanceof SocketTimeoutException) {
                    notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, this.apiRequestType, application != null ? application.getString(StringIds.request_timeout_message) : "");
                } else if (throwable instanceof ConnectTimeoutException) {
                    notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, this.apiRequestType, application != null ? application.getString(StringIds.request_timeout_message) : "");
                } else if (throwable instanceof UnknownHostException) {
                    notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, this.apiRequestType, application != null ? application.getString(StringIds.request_failed_message) : "");
                } else if (throwable instanceof NetworkErrorException) {
                    notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, this.apiRequestType, application != null ? application.getString(StringIds.request_timeout_message) : null);
                } else if (throwable instanceof SSLException) {
                    notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, this.apiRequestType, application != null ? application.getString(StringIds.request_failed_message) : "");
                } else if ((throwable instanceof StreamResetException) && ((StreamResetException) throwable).errorCode == ErrorCode.CANCEL) {
                    notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, this.apiRequestType, application != null ? application.getString(StringIds.request_failed_message) : "");
                } else {
                    notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, this.apiRequestType, throwable.getMessage());
                }
            }
            // The stop event on failure carries the request_failed_message text, whereas after a
            // response it carries null.
            notifyObserver(ViewModelEventsEnum.ON_API_CALL_STOP, this.apiRequestType, application != null ? application.getString(StringIds.request_failed_message) : "");
            return;
        }
        // Reached only when the message is null and an application exists. Both events then carry
        // the generic failure text.
        notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, this.apiRequestType, this.viewModel.getApplication().getString(StringIds.request_failed_message));
        notifyObserver(ViewModelEventsEnum.ON_API_CALL_STOP, this.apiRequestType, this.viewModel.getApplication().getString(StringIds.request_failed_message));
    }

    public BaseNetworkCallBack(BaseViewModel baseViewModel, int apiRequestType) {
        this.viewModel = baseViewModel;
        this.apiRequestType = apiRequestType;
        // The start event fires during construction, so it is sent when the callback is created,
        // not when the call is enqueued.
        init();
    }

    public BaseNetworkCallBack(BaseViewModel baseViewModel) {
        this.apiRequestType = 0;
        this.viewModel = baseViewModel;
        init();
    }

    private void init() {
        notifyObserver(ViewModelEventsEnum.ON_API_CALL_START, this.apiRequestType, null);
    }

    /**
     * A type of 0 uses the ViewModel's overload without a request type, so untagged callbacks
     * raise plain events.
     */
    public void notifyObserver(ViewModelEventsEnum viewModelEventsEnum, int requestType, Object data) {
        if (requestType != 0) {
            this.viewModel.notifyObserver(viewModelEventsEnum, requestType, data);
        } else {
            this.viewModel.notifyObserver(viewModelEventsEnum, data);
        }
    }
}
