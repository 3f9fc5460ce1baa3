/*
 * Turns the shared time-of-day codes into the numeric strings this site's search form takes, and
 * stores the result in the inherited departureTime and returnTime fields through the two setters.
 */
package com.garvotra.compareall.model.flight;

import com.garvotra.compareall.util.FlightSearchConstants;

public class EbookersComFlightSearch extends AbstractFlightSearch {
	public void setDepartureTime(String departureTime) {
		this.departureTime = getMappedTimeOfDay(departureTime);
	}
	
	public void setReturnTime(String returnTime) {
		this.returnTime = getMappedTimeOfDay(returnTime);
	}
	
	/**
	 * Compares the argument with each constant's String.valueOf form. BEFORE_NINE and MORNING both
	 * give "6", and any unmatched code gives "0". A null argument throws NullPointerException.
	 */
	private String getMappedTimeOfDay(String timeOfDay) {
		if (timeOfDay.equals(String.valueOf(FlightSearchConstants.TIME_OF_DAY_ANYTIME)))
			return "0";
		else if (timeOfDay.equals(String.valueOf(FlightSearchConstants.TIME_OF_DAY_BEFORE_NINE)))
			return "6";
		else if (timeOfDay.equals(String.valueOf(FlightSearchConstants.TIME_OF_DAY_MORNING)))
			return "6";
		else if (timeOfDay.equals(String.valueOf(FlightSearchConstants.TIME_OF_DAY_AFTERNOON)))
			return "12";
		else if (timeOfDay.equals(String.valueOf(FlightSearchConstants.TIME_OF_DAY_EVENING)))
			return "18";
		return "0";
	}
}
