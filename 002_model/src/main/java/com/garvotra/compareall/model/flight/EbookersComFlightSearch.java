package com.garvotra.compareall.model.flight;

public class EbookersComFlightSearch extends AbstractFlightSearch {
	public void setDepartureTime(String departureTime) {
		this.departureTime = getMappedTimeOfDay(departureTime);
	}
	
	public void setReturnTime(String returnTime) {
		this.returnTime = getMappedTimeOfDay(returnTime);
	}
	
	private String getMappedTimeOfDay(String timeOfDay) {
		if (timeOfDay.equals(String.valueOf(0)))
			return "0";
		else if (timeOfDay.equals(String.valueOf(1)))
			return "6";
		else if (timeOfDay.equals(String.valueOf(2)))
			return "6";
		else if (timeOfDay.equals(String.valueOf(3)))
			return "12";
		else if (timeOfDay.equals(String.valueOf(4)))
			return "18";
		return "0";
	}
}
