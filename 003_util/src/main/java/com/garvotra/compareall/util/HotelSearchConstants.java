/*
 * Defines string keys for hotel search inputs and scraped hotel details, plus the session and
 * class names that ScrapingSessionUtils returns for SEARCH_TYPE_HOTEL. Each key string equals its
 * constant name.
 */
package com.garvotra.compareall.util;

public class HotelSearchConstants extends  SearchConstants {


    public static final String DESTINATION_CITY = "DESTINATION_CITY";
    public static final String DESTINATION_COUNTRY = "DESTINATION_COUNTRY";
    public static final String HOTEL_SEARCH_NAME = "HOTEL_SEARCH_NAME";

    /**
     * Check-in, like check-out below, comes as one DATE key or as separate DAY, MONTH and YEAR
     * keys.
     */
    public static final String CHECK_IN_DATE = "CHECK_IN_DATE";
    public static final String CHECK_IN_DAY = "CHECK_IN_DAY";
    public static final String CHECK_IN_MONTH = "CHECK_IN_MONTH";
    public static final String CHECK_IN_YEAR = "CHECK_IN_YEAR";

    /**
     * Nothing in this class ties STAY_LENGTH to the check-in and check-out keys, so keeping the
     * three consistent is left to whatever code fills them.
     */
    public static final String STAY_LENGTH = "STAY_LENGTH";



    public static final String CHECK_OUT_DATE = "CHECK_OUT_DATE";
    public static final String CHECK_OUT_DAY = "CHECK_OUT_DAY";
    public static final String CHECK_OUT_MONTH = "CHECK_OUT_MONTH";
    public static final String CHECK_OUT_YEAR = "CHECK_OUT_YEAR";



    /**
     * The room count and per-room adult and child counts are each a single key, so occupancy has
     * no separate key for each room.
     */
    public static final String NUMBER_OF_ROOMS = "NUMBER_OF_ROOMS";
    public static final String ADULTS_ROOM = "ADULTS_ROOM";
    public static final String CHILDREN_ROOM = "CHILDREN_ROOM";
    public static final String NEAR_AIRPORT = "NEAR_AIRPORT";
    public static final String NEAR_CITY = "NEAR_CITY";

    public static final String HOTEL_NAME = "HOTEL_NAME";
    public static final String CITY_DISTANCE = "CITY_DISTANCE";

    public static final String PRICE_RANGE = "PRICE_RANGE";

    public static final String PRICE_TAX_INFO = "PRICE_TAX_INFO";
    public static final String PRICE_RANGE_OTHER = "PRICE_RANGE_OTHER";
    public static final String HOTEL_ADDRESS = "HOTEL_ADDRESS";
    public static final String AIRPORT_DISTANCE = "AIRPORT_DISTANCE";

    public static final String HOTEL_DESCRIPTION = "HOTEL_DESCRIPTION";
    /**
     * There are up to three picture URL keys: the first has no suffix and the next two end in _2
     * and _3.
     */
    public static final String HOTEL_PICTURE_URL = "HOTEL_PICTURE_URL";
    public static final String HOTEL_PICTURE_URL_2 = "HOTEL_PICTURE_URL_2";
    public static final String HOTEL_PICTURE_URL_3 = "HOTEL_PICTURE_URL_3";
    public static final String HOTEL_SIZE = "HOTEL_SIZE";
    public static final String HOTEL_RATING = "HOTEL_RATING";

    // Scraping Sessions
    public static final String SCRAPING_SESSION_HOTEL_OPODO_CO_UK = "Hotel--Opodo.co.uk";
    /**
     * Only clients 1 and 2 have hotel sessions, so client 3 gets null for hotel searches from
     * ScrapingSessionUtils.
     */
    public static final String SCRAPING_SESSION_HOTEL_LASTMINUTE_COM = "Hotel--lastminute.com";


     public static final String CLASSNAME_HOTEL_OPODO_CO_UK = "com.garvotra.compareall.model.hotel.OpodoCoUkHotelSearch";
     public static final String CLASSNAME_HOTEL_LASTMINUTE_COM = "com.garvotra.compareall.model.hotel.LastminuteHotelFlightSearch";

}
