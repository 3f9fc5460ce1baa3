package com.garvotra.compareall.model.flight;

import com.garvotra.compareall.util.SearchUtils;

public class LastMinuteComFlightSearch extends AbstractFlightSearch {
	public void setRoundTripOneWay(String roundTripOneWay) {
		if (String.valueOf(0).equals(roundTripOneWay))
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
	
	private String getMappedTimeOfDay(String timeOfDay) {
		if (timeOfDay.equals(String.valueOf(0)))
			return "0001";
		else if (timeOfDay.equals(String.valueOf(1)))
			return "0500";
		else if (timeOfDay.equals(String.valueOf(2)))
			return "0500";
		else if (timeOfDay.equals(String.valueOf(3)))
			return "1200";
		else if (timeOfDay.equals(String.valueOf(4)))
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
