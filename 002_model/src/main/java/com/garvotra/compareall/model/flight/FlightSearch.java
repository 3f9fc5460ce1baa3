/*
 * Extends the Search contract with one no-argument scrape method that returns nothing.
 */
package com.garvotra.compareall.model.flight;

import com.garvotra.compareall.model.Search;

public interface FlightSearch extends Search {
	public void scrape();
}
