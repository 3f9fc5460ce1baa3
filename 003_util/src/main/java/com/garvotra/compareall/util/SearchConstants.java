/*
 * Base for the car, flight and hotel constant classes, which extend it. It holds the shared keys
 * and the search type codes: 0 flight, 1 hotel, 2 car.
 */
package com.garvotra.compareall.util;

public class SearchConstants {

    public static final String URL = "URL";
    public static final String POST_DATA = "POST_DATA";
    public static final int SEARCH_TYPE_FLIGHT = 0;
    public static final int SEARCH_TYPE_HOTEL = 1;
    public static final int SEARCH_TYPE_CAR = 2;

    public static final String INVOKER_ID = "INVOKER_ID";

    public static final String CACHE_HOST = "CACHE_HOST";
    public static final String CACHE_PORT = "CACHE_PORT";
    public static final String CLIENT_ID = "CLIENT_ID";

}
