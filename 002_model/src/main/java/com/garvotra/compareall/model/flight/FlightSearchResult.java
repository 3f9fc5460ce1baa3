/*
 * Holds one flight result built from a record of String values keyed by upper-case names such as
 * FLIGHT_PRICE or DEPARTURE_AIRPORT_TO. The only constructor copies each key into a field: one set
 * of leg fields comes from keys ending in _TO, and a parallel set from keys ending in _FROM. All
 * setters except the two flight-time ones are private, so the other fields change only inside the
 * constructor, and callers read them through the public getters. Stop counts are parsed to int and
 * flight times are filtered; every other value is stored as found.
 */
package com.garvotra.compareall.model.flight;

import com.garvotra.compareall.model.AbstractSearchResult;
import com.garvotra.compareall.util.SearchUtils;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Implements Serializable; every field declared here is a String or an int, and both serialize
 * without extra handling.
 */
public class FlightSearchResult extends AbstractSearchResult implements Serializable {

	/**
	 * Each String field starts as null and stays null when its key is absent from the record. The
	 * two flight-time fields are the exception, because they are set through
	 * SearchUtils.nullToQuestionMarks.
	 */
	private String flightPrice = null;
	private String departureAirportTo = null;
	private String departureTimeTo = null;
	private String departureDateTo = null;
	private String departureAirlineTo = null;
	private String departureFlightNumberTo = null;
	private String departureConnectionLocationTo = null;
	private String departureConnectionAirlineTo = null;
	private String departureConnectionFlightNumberTo = null;
	private String arrivalAirportTo = null;
	private String arrivalTimeTo = null;
	private String arrivalDateTo = null;
	private String departureAirportFrom = null;
	private String departureTimeFrom = null;
	private String departureDateFrom = null;
	private String departureAirlineFrom = null;
	private String departureFlightNumberFrom = null;
	private String departureConnectionLocationFrom = null;
	private String departureConnectionAirlineFrom = null;
	private String departureConnectionFlightNumberFrom = null;
	private String arrivalAirportFrom = null;
	private String arrivalTimeFrom = null;
	private String arrivalDateFrom = null;
	private String flightClass = null;
	/**
	 * -1 marks a count that was never set, but the constructor always overwrites both counts and
	 * writes 0 when the key is missing. After construction, -1 appears only if the record itself
	 * holds "-1".
	 */
	private int numStopsTo = -1;
	private int numStopsFrom = -1;
	private String flightTimeFrom = null;
	private String flightTimeTo = null;
	
	/**
	 * clientID and clientName come from the caller, and everything else comes from
	 * calculatedResultsRecord. That raw Hashtable's values are cast to String, so a non-String
	 * value under any key read here throws ClassCastException. Hashtable.get returns null for an
	 * absent key, which leaves that field null.
	 */
	public FlightSearchResult(int clientID, String clientName,
			Hashtable calculatedResultsRecord) {
		// The superclass is initialised before the inherited client id and name are assigned
		// through its setters.
		super();
		setClientID(clientID);
		setClientName(clientName);
		setFlightPrice((String) calculatedResultsRecord.get("FLIGHT_PRICE"));
		setDepartureAirportTo((String) calculatedResultsRecord.get("DEPARTURE_AIRPORT_TO"));
		setDepartureTimeTo((String) calculatedResultsRecord.get("DEPARTURE_TIME_TO"));
		setDepartureDateTo((String) calculatedResultsRecord.get("DEPARTURE_DATE_TO"));
		setDepartureAirlineTo((String) calculatedResultsRecord.get("DEPARTURE_AIRLINE_TO"));
		setDepartureFlightNumberTo((String) calculatedResultsRecord.get("DEPARTURE_FLIGHT_NUMBER_TO"));
		setDepartureConnectionLocationTo((String) calculatedResultsRecord.get("DEPARTURE_CONNECTION_LOCATION_TO"));
		// Each call writes only its own field, so the order of these reads has no effect, and
		// ARRIVAL_TIME_TO sitting among the connection keys is harmless.
		setArrivalTimeTo((String) calculatedResultsRecord.get("ARRIVAL_TIME_TO"));
		setDepartureConnectionAirlineTo((String) calculatedResultsRecord.get("DEPARTURE_CONNECTION_AIRLINE_TO"));
		setDepartureConnectionFlightNumberTo((String) calculatedResultsRecord.get("DEPARTURE_CONNECTION_FLIGHT_NUMBER_TO"));
		setArrivalAirportTo((String) calculatedResultsRecord.get("ARRIVAL_AIRPORT_TO"));
		setArrivalDateTo((String) calculatedResultsRecord.get("ARRIVAL_DATE_TO"));
		setDepartureAirportFrom((String) calculatedResultsRecord.get("DEPARTURE_AIRPORT_FROM"));
		setDepartureTimeFrom((String) calculatedResultsRecord.get("DEPARTURE_TIME_FROM"));
		setDepartureDateFrom((String) calculatedResultsRecord.get("DEPARTURE_DATE_FROM"));
		setDepartureAirlineFrom((String) calculatedResultsRecord.get("DEPARTURE_AIRLINE_FROM"));
		setDepartureFlightNumberFrom((String) calculatedResultsRecord.get("DEPARTURE_FLIGHT_NUMBER_FROM"));
		setDepartureConnectionLocationFrom((String) calculatedResultsRecord.get("DEPARTURE_CONNECTION_LOCATION_FROM"));
		setDepartureConnectionAirlineFrom((String) calculatedResultsRecord.get("DEPARTURE_CONNECTION_AIRLINE_FROM"));
		setDepartureConnectionFlightNumberFrom((String) calculatedResultsRecord.get("DEPARTURE_CONNECTION_FLIGHT_NUMBER_FROM"));
		setArrivalAirportFrom((String) calculatedResultsRecord.get("ARRIVAL_AIRPORT_FROM"));
		setArrivalTimeFrom((String) calculatedResultsRecord.get("ARRIVAL_TIME_FROM"));
		setArrivalDateFrom((String) calculatedResultsRecord.get("ARRIVAL_DATE_FROM"));
		// The flight class is read from the key CLASS, not FLIGHT_CLASS.
		setFlightClass((String) calculatedResultsRecord.get("CLASS"));
		// A missing NUM_STOPS_TO gives 0. A present value is parsed with Integer.parseInt, so "2"
		// gives 2, while an empty or non-numeric string such as "two" throws NumberFormatException
		// and aborts construction.
		setNumStopsTo(calculatedResultsRecord.get("NUM_STOPS_TO") == null ? 0 : Integer.parseInt((String) calculatedResultsRecord.get("NUM_STOPS_TO")));
		// The same rule holds here: a record without NUM_STOPS_FROM yields a numStopsFrom of 0.
		setNumStopsFrom(calculatedResultsRecord.get("NUM_STOPS_FROM") == null ? 0 : Integer.parseInt((String) calculatedResultsRecord.get("NUM_STOPS_FROM")));
		// URL and POST_DATA are stored through setters that are not declared here and are
		// inherited from AbstractSearchResult.
		setUrl((String) calculatedResultsRecord.get("URL"));
		setPostData((String) calculatedResultsRecord.get("POST_DATA"));
		// Flight times go through the public setters, so SearchUtils.nullToQuestionMarks is
		// applied here as well as on any later call.
		setFlightTimeFrom((String) calculatedResultsRecord.get("FLIGHT_TIME_FROM"));
		setFlightTimeTo((String) calculatedResultsRecord.get("FLIGHT_TIME_TO"));
	}

	public String getFlightPrice() {
		return flightPrice;
	}

	/**
	 * The field setters are private and called only from the constructor, which keeps these values
	 * fixed once the object is built.
	 */
	private void setFlightPrice(String flightPrice) {
		this.flightPrice = flightPrice;
	}

	public String getDepartureAirportTo() {
		return departureAirportTo;
	}

	private void setDepartureAirportTo(String departureAirportTo) {
		this.departureAirportTo = departureAirportTo;
	}

	public String getDepartureTimeTo() {
		return departureTimeTo;
	}

	private void setDepartureTimeTo(String departureTimeTo) {
		this.departureTimeTo = departureTimeTo;
	}

	public String getDepartureDateTo() {
		return departureDateTo;
	}

	private void setDepartureDateTo(String departureDateTo) {
		this.departureDateTo = departureDateTo;
	}

	public String getDepartureAirlineTo() {
		return departureAirlineTo;
	}

	private void setDepartureAirlineTo(String departureAirlineTo) {
		this.departureAirlineTo = departureAirlineTo;
	}

	public String getDepartureFlightNumberTo() {
		return departureFlightNumberTo;
	}

	private void setDepartureFlightNumberTo(String departureFlightNumberTo) {
		this.departureFlightNumberTo = departureFlightNumberTo;
	}

	public String getDepartureConnectionLocationTo() {
		return departureConnectionLocationTo;
	}

	private void setDepartureConnectionLocationTo(
			String departureConnectionLocationTo) {
		this.departureConnectionLocationTo = departureConnectionLocationTo;
	}

	public String getDepartureConnectionAirlineTo() {
		return departureConnectionAirlineTo;
	}

	private void setDepartureConnectionAirlineTo(String departureConnectionAirlineTo) {
		this.departureConnectionAirlineTo = departureConnectionAirlineTo;
	}

	public String getDepartureConnectionFlightNumberTo() {
		return departureConnectionFlightNumberTo;
	}

	private void setDepartureConnectionFlightNumberTo(
			String departureConnectionFlightNumberTo) {
		this.departureConnectionFlightNumberTo = departureConnectionFlightNumberTo;
	}

	public String getArrivalAirportTo() {
		return arrivalAirportTo;
	}

	private void setArrivalAirportTo(String arrivalAirportTo) {
		this.arrivalAirportTo = arrivalAirportTo;
	}

	public String getArrivalTimeTo() {
		return arrivalTimeTo;
	}

	private void setArrivalTimeTo(String arrivalTimeTo) {
		this.arrivalTimeTo = arrivalTimeTo;
	}

	public String getArrivalDateTo() {
		return arrivalDateTo;
	}

	private void setArrivalDateTo(String arrivalDateTo) {
		this.arrivalDateTo = arrivalDateTo;
	}

	public String getDepartureAirportFrom() {
		return departureAirportFrom;
	}

	private void setDepartureAirportFrom(String departureAirportFrom) {
		this.departureAirportFrom = departureAirportFrom;
	}

	public String getDepartureTimeFrom() {
		return departureTimeFrom;
	}

	private void setDepartureTimeFrom(String departureTimeFrom) {
		this.departureTimeFrom = departureTimeFrom;
	}

	public String getDepartureDateFrom() {
		return departureDateFrom;
	}

	private void setDepartureDateFrom(String departureDateFrom) {
		this.departureDateFrom = departureDateFrom;
	}

	public String getDepartureAirlineFrom() {
		return departureAirlineFrom;
	}

	private void setDepartureAirlineFrom(String departureAirlineFrom) {
		this.departureAirlineFrom = departureAirlineFrom;
	}

	public String getDepartureFlightNumberFrom() {
		return departureFlightNumberFrom;
	}

	private void setDepartureFlightNumberFrom(String departureFlightNumberFrom) {
		this.departureFlightNumberFrom = departureFlightNumberFrom;
	}

	public String getDepartureConnectionLocationFrom() {
		return departureConnectionLocationFrom;
	}

	private void setDepartureConnectionLocationFrom(
			String departureConnectionLocationFrom) {
		this.departureConnectionLocationFrom = departureConnectionLocationFrom;
	}

	public String getDepartureConnectionAirlineFrom() {
		return departureConnectionAirlineFrom;
	}

	private void setDepartureConnectionAirlineFrom(
			String departureConnectionAirlineFrom) {
		this.departureConnectionAirlineFrom = departureConnectionAirlineFrom;
	}

	public String getDepartureConnectionFlightNumberFrom() {
		return departureConnectionFlightNumberFrom;
	}

	private void setDepartureConnectionFlightNumberFrom(
			String departureConnectionFlightNumberFrom) {
		this.departureConnectionFlightNumberFrom = departureConnectionFlightNumberFrom;
	}

	public String getArrivalAirportFrom() {
		return arrivalAirportFrom;
	}

	private void setArrivalAirportFrom(String arrivalAirportFrom) {
		this.arrivalAirportFrom = arrivalAirportFrom;
	}

	public String getArrivalTimeFrom() {
		return arrivalTimeFrom;
	}

	private void setArrivalTimeFrom(String arrivalTimeFrom) {
		this.arrivalTimeFrom = arrivalTimeFrom;
	}

	public String getArrivalDateFrom() {
		return arrivalDateFrom;
	}

	private void setArrivalDateFrom(String arrivalDateFrom) {
		this.arrivalDateFrom = arrivalDateFrom;
	}

	public String getFlightClass() {
		return flightClass;
	}

	private void setFlightClass(String flightClass) {
		this.flightClass = flightClass;
	}

	/**
	 * A stored 0 may mean either that the record said "0" or that it had no NUM_STOPS_TO key at
	 * all.
	 */
	public int getNumStopsTo() {
		return numStopsTo;
	}

	private void setNumStopsTo(int numStopsTo) {
		this.numStopsTo = numStopsTo;
	}

	/**
	 * The same ambiguity applies here: 0 may come from a missing NUM_STOPS_FROM key.
	 */
	public int getNumStopsFrom() {
		return numStopsFrom;
	}

	private void setNumStopsFrom(int numStopsFrom) {
		this.numStopsFrom = numStopsFrom;
	}
	
	public String getFlightTimeFrom() {
		return flightTimeFrom;
	}

	/**
	 * This setter is public, unlike the field setters above, so this flight time can be replaced
	 * after construction. The value is stored after SearchUtils.nullToQuestionMarks, not as given.
	 */
	public void setFlightTimeFrom(String flightTimeFrom) {
		this.flightTimeFrom = SearchUtils.nullToQuestionMarks(flightTimeFrom);
	}

	public String getFlightTimeTo() {
		return flightTimeTo;
	}

	/**
	 * Works the same as setFlightTimeFrom, for the value read from FLIGHT_TIME_TO in the
	 * constructor.
	 */
	public void setFlightTimeTo(String flightTimeTo) {
		this.flightTimeTo = SearchUtils.nullToQuestionMarks(flightTimeTo);
	}

	public String getAsHtml() {
		return null;
	}

	public String getAsXml() {
		return null;
	}
}
