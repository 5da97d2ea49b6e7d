package com.talrinia.common.interfaces;

/** A page whose pull-to-refresh its holder turns on and off (off while the app bar is not expanded). */
public interface PullToRefreshEnableListener {
    void onEnablePullToRefresh(boolean enable);
}
