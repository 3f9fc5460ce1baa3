package com.garvotra.compareall.model.car;

import com.garvotra.compareall.util.SearchUtils;

/**
 * Fares Scraping Session implementation for /cars.lastminute.com.
 */
public class
LastMinuteComCarSearch
extends AbstractCarSearch {

    /**
     * Converts the pickup time argument into a four-digit time of day with a colon.
     */
    public void setPickUpTime(String pickUpTime) {
        this.pickUpTime = SearchUtils.getFourDigitTimeOfDayWithColon(pickUpTime);
    }

    /**
     * Converts the dropoff time argument into a four-digit time of day with a colon.
     */
    public void setDropOffTime(String dropOffTime) {
        this.dropOffTime = SearchUtils.getFourDigitTimeOfDayWithColon(dropOffTime);
    }
}
