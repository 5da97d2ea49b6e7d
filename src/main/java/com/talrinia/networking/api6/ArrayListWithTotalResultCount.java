package com.talrinia.networking.api6;

import java.util.ArrayList;
import java.util.Collection;

/**
 * One page of a list result together with the number of results the server holds in all pages.
 * EnvelopeConverterFactory fills the total from the api6 envelope; without one it stays at the
 * number of items of the page.
 */
public class ArrayListWithTotalResultCount<T> extends ArrayList<T> {

    private int totalNumberOfResults;

    public ArrayListWithTotalResultCount() {
        super();
    }

    public ArrayListWithTotalResultCount(Collection<? extends T> items) {
        super(items);
        totalNumberOfResults = items.size();
    }

    public int getTotalNumberOfResults() {
        return totalNumberOfResults;
    }

    public void setTotalNumberOfResults(int totalNumberOfResults) {
        this.totalNumberOfResults = totalNumberOfResults;
    }
}
