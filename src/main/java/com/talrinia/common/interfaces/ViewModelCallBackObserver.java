package com.talrinia.common.interfaces;

import com.talrinia.common.enums.ViewModelEventsEnum;

/**
 * Receives the events a view model sends to its screen: an event with its data, or an event with a
 * request/error code and its data.
 */
public interface ViewModelCallBackObserver<T> {

    void onObserve(ViewModelEventsEnum eventsEnum, T data);

    void onObserve(ViewModelEventsEnum eventsEnum, int code, T data);
}
