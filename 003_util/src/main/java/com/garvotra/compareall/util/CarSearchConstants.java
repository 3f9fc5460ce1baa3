/*
 * Defines the string keys for car-rental search inputs and result fields, plus the session and
 * model class names that ScrapingSessionUtils returns for car searches; each key string equals its
 * own constant name.
 */
package com.garvotra.compareall.util;

public class CarSearchConstants extends SearchConstants {

    public static final String PICK_UP_LOCATION = "PICK_UP_LOCATION";
    public static final String DROP_OFF_LOCATION = "DROP_OFF_LOCATION";
    public static final String PICK_UP_DATE = "PICK_UP_DATE";
    /**
     * A pick-up or drop-off date can be given as one DATE key or as separate DAY, MONTH and YEAR
     * keys.
     */
    public static final String PICK_UP_DAY = "PICK_UP_DAY";
    public static final String PICK_UP_MONTH = "PICK_UP_MONTH";
    public static final String PICK_UP_YEAR = "PICK_UP_YEAR";
    public static final String PICK_UP_TIME = "PICK_UP_TIME";
    public static final String DROP_OFF_DATE = "DROP_OFF_DATE";
    public static final String DROP_OFF_DAY = "DROP_OFF_DAY";
    public static final String DROP_OFF_MONTH = "DROP_OFF_MONTH";
    public static final String DROP_OFF_YEAR = "DROP_OFF_YEAR";
    public static final String DROP_OFF_TIME = "DROP_OFF_TIME";
    public static final String DRIVER_AGE = "DRIVER_AGE";
    public static final String CAR_TYPE = "CAR_TYPE";
    public static final String CAR_FEATURES = "CAR_FEATURES";
    public static final String PRICE = "PRICE";

    public static final String PROVIDER = "PROVIDER";
    // Scraping Sessions

    public static final String SCRAPING_SESSION_CAR_OPODO_CO_UK = "Car--Opodo.co.uk";
    public static final String SCRAPING_SESSION_CAR_LASTMINUTE_COM = "Car--Lastminute.com";

     /**
      * getScrapingSessionClass returns these class names for car searches, and each one pairs with
      * the session name of the same client above.
      */
     public static final String CLASSNAME_CAR_OPODO_CO_UK = "com.garvotra.compareall.model.car.OpodoCoUkCarSearch";
     public static final String CLASSNAME_CAR_LASTMINUTE_COM = "com.garvotra.compareall.model.car.LastMinuteComCarSearch";
}
