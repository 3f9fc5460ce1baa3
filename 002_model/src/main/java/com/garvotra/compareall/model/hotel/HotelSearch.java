/*
 * Extends Search with a single no-argument scrape operation that throws no checked exceptions.
 */
package com.garvotra.compareall.model.hotel;

import com.garvotra.compareall.model.Search;

public interface HotelSearch extends Search {

    public void scrape();
    
}
