/*
 * Turns a client ID from ClientConstants and a search type from SearchConstants into two parallel
 * strings: a scraping session name and a fully qualified model class name. Both methods switch on
 * the client, then test the type, and return null for any pair they do not list. They cover the
 * same seven pairs: all three types for clients 1 and 2, and flights only for client 3. A non-null
 * name therefore always comes with a non-null class.
 */
package com.garvotra.compareall.util;

public class ScrapingSessionUtils {

    /**
     * For example, clientID 2 with searchType 1 (hotel) returns
     * SCRAPING_SESSION_HOTEL_LASTMINUTE_COM, while clientID 3 with searchType 2 (car) reaches the
     * break and returns null.
     */
    public static String getScrapingSessionName(int clientID, int searchType) {

        switch (clientID) {
            case ClientConstants.CLIENT_ID_OPODO:
                if (searchType == SearchConstants.SEARCH_TYPE_FLIGHT) {
                    return FlightSearchConstants.SCRAPING_SESSION_FLIGHT_OPODO_CO_UK;
                } else if (searchType == SearchConstants.SEARCH_TYPE_CAR) {
                    return CarSearchConstants.SCRAPING_SESSION_CAR_OPODO_CO_UK;
                } else if (searchType == SearchConstants.SEARCH_TYPE_HOTEL) {
                    return HotelSearchConstants.SCRAPING_SESSION_HOTEL_OPODO_CO_UK;
                }
                // When the search type matches none of the tests, the break leaves the switch, so
                // control reaches the shared null return instead of falling through into the next
                // client's case.
                break;

            case ClientConstants.CLIENT_ID_LASTMINUTE:
                if (searchType == SearchConstants.SEARCH_TYPE_FLIGHT) {
                    return FlightSearchConstants.SCRAPING_SESSION_FLIGHT_LASTMINUTE_COM;
                } else if (searchType == SearchConstants.SEARCH_TYPE_HOTEL) {
                    return HotelSearchConstants.SCRAPING_SESSION_HOTEL_LASTMINUTE_COM;
                } else if (searchType == SearchConstants.SEARCH_TYPE_CAR) {
                    return CarSearchConstants.SCRAPING_SESSION_CAR_LASTMINUTE_COM;
                }
                break;

            case ClientConstants.CLIENT_ID_EBOOKERS:
                if (searchType == SearchConstants.SEARCH_TYPE_FLIGHT) {
                    return FlightSearchConstants.SCRAPING_SESSION_FLIGHT_EBOOKERS_COM;
                }
                break;

        }
        return null;

    }

    /**
     * Mirrors getScrapingSessionName case for case but returns a class name. Any new client or
     * search type must be added to both methods to keep them paired.
     */
    public static String getScrapingSessionClass(int clientID, int searchType) {

        switch (clientID) {
            case ClientConstants.CLIENT_ID_OPODO:
                if (searchType == SearchConstants.SEARCH_TYPE_FLIGHT) {
                    return FlightSearchConstants.CLASSNAME_FLIGHT_OPODO_CO_UK;
                } else if (searchType == SearchConstants.SEARCH_TYPE_CAR) {
                    return CarSearchConstants.CLASSNAME_CAR_OPODO_CO_UK;
                } else if (searchType == SearchConstants.SEARCH_TYPE_HOTEL) {
                    return HotelSearchConstants.CLASSNAME_HOTEL_OPODO_CO_UK;
                }
                break;
            case ClientConstants.CLIENT_ID_EBOOKERS:
                if (searchType == SearchConstants.SEARCH_TYPE_FLIGHT) {
                    return FlightSearchConstants.CLASSNAME_FLIGHT_EBOOKERS_COM;
                }
                break;

            case ClientConstants.CLIENT_ID_LASTMINUTE:
                if (searchType == SearchConstants.SEARCH_TYPE_FLIGHT) {
                    return FlightSearchConstants.CLASSNAME_FLIGHT_LASTMINUTE_COM;
                } else if (searchType == SearchConstants.SEARCH_TYPE_HOTEL) {
                    return HotelSearchConstants.CLASSNAME_HOTEL_LASTMINUTE_COM;
                } else if (searchType == SearchConstants.SEARCH_TYPE_CAR) {
                    return CarSearchConstants.CLASSNAME_CAR_LASTMINUTE_COM;
                }
                break;

        }
        return null;

    }
}
