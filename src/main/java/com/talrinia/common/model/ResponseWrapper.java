package com.talrinia.common.model;

import java.util.List;

/**
 * A parsed page of search results: the total number of hits, a message, the status code and the
 * items of this page.
 */
public class ResponseWrapper<T> {

    private final long numberOfHits;
    private final String message;
    private final int code;
    private final List<T> listItems;

    public ResponseWrapper(long numberOfHits, String message, int code, List<T> listItems) {
        this.numberOfHits = numberOfHits;
        this.message = message;
        this.code = code;
        this.listItems = listItems;
    }

    public long getNumberOfHits() {
        return numberOfHits;
    }

    public String getMessage() {
        return message;
    }

    public int getStatusCode() {
        return code;
    }

    public List<T> getListItems() {
        return listItems;
    }
}
