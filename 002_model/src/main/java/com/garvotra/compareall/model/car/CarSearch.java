package com.garvotra.compareall.model.car;

import com.garvotra.compareall.model.Search;

/**
 * Interface for car searches.
 */
public interface
CarSearch
        extends Search {

    public void scrape();
}
