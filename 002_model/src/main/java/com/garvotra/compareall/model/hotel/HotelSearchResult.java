/*
 * Holds one hotel result scraped for a client, built once from a data record whose string entries
 * are copied into fields by fixed keys. The setters are private, so the hotel fields can only be
 * filled by the constructor and read through the public getters. Client ID, client name, URL and
 * post data go through setters inherited from AbstractSearchResult.
 */
package com.garvotra.compareall.model.hotel;

import com.garvotra.compareall.model.AbstractSearchResult;

import java.util.Hashtable;

public class HotelSearchResult extends AbstractSearchResult {

    
    /**
     * Each field stays null when the record has no entry under its key.
     */
    private String hotelName = null;
    private String cityDistance = null;
    private String priceRange = null;
    private String priceTaxInfo = null;
    private String priceRangeOther = null;
    private String hotelAddress = null;
    private String airportDistance = null;
    private String hotelDescription = null;
    /**
     * Up to three picture links are kept in separate fields, read from HOTEL_PICTURE_URL,
     * HOTEL_PICTURE_URL_2 and HOTEL_PICTURE_URL_3.
     */
    private String hotelPictureUrl = null;
    private String hotelPictureUrl2 = null;
    private String hotelPictureUrl3 = null;
    private String hotelSize = null;
    private String hotelRating = null;

    /**
     * Reads the raw Hashtable by key and casts each value to String, so a non-String value throws
     * ClassCastException and a null record throws NullPointerException on the first lookup. A
     * Hashtable cannot hold null values, so a missing key is the only way a field ends up null.
     */
    public HotelSearchResult(int clientID, String clientName, Hashtable dataRecord) {
        setClientID(clientID);
        setClientName(clientName);
        setHotelName((String)dataRecord.get("HOTEL_NAME"));
        setCityDistance((String)dataRecord.get("CITY_DISTANCE"));
        setPriceRange((String)dataRecord.get("PRICE_RANGE"));
        setPriceTaxInfo((String)dataRecord.get("PRICE_TAX_INFO"));
        setPriceRangeOther((String)dataRecord.get("PRICE_RANGE_OTHER"));
        setHotelAddress((String)dataRecord.get("HOTEL_ADDRESS"));
        setAirportDistance((String)dataRecord.get("AIRPORT_DISTANCE"));
        setHotelDescription((String)dataRecord.get("HOTEL_DESCRIPTION"));
        setHotelPictureUrl((String)dataRecord.get("HOTEL_PICTURE_URL"));
        setHotelPictureUrl2((String)dataRecord.get("HOTEL_PICTURE_URL_2"));
        setHotelPictureUrl3((String)dataRecord.get("HOTEL_PICTURE_URL_3"));
        setHotelSize((String)dataRecord.get("HOTEL_SIZE"));
        setHotelRating((String)dataRecord.get("HOTEL_RATING"));
        // URL and POST_DATA come from the same record but are handed to the superclass setters
        // rather than stored in this class.
        setUrl((String)dataRecord.get("URL"));
        setPostData((String)dataRecord.get("POST_DATA"));
    }

    public String getHotelName() {
        return hotelName;
    }
    
    private void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }
    
    public String getCityDistance() {
        return cityDistance;
    }
    
    private void setCityDistance(String cityDistance) {
        this.cityDistance = cityDistance;
    }
    
    public String getPriceRange() {
        return priceRange;
    }
    
    private void setPriceRange(String priceRange) {
        this.priceRange = priceRange;
    }
    
    public String getPriceTaxInfo() {
        return priceTaxInfo;
    }
    
    private void setPriceTaxInfo(String priceTaxInfo) {
        this.priceTaxInfo = priceTaxInfo;
    }
    
    public String getPriceRangeOther() {
        return priceRangeOther;
    }
    
    private void setPriceRangeOther(String priceRangeOther) {
        this.priceRangeOther = priceRangeOther;
    }
    
    public String getHotelAddress() {
        return hotelAddress;
    }
    
    private void setHotelAddress(String hotelAddress) {
        this.hotelAddress = hotelAddress;
    }

    public String getAirportDistance() {
        return airportDistance;
    }
    
    private void setAirportDistance(String airportDistance) {
        this.airportDistance = airportDistance;
    }
    
    public String getHotelDescription() {
        return hotelDescription;
    }
    
    private void setHotelDescription(String hotelDescription) {
        this.hotelDescription = hotelDescription;
    }
    
    public String getHotelPictureUrl() {
        return hotelPictureUrl;
    }
    
    private void setHotelPictureUrl(String hotelPictureUrl) {
        this.hotelPictureUrl = hotelPictureUrl;
    }
    
    public String getHotelPictureUrl2() {
        return hotelPictureUrl2;
    }
    
    private void setHotelPictureUrl2(String hotelPictureUrl2) {
        this.hotelPictureUrl2 = hotelPictureUrl2;
    }
    
    public String getHotelPictureUrl3() {
        return hotelPictureUrl3;
    }
    
    private void setHotelPictureUrl3(String hotelPictureUrl3) {
        this.hotelPictureUrl3 = hotelPictureUrl3;
    }
    
    public String getHotelSize() {
        return hotelSize;
    }
    
    private void setHotelSize(String hotelSize) {
        this.hotelSize = hotelSize;
    }

    public String getHotelRating() {
        return hotelRating;
    }
    
    private void setHotelRating(String hotelRating) {
        this.hotelRating = hotelRating;
    }    
    
    /**
     * Both rendering methods return null for every result, so callers get no HTML or XML markup
     * from this class.
     */
    public String getAsHtml() {
        return null;
    }
    
    public String getAsXml() {
        return null;
    }
    
}
