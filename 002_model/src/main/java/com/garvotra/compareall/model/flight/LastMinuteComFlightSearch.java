/*
 * Adapts the shared flight-search fields to this site's request format. The round-trip flag
 * becomes "true" or "false", and time-of-day codes become four-digit strings. Day and month values
 * pass through SearchUtils.getNonZeroPaddedNumber before they are stored in the inherited fields,
 * so the stored value may differ from the argument.
 */
package com.garvotra.compareall.model.flight;

import com.garvotra.compareall.util.FlightSearchConstants;
import com.garvotra.compareall.util.SearchUtils;

public class LastMinuteComFlightSearch extends AbstractFlightSearch {
	/**
	 * The constant sits on the left of equals, so null or any code other than ROUND_TRIP yields
	 * "false" rather than an exception.
	 */
	public void setRoundTripOneWay(String roundTripOneWay) {
		if (String.valueOf(FlightSearchConstants.ROUND_TRIP).equals(roundTripOneWay))
			this.roundTripOneWay = "true";
		else
			this.roundTripOneWay = "false";
	}
	
	public void setDepartureTime(String departureTime) {
		this.departureTime = getMappedTimeOfDay(departureTime);
	}
	
	public void setReturnTime(String returnTime) {
		this.returnTime = getMappedTimeOfDay(returnTime);
	}
	
	/**
	 * BEFORE_NINE and MORNING both give "0500", while ANYTIME and any unmatched code give "0001".
	 * A null argument throws NullPointerException.
	 */
	private String getMappedTimeOfDay(String timeOfDay) {
		if (timeOfDay.equals(String.valueOf(FlightSearchConstants.TIME_OF_DAY_ANYTIME)))
			return "0001";
		else if (timeOfDay.equals(String.valueOf(FlightSearchConstants.TIME_OF_DAY_BEFORE_NINE)))
			return "0500";
		else if (timeOfDay.equals(String.valueOf(FlightSearchConstants.TIME_OF_DAY_MORNING)))
			return "0500";
		else if (timeOfDay.equals(String.valueOf(FlightSearchConstants.TIME_OF_DAY_AFTERNOON)))
			return "1200";
		else if (timeOfDay.equals(String.valueOf(FlightSearchConstants.TIME_OF_DAY_EVENING)))
			return "1800";
		return "0001";
	}
	
	public void setDepartureDay(String departureDay) {
		this.departureDay = SearchUtils.getNonZeroPaddedNumber(departureDay);
	}
	
	public void setDepartureMonth(String departureMonth) {
		this.departureMonth = SearchUtils.getNonZeroPaddedNumber(departureMonth);
	}
	
	public void setReturnDay(String returnDay) {
		this.returnDay = SearchUtils.getNonZeroPaddedNumber(returnDay);
	}
	
	public void setReturnMonth(String returnMonth) {
		this.returnMonth = SearchUtils.getNonZeroPaddedNumber(returnMonth);
	}
}
