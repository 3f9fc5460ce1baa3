/*
 * Maps the shared time-of-day codes to the symbolic names this site expects and stores them in the
 * inherited departureTime and returnTime fields.
 */
package com.garvotra.compareall.model.flight;

import com.garvotra.compareall.util.FlightSearchConstants;

public class OpodoCoUkFlightSearch extends AbstractFlightSearch {
	public void setDepartureTime(String departureTime) {
		this.departureTime = getMappedTimeOfDay(departureTime);
	}
	
	public void setReturnTime(String returnTime) {
		this.returnTime = getMappedTimeOfDay(returnTime);
	}
	
	/**
	 * Unlike the numeric mappings, BEFORE_NINE and MORNING get separate names here. Unmatched
	 * codes fall back to "ANY", and a null argument throws NullPointerException.
	 */
	private String getMappedTimeOfDay(String timeOfDay) {
		if (timeOfDay.equals(String.valueOf(FlightSearchConstants.TIME_OF_DAY_ANYTIME)))
			return "ANY";
		else if (timeOfDay.equals(String.valueOf(FlightSearchConstants.TIME_OF_DAY_BEFORE_NINE)))
			return "BEFORE_NINE";
		else if (timeOfDay.equals(String.valueOf(FlightSearchConstants.TIME_OF_DAY_MORNING)))
			return "MORNING";
		else if (timeOfDay.equals(String.valueOf(FlightSearchConstants.TIME_OF_DAY_AFTERNOON)))
			return "AFTERNOON";
		else if (timeOfDay.equals(String.valueOf(FlightSearchConstants.TIME_OF_DAY_EVENING)))
			return "EVENING";
		return "ANY";
	}
}
