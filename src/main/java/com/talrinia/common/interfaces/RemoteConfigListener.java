package com.talrinia.common.interfaces;

/** Told when a remote config fetch has ended (with a message saying so). */
public interface RemoteConfigListener {
    void postValue(String response);
}
