package com.talrinia.common.interfaces;

/** Told when a fragment is ready (with the reason). */
public interface FragmentStateListener {
    void onReady(String reason);
}
