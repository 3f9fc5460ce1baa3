/*
 * Adds only a public setter that stores a value in the departureTime field inherited from
 * AbstractFlightSearch.
 */
package com.garvotra.compareall.model.flight;

public class EbookersFlightSearch extends AbstractFlightSearch {
	public void setDepartureTime(String departureTime) {
		this.departureTime = departureTime;
	}
}
