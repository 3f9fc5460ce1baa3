package com.garvotra.compareall.model.car;

import com.garvotra.compareall.util.SearchUtils;

/**
 * Fares Scraping Session implementation for cars.opodo.co.uk.
 */
public class
OpodoCoUkCarSearch
extends AbstractCarSearch {

    /**
     * Converts the pickup time argument into a two-digit time of day.
     */
    public void setPickUpTime(String pickUpTime) {
        this.pickUpTime = SearchUtils.getTwoDigitTimeOfDay(pickUpTime);
    }

    /**
     * Converts the dropoff time argument into a two-digit time of day.
     */
    public void setDropOffTime(String dropOffTime) {
        this.dropOffTime = SearchUtils.getTwoDigitTimeOfDay(dropOffTime);
    }
}
