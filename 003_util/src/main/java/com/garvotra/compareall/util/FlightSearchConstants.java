/*
 * Defines string keys for flight search inputs and scraped result fields, integer codes for time
 * of day and trip type, and the session and class names for each client's flights. The result keys
 * come in a _TO set and a _FROM set, one per leg. ScrapingSessionUtils picks from the session and
 * class names here when asked for SEARCH_TYPE_FLIGHT.
 */
package com.garvotra.compareall.util;

public class FlightSearchConstants extends SearchConstants {


    public static final String DEPARTURE_AIRPORT = "DEPARTURE_AIRPORT";
    public static final String ARRIVAL_AIRPORT = "ARRIVAL_AIRPORT";
    /**
     * As with the other search types, a date can be given as one DATE key or split into DAY, MONTH
     * and YEAR keys.
     */
    public static final String DEPARTURE_DATE = "DEPARTURE_DATE";
    public static final String DEPARTURE_DAY = "DEPARTURE_DAY";
    public static final String DEPARTURE_MONTH = "DEPARTURE_MONTH";
    public static final String DEPARTURE_YEAR = "DEPARTURE_YEAR";
    public static final String DEPARTURE_TIME = "DEPARTURE_TIME";
    public static final String RETURN_DATE = "RETURN_DATE";
    public static final String RETURN_DAY = "RETURN_DAY";
    public static final String RETURN_MONTH = "RETURN_MONTH";
    public static final String RETURN_YEAR = "RETURN_YEAR";
    public static final String RETURN_TIME = "RETURN_TIME";
    public static final String NUM_ADULTS = "NUM_ADULTS";
    public static final String NUM_CHILDREN = "NUM_CHILDREN";
    public static final String NUM_SENIORS = "NUM_SENIORS";
    public static final String NUM_INFANTS = "NUM_INFANTS";
    public static final String ROUNDTRIP_ONEWAY = "ROUNDTRIP_ONEWAY";

    /**
     * Time-of-day codes run from 0 (ANYTIME) to 4. They are plain ints, so nothing here rejects
     * values outside that range.
     */
    public static final int TIME_OF_DAY_ANYTIME = 0;
    public static final int TIME_OF_DAY_BEFORE_NINE = 1;
    public static final int TIME_OF_DAY_MORNING = 2;
    public static final int TIME_OF_DAY_AFTERNOON = 3;
    public static final int TIME_OF_DAY_EVENING = 4;

    /**
     * ROUND_TRIP is 0, so an int left at Java's default of zero compares equal to ROUND_TRIP.
     */
    public static final int ROUND_TRIP = 0;
    public static final int ONE_WAY = 1;

    public static final String FLIGHT_PRICE = "FLIGHT_PRICE";

    /**
     * Keys ending in _TO and keys ending in _FROM form two parallel sets with the same fields, so
     * a field added to one set needs its partner in the other.
     */
    public static final String DEPARTURE_AIRPORT_TO = "DEPARTURE_AIRPORT_TO";
    public static final String DEPARTURE_TIME_TO = "DEPARTURE_TIME_TO";
    public static final String DEPARTURE_DATE_TO = "DEPARTURE_DATE_TO";

    public static final String DEPARTURE_AIRLINE_TO = "DEPARTURE_AIRLINE_TO";
    public static final String DEPARTURE_FLIGHT_NUMBER_TO = "DEPARTURE_FLIGHT_NUMBER_TO";
    /**
     * Each leg has a single connection location, airline and flight number, so only one connecting
     * stop per leg has keys.
     */
    public static final String DEPARTURE_CONNECTION_LOCATION_TO = "DEPARTURE_CONNECTION_LOCATION_TO";
    public static final String DEPARTURE_CONNECTION_AIRLINE_TO = "DEPARTURE_CONNECTION_AIRLINE_TO";
    public static final String DEPARTURE_CONNECTION_FLIGHT_NUMBER_TO = "DEPARTURE_CONNECTION_FLIGHT_NUMBER_TO";

    public static final String ARRIVAL_AIRPORT_TO = "ARRIVAL_AIRPORT_TO";
    public static final String ARRIVAL_TIME_TO = "ARRIVAL_TIME_TO";
    public static final String ARRIVAL_DATE_TO = "ARRIVAL_DATE_TO";

    public static final String DEPARTURE_AIRPORT_FROM = "DEPARTURE_AIRPORT_FROM";
    public static final String DEPARTURE_TIME_FROM = "DEPARTURE_TIME_FROM";
    public static final String DEPARTURE_DATE_FROM = "DEPARTURE_DATE_FROM";

    public static final String DEPARTURE_AIRLINE_FROM = "DEPARTURE_AIRLINE_FROM";
    public static final String DEPARTURE_FLIGHT_NUMBER_FROM = "DEPARTURE_FLIGHT_NUMBER_FROM";
    public static final String DEPARTURE_CONNECTION_LOCATION_FROM = "DEPARTURE_CONNECTION_LOCATION_FROM";
    public static final String DEPARTURE_CONNECTION_AIRLINE_FROM = "DEPARTURE_CONNECTION_AIRLINE_FROM";
    public static final String DEPARTURE_CONNECTION_FLIGHT_NUMBER_FROM = "DEPARTURE_CONNECTION_FLIGHT_NUMBER_FROM";

    public static final String ARRIVAL_AIRPORT_FROM = "ARRIVAL_AIRPORT_FROM";
    public static final String ARRIVAL_TIME_FROM = "ARRIVAL_TIME_FROM";
    public static final String ARRIVAL_DATE_FROM = "ARRIVAL_DATE_FROM";

    /**
     * CLASS is one key for both legs rather than a _TO and _FROM pair.
     */
    public static final String CLASS = "CLASS";


    public static final String NUM_STOPS_TO = "NUM_STOPS_TO";
    public static final String NUM_STOPS_FROM = "NUM_STOPS_FROM";

    public static final String FLIGHT_TIME_FROM = "FLIGHT_TIME_FROM";
    public static final String FLIGHT_TIME_TO = "FLIGHT_TIME_TO";


    // Scraping Sessions
    public static final String SCRAPING_SESSION_FLIGHT_OPODO_CO_UK = "Flight--Opodo.co.uk";
    /**
     * There are three flight sessions, one for each client ID in ClientConstants. Flights are the
     * only search type for which client 3 gets a non-null name from ScrapingSessionUtils.
     */
    public static final String SCRAPING_SESSION_FLIGHT_LASTMINUTE_COM = "Flight--lastminute.com";
    public static final String SCRAPING_SESSION_FLIGHT_EBOOKERS_COM = "Flight--ebookers.com";


    // ClassNames for the model classes
    public static final String CLASSNAME_FLIGHT_OPODO_CO_UK = "com.garvotra.compareall.model.flight.OpodoCoUkFlightSearch";
    /**
     * getScrapingSessionClass returns these class names, each paired with the session name of the
     * same client above.
     */
    public static final String CLASSNAME_FLIGHT_LASTMINUTE_COM = "com.garvotra.compareall.model.flight.LastMinuteComFlightSearch";
    public static final String CLASSNAME_FLIGHT_EBOOKERS_COM = "com.garvotra.compareall.model.flight.EbookersComFlightSearch";

}
