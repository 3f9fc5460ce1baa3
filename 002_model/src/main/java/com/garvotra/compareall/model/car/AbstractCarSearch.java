/*
 * Collects the parameters of a car rental search and hands them to a remote scraping session.
 * setParams reads string values from a map and splits each date into day, month and year. It
 * stores every value through a setter, so a subclass that overrides a setter, as two subclasses do
 * for the times, reformats the value on the way in. scrape builds a RemoteScrapingSession from the
 * inherited session name, host and port. It copies every stored field into the session as a named
 * variable, adds client, invoker and cache details, and runs the scrape on the calling thread, so
 * parameters must be set before scrape is called.
 */
package com.garvotra.compareall.model.car;

import com.garvotra.compareall.model.AbstractSearch;
import com.garvotra.scraper.RemoteScrapingSession;

import java.util.Map;

/**
 * Abstract superclass of concrete car searches.
 */
public abstract class
AbstractCarSearch
extends AbstractSearch {

    protected String pickUpLocation = null;

    protected String dropOffLocation = null;

    protected String pickUpDay = null;

    protected String pickUpMonth = null;

    protected String pickUpYear = null;

    protected String pickUpTime = null;

    protected String dropOffDay = null;

    protected String dropOffMonth = null;

    protected String dropOffYear = null;

    protected String dropOffTime = null;

    protected String driverAge = null;

    /**
     * Each value is cast to String, so a non-string entry throws ClassCastException, and a missing
     * key leaves its field null. Both date keys are required: a null date fails at split, and a
     * date needs at least three slash-separated parts. For example, "a/b/c" gives day a, month b
     * and year c, and any further parts are ignored.
     */
    public void setParams(Map params) {
        setPickUpLocation((String) params.get("PICK_UP_LOCATION"));
        setDropOffLocation((String) params.get("DROP_OFF_LOCATION"));
        String pickUpDate = ((String) params.get("PICK_UP_DATE"));
        // split takes a regular expression and drops trailing empty strings, so a date ending in a
        // slash such as "a/b/" yields only two elements and the index 2 read below throws
        // ArrayIndexOutOfBoundsException.
        String[] pickUpDateElements = pickUpDate.split("/");
        setPickUpDay(pickUpDateElements[0]);
        setPickUpMonth(pickUpDateElements[1]);
        setPickUpYear(pickUpDateElements[2]);
        // The time goes through the setter rather than the field, so a subclass override can
        // convert its format before it is stored and later sent.
        setPickUpTime((String) params.get("PICK_UP_TIME"));
        String dropOffDate = ((String) params.get("DROP_OFF_DATE"));
        String[] dropOffDateElements = dropOffDate.split("/");
        setDropOffDay(dropOffDateElements[0]);
        setDropOffMonth(dropOffDateElements[1]);
        setDropOffYear(dropOffDateElements[2]);
        setDropOffTime((String) params.get("DROP_OFF_TIME"));
        setDriverAge((String) params.get("DRIVER_AGE"));
    }

    protected String getPickUpLocation() {
        return pickUpLocation;
    }

    protected void setPickUpLocation(String pickUpLocation) {
        this.pickUpLocation = pickUpLocation;
    }

    protected String getDropOffLocation() {
        return dropOffLocation;
    }

    protected void setDropOffLocation(String dropOffLocation) {
        this.dropOffLocation = dropOffLocation;
    }

    public String getPickUpDay() {
        return pickUpDay;
    }

    public void setPickUpDay(String pickUpDay) {
        this.pickUpDay = pickUpDay;
    }

    public String getPickUpMonth() {
        return pickUpMonth;
    }

    public void setPickUpMonth(String pickUpMonth) {
        this.pickUpMonth = pickUpMonth;
    }

    public String getPickUpYear() {
        return pickUpYear;
    }

    public void setPickUpYear(String pickUpYear) {
        this.pickUpYear = pickUpYear;
    }

    public String getDropOffDay() {
        return dropOffDay;
    }

    public void setDropOffDay(String dropOffDay) {
        this.dropOffDay = dropOffDay;
    }

    public String getDropOffMonth() {
        return dropOffMonth;
    }

    public void setDropOffMonth(String dropOffMonth) {
        this.dropOffMonth = dropOffMonth;
    }

    public String getDropOffYear() {
        return dropOffYear;
    }

    public void setDropOffYear(String dropOffYear) {
        this.dropOffYear = dropOffYear;
    }

    public String getDriverAge() {
        return driverAge;
    }

    public void setDriverAge(String driverAge) {
        this.driverAge = driverAge;
    }

    public String getPickUpTime() {
        return pickUpTime;
    }

    public void setPickUpTime(String pickUpTime) {
        this.pickUpTime = pickUpTime;
    }

    public String getDropOffTime() {
        return dropOffTime;
    }

    public void setDropOffTime(String dropOffTime) {
        this.dropOffTime = dropOffTime;
    }

    /**
     * Performs a scrape.
     */
    public void scrape() throws Exception {

        /* Creates a remote scraping session */
        RemoteScrapingSession remoteSession = new RemoteScrapingSession(getScrapingSessionName(),
                getGarvoTraHost(),
                getGarvoTraPort());

        /* Adds search parameters to the remote scraping session variables */
        remoteSession.setVariable("PICK_UP_LOCATION", getPickUpLocation());
        // Dates are sent as the separate day, month and year parts split out in setParams, not as
        // the original date string.
        remoteSession.setVariable("PICK_UP_DAY", getPickUpDay());
        remoteSession.setVariable("PICK_UP_MONTH", getPickUpMonth());
        remoteSession.setVariable("PICK_UP_YEAR", getPickUpYear());
        // Times are sent as stored, that is, after any conversion done by an overriding setter.
        remoteSession.setVariable("PICK_UP_TIME", getPickUpTime());
        remoteSession.setVariable("DROP_OFF_LOCATION", getDropOffLocation());
        remoteSession.setVariable("DROP_OFF_DAY", getDropOffDay());
        remoteSession.setVariable("DROP_OFF_MONTH", getDropOffMonth());
        remoteSession.setVariable("DROP_OFF_YEAR", getDropOffYear());
        remoteSession.setVariable("DROP_OFF_TIME", getDropOffTime());
        remoteSession.setVariable("DRIVER_AGE", getDriverAge());

        /* Adds the client ID to the remote scraping session variables */
        remoteSession.setVariable("CLIENT_ID", String.valueOf(getClientID()));

        /* Adds the invoker ID to the remote scraping session variables */
        remoteSession.setVariable("INVOKER_ID", getInvokerID());

        /* Adds cache server data to the remote scraping session variables */
        remoteSession.setVariable("CACHE_HOST", getCacheHost());
        // The cache port is turned into text with String.valueOf, as the client ID is above.
        remoteSession.setVariable("CACHE_PORT", String.valueOf(getCachePort()));

        /* Performs the scrape in the current thread */
        remoteSession.scrape();
    }
}
