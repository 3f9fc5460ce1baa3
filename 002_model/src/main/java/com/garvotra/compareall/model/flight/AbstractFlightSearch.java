/*
 * Holds the parameters of a flight search as strings and passes them to a remote scraping session.
 * setParams unpacks a parameter map and splits the departure and return dates into day, month and
 * year. scrape then opens a RemoteScrapingSession on the scraping host and port from the
 * superclass, copies each parameter into it as a variable, adds the client ID, the invoker ID and
 * the cache address, and runs the scrape, blocking the calling thread. setParams has to come
 * before scrape, or the variables sent are null.
 */
package com.garvotra.compareall.model.flight;

import com.garvotra.compareall.model.AbstractSearch;
import com.garvotra.compareall.util.FlightSearchConstants;
import com.garvotra.scraper.RemoteScrapingSession;

import java.util.Map;

/**
 * Abstract superclass of concrete flight searches.
 */
public abstract class AbstractFlightSearch extends AbstractSearch {

	/**
	 * All parameters are kept as the raw strings from the map. The dates are split at slashes, and
	 * nothing is parsed or checked beyond that.
	 */
	protected String departureAirport = null;

	protected String arrivalAirport = null;

	/**
	 * The day, month and year come from one date string split at slashes: the first part is the
	 * day, the second the month and the third the year.
	 */
	protected String departureDay = null;

	protected String departureMonth = null;

	protected String departureYear = null;

	protected String departureTime = null;

	protected String returnDay = null;

	protected String returnMonth = null;

	protected String returnYear = null;

	protected String returnTime = null;

	protected String numAdults = null;

	protected String numChildren = null;

	protected String numSeniors = null;

	protected String numInfants = null;

	protected String roundTripOneWay = null;

	/**
	 * Both DEPARTURE_DATE and RETURN_DATE must be present and contain at least two slashes. A
	 * missing date throws NullPointerException, and fewer than three parts throws
	 * ArrayIndexOutOfBoundsException, so every call needs a return date whatever roundTripOneWay
	 * holds.
	 */
	public void setParams(Map params) {
		setDepartureAirport((String) params.get(FlightSearchConstants.DEPARTURE_AIRPORT));
		setArrivalAirport((String) params.get(FlightSearchConstants.ARRIVAL_AIRPORT));
		// Parts after the third are ignored, and parts keep their text as written, leading zeros
		// included.
		String[] departureDate = ((String) params.get(FlightSearchConstants.DEPARTURE_DATE)).split("/");
		setDepartureDay(departureDate[0]);
		setDepartureMonth(departureDate[1]);
		setDepartureYear(departureDate[2]);
		setDepartureTime((String) params.get(FlightSearchConstants.DEPARTURE_TIME));
		String[] returnDate = ((String) params.get(FlightSearchConstants.RETURN_DATE)).split("/");
		setReturnDay(returnDate[0]);
		setReturnMonth(returnDate[1]);
		setReturnYear(returnDate[2]);
		setReturnTime((String) params.get(FlightSearchConstants.RETURN_TIME));
		setNumAdults((String) params.get(FlightSearchConstants.NUM_ADULTS));
		setNumChildren((String) params.get(FlightSearchConstants.NUM_CHILDREN));
		setNumSeniors((String) params.get(FlightSearchConstants.NUM_SENIORS));
		setNumInfants((String) params.get(FlightSearchConstants.NUM_INFANTS));
		setRoundTripOneWay((String) params.get(FlightSearchConstants.ROUNDTRIP_ONEWAY));
	}

	public String getDepartureAirport() {
		return departureAirport;
	}

	public void setDepartureAirport(String departureAirport) {
		this.departureAirport = departureAirport;
	}

	public String getArrivalAirport() {
		return arrivalAirport;
	}

	public void setArrivalAirport(String arrivalAirport) {
		this.arrivalAirport = arrivalAirport;
	}

	public String getDepartureDay() {
		return departureDay;
	}

	public void setDepartureDay(String departureDay) {
		this.departureDay = departureDay;
	}

	public String getDepartureMonth() {
		return departureMonth;
	}

	public void setDepartureMonth(String departureMonth) {
		this.departureMonth = departureMonth;
	}

	public String getDepartureYear() {
		return departureYear;
	}

	public void setDepartureYear(String departureYear) {
		this.departureYear = departureYear;
	}

	public String getDepartureTime() {
		return departureTime;
	}

	public void setDepartureTime(String departureTime) {
		this.departureTime = departureTime;
	}

	public String getReturnDay() {
		return returnDay;
	}

	public void setReturnDay(String returnDay) {
		this.returnDay = returnDay;
	}

	public String getReturnMonth() {
		return returnMonth;
	}

	public void setReturnMonth(String returnMonth) {
		this.returnMonth = returnMonth;
	}

	public String getReturnYear() {
		return returnYear;
	}

	public void setReturnYear(String returnYear) {
		this.returnYear = returnYear;
	}

	public String getReturnTime() {
		return returnTime;
	}

	public void setReturnTime(String returnTime) {
		this.returnTime = returnTime;
	}

	public String getNumAdults() {
		return numAdults;
	}

	public void setNumAdults(String numAdults) {
		this.numAdults = numAdults;
	}

	public String getNumChildren() {
		return numChildren;
	}

	public void setNumChildren(String numChildren) {
		this.numChildren = numChildren;
	}

	public String getNumSeniors() {
		return numSeniors;
	}

	public void setNumSeniors(String numSeniors) {
		this.numSeniors = numSeniors;
	}

	public String getNumInfants() {
		return numInfants;
	}

	public void setNumInfants(String numInfants) {
		this.numInfants = numInfants;
	}

	public String getRoundTripOneWay() {
		return roundTripOneWay;
	}

	public void setRoundTripOneWay(String roundTripOneWay) {
		this.roundTripOneWay = roundTripOneWay;
	}

	/**
	 * Performs a scrape.
	 */
	public void scrape() throws Exception {

		/* Creates a remote scraping session */
		RemoteScrapingSession remoteSession = new RemoteScrapingSession(getScrapingSessionName(),
				getGarvoTraHost(), getGarvoTraPort());

		/* Adds search parameters to the remote scraping session variables */
		remoteSession.setVariable(FlightSearchConstants.DEPARTURE_AIRPORT, getDepartureAirport());
		// If setParams was never called, these getters return null, and null is what gets set on
		// the session.
		remoteSession.setVariable(FlightSearchConstants.ARRIVAL_AIRPORT, getArrivalAirport());
		// The date is sent as its separate day, month and year parts, not as the original date
		// string.
		remoteSession.setVariable(FlightSearchConstants.DEPARTURE_DAY, getDepartureDay());
		remoteSession.setVariable(FlightSearchConstants.DEPARTURE_MONTH, getDepartureMonth());
		remoteSession.setVariable(FlightSearchConstants.DEPARTURE_YEAR, getDepartureYear());
		remoteSession.setVariable(FlightSearchConstants.DEPARTURE_TIME, getDepartureTime());
		remoteSession.setVariable(FlightSearchConstants.RETURN_DAY, getReturnDay());
		remoteSession.setVariable(FlightSearchConstants.RETURN_MONTH, getReturnMonth());
		remoteSession.setVariable(FlightSearchConstants.RETURN_YEAR, getReturnYear());
		remoteSession.setVariable(FlightSearchConstants.RETURN_TIME, getReturnTime());
		// The passenger counts are passed on as the strings given, and are null where the map
		// lacked them.
		remoteSession.setVariable(FlightSearchConstants.NUM_ADULTS, getNumAdults());
		remoteSession.setVariable(FlightSearchConstants.NUM_CHILDREN, getNumChildren());
		remoteSession.setVariable(FlightSearchConstants.NUM_SENIORS, getNumSeniors());
		remoteSession.setVariable(FlightSearchConstants.NUM_INFANTS, getNumInfants());
		remoteSession.setVariable(FlightSearchConstants.ROUNDTRIP_ONEWAY, getRoundTripOneWay());

		/* Adds the client and invoker IDs and the cache server data */
		remoteSession.setVariable(FlightSearchConstants.CLIENT_ID, String.valueOf(getClientID()));
		// The invoker ID holds the search name, and together with CACHE_HOST and CACHE_PORT it
		// names the cache and the search that the scraped records belong to.
		remoteSession.setVariable(FlightSearchConstants.INVOKER_ID, getInvokerID());
		remoteSession.setVariable(FlightSearchConstants.CACHE_HOST, getCacheHost());
		// The port is turned into text, in the same way as the client ID.
		remoteSession.setVariable(FlightSearchConstants.CACHE_PORT, String.valueOf(getCachePort()));

		/* Performs the scrape in the current thread */
		remoteSession.scrape();
	}
}
