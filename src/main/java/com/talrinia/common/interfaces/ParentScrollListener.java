package com.talrinia.common.interfaces;

/** The screen that scrolls a child section: told when the child changes height or wants a scroll position kept. */
public interface ParentScrollListener {
    void onScroll();

    void setScrollPosition();
}
