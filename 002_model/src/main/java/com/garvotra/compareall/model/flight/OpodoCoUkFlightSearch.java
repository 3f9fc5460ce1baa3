package com.garvotra.compareall.model.flight;

public class OpodoCoUkFlightSearch extends AbstractFlightSearch {
	public void setDepartureTime(String departureTime) {
		this.departureTime = getMappedTimeOfDay(departureTime);
	}
	
	public void setReturnTime(String returnTime) {
		this.returnTime = getMappedTimeOfDay(returnTime);
	}
	
	private String getMappedTimeOfDay(String timeOfDay) {
		if (timeOfDay.equals(String.valueOf(0)))
			return "ANY";
		else if (timeOfDay.equals(String.valueOf(1)))
			return "BEFORE_NINE";
		else if (timeOfDay.equals(String.valueOf(2)))
			return "MORNING";
		else if (timeOfDay.equals(String.valueOf(3)))
			return "AFTERNOON";
		else if (timeOfDay.equals(String.valueOf(4)))
			return "EVENING";
		return "ANY";
	}
}
