/*
 * Holds the inputs of a hotel search as strings and forwards them to a remote scraping session.
 * setParams fills the fields from a keyed map, splitting the two date entries into day, month and
 * year parts. scrape then reads the fields back through the getters and copies them into named
 * session variables, along with client, invoker and cache settings taken from the superclass,
 * before starting the session. setParams or the individual setters must run before scrape;
 * otherwise any unset field is sent as null.
 */
package com.garvotra.compareall.model.hotel;

import com.garvotra.compareall.model.AbstractSearch;
import com.garvotra.scraper.RemoteScrapingSession;

import java.util.Map;

public abstract class AbstractHotelSearch extends AbstractSearch {

    
    /**
     * All fields start null and stay null until setParams or a setter assigns them; setParams
     * never touches numberOfRooms.
     */
    protected String destinationCity = null;
    protected String destinationCountry = null;
    protected String hotelSearchName = null;
    protected String checkInDay = null;
    protected String checkInMonth = null;
    protected String checkInYear = null;
    protected String checkOutDay = null;
    protected String checkOutMonth = null;
    protected String checkOutYear = null;
    protected String stayLength = null;
    protected String numberOfRooms = null;
    protected String numberOfAdultsInRoom = null;
    protected String numberOfChildrenInRoom = null;
    protected String nearAirport = null;
    protected String nearCity = null;
    
    /**
     * Copies each map entry by key with an unchecked String cast, so a value of another type
     * throws ClassCastException. An absent key leaves the matching field null, except for the two
     * date keys, which must be present.
     */
    @SuppressWarnings("unchecked")
    public void setParams(Map params) {
        
        setDestinationCity((String)params.get("DESTINATION_CITY"));
        setDestinationCountry((String)params.get("DESTINATION_COUNTRY"));
        setHotelSearchName((String)params.get("HOTEL_SEARCH_NAME"));
        
        // The check-in entry must be present and hold at least two slashes: a value "A/B/C" yields
        // day A, month B and year C. A null value throws NullPointerException, and fewer than
        // three parts throw ArrayIndexOutOfBoundsException. The parts are kept exactly as given,
        // with no padding or range check.
        String[] checkInDate = ((String)params.get("CHECK_IN_DATE")).split("/");
        setCheckInDay(checkInDate[0]);
        setCheckInMonth(checkInDate[1]);
        setCheckInYear(checkInDate[2]);
        
        // The check-out date uses the same split and failure cases as check-in but is parsed on
        // its own; nothing compares the two dates or checks them against STAY_LENGTH.
        String[] checkOutDate = ((String)params.get("CHECK_OUT_DATE")).split("/");
        setCheckOutDay(checkOutDate[0]);
        setCheckOutMonth(checkOutDate[1]);
        setCheckOutYear(checkOutDate[2]);
        
        setStayLength((String)params.get("STAY_LENGTH"));
        setNumberOfAdultsInRoom((String)params.get("ADULTS_ROOM"));
        setNumberOfChildrenInRoom((String)params.get("CHILDREN_ROOM"));
        setNearAirport((String)params.get("NEAR_AIRPORT"));
        setNearCity((String)params.get("NEAR_CITY"));
    }
    
    protected String getDestinationCity() {
        return destinationCity;
    }
    
    protected void setDestinationCity(String destinationCity) {
        this.destinationCity = destinationCity;
    }
    
    protected String getDestinationCountry() {
        return destinationCountry;
    }
    
    protected void setDestinationCountry(String destinationCountry) {
        this.destinationCountry = destinationCountry;
    }
 
    protected String getHotelSearchName() {
        return hotelSearchName;
    }

    protected void setHotelSearchName(String hotelSearchName) {
        this.hotelSearchName = hotelSearchName;
    }


    public String getStayLength() {
        return stayLength;
    }

    public void setStayLength(String stayLength) {
        this.stayLength = stayLength;
    }

    public String getNumberOfRooms() {
        return numberOfRooms;
    }

    public void setNumberOfRooms(String numberOfRooms) {
        this.numberOfRooms = numberOfRooms;
    }

    public String getNumberOfAdultsInRoom() {
        return numberOfAdultsInRoom;
    }

    public void setNumberOfAdultsInRoom(String numberOfAdultsInRoom) {
        this.numberOfAdultsInRoom = numberOfAdultsInRoom;
    }

    public String getNumberOfChildrenInRoom() {
        return numberOfChildrenInRoom;
    }

    public void setNumberOfChildrenInRoom(String numberOfChildrenInRoom) {
        this.numberOfChildrenInRoom = numberOfChildrenInRoom;
    }
    
    public String getNearAirport() {
        return nearAirport;
    }

    public void setNearAirport(String nearAirport) {
        this.nearAirport = nearAirport;
    }
    
    public String getNearCity() {
        return nearCity;
    }

    public void setNearCity(String nearCity) {
        this.nearCity = nearCity;
    }
    
    public String getCheckInDay() {
        return checkInDay;
    }

    public void setCheckInDay(String checkInDay) {
        this.checkInDay = checkInDay;
    }

    public String getCheckInMonth() {
        return checkInMonth;
    }

    public void setCheckInMonth(String checkInMonth) {
        this.checkInMonth = checkInMonth;
    }    
    
    public String getCheckInYear() {
        return checkInYear;
    }
    
    public void setCheckInYear(String checkInYear) {
        this.checkInYear = checkInYear;
    }
    
    public String getCheckOutDay() {
        return checkOutDay;
    }

    public void setCheckOutDay(String checkOutDay) {
        this.checkOutDay = checkOutDay;
    }

    public String getCheckOutMonth() {
        return checkOutMonth;
    }

    public void setCheckOutMonth(String checkOutMonth) {
        this.checkOutMonth = checkOutMonth;
    }    
    
    public String getCheckOutYear() {
        return checkOutYear;
    }
    
    public void setCheckOutYear(String checkOutYear) {
        this.checkOutYear = checkOutYear;
    }
    
    public void scrape() throws Exception {
        
        // Each call opens a new session using the name, host and port supplied by the superclass,
        // so nothing carries over between scrape calls.
        RemoteScrapingSession remoteSession = new RemoteScrapingSession(getScrapingSessionName(),
                getGarvoTraHost(), getGarvoTraPort());
        
        remoteSession.setVariable("DESTINATION_CITY", getDestinationCity());
        // Country and hotel search name are sent as empty strings rather than the values setParams
        // stored.
        remoteSession.setVariable("DESTINATION_COUNTRY", "");
        remoteSession.setVariable("HOTEL_SEARCH_NAME", "");
        remoteSession.setVariable("CHECK_IN_DAY", getCheckInDay());
        remoteSession.setVariable("CHECK_IN_MONTH", getCheckInMonth());
        remoteSession.setVariable("CHECK_IN_YEAR", getCheckInYear());
        
        remoteSession.setVariable("STAY_LENGTH", getStayLength());
        remoteSession.setVariable("CHECK_OUT_DAY", getCheckOutDay());
        remoteSession.setVariable("CHECK_OUT_MONTH", getCheckOutMonth());
        remoteSession.setVariable("CHECK_OUT_YEAR", getCheckOutYear());      
        // The room count is fixed at one, so the numberOfRooms field never reaches the session.
        remoteSession.setVariable("NUMBER_OF_ROOMS", "1");
        remoteSession.setVariable("ADULTS_ROOM", getNumberOfAdultsInRoom());
        remoteSession.setVariable("CHILDREN_ROOM", getNumberOfChildrenInRoom());
        remoteSession.setVariable("NEAR_AIRPORT", getNearAirport());
        remoteSession.setVariable("NEAR_CITY", getNearCity());
        
        // Client ID and cache port pass through String.valueOf so they are sent as text like the
        // other variables; invoker ID and cache host are passed exactly as their getters return
        // them.
        remoteSession.setVariable("CLIENT_ID", String.valueOf(getClientID()));
        remoteSession.setVariable("INVOKER_ID", getInvokerID());
        remoteSession.setVariable("CACHE_HOST", getCacheHost());
        remoteSession.setVariable("CACHE_PORT", String.valueOf(getCachePort()));
        
        // This runs only after every variable above has been set, and any exception from the
        // session propagates out of scrape unchanged.
        remoteSession.scrape();
        
    }
    
}
