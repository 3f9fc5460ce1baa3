/*
 * Builds one car result from a scraped data record: it takes the client ID and name from the
 * caller, and takes the car type, features, price, provider, URL and POST data from fixed keys of
 * the record.
 */
package com.garvotra.compareall.model.car;

import com.garvotra.compareall.model.AbstractSearchResult;

import java.util.Hashtable;

/**
 * A car search result, built from a scraped data record.
 */
public class CarSearchResult extends AbstractSearchResult {

    private String carType = null;
    private String carFeatures = null;
    private String price = null;
    private String provider = null;

    /**
     * Every value is cast to String, so a missing key leaves that field null and a value of
     * another type throws ClassCastException.
     */
    public CarSearchResult(int clientID, String clientName, Hashtable dataRecord) {
        setClientID(clientID);
        setClientName(clientName);
        setCarType((String)dataRecord.get("CAR_TYPE"));
        setCarFeatures((String)dataRecord.get("CAR_FEATURES"));
        setPrice((String)dataRecord.get("PRICE"));
        setProvider((String)dataRecord.get("PROVIDER"));
        setUrl((String)dataRecord.get("URL"));
        setPostData((String)dataRecord.get("POST_DATA"));
    }

    public String getCarType() {
        return carType;
    }

    private void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCarFeatures() {
        return carFeatures;
    }

    private void setCarFeatures(String carFeatures) {
        this.carFeatures = carFeatures;
    }

    public String getPrice() {
        return price;
    }

    private void setPrice(String price) {
        this.price = price;
    }

    public String getProvider() {
        return provider;
    }

    private void setProvider(String provider) {
        this.provider = provider;
    }

    /**
     * Neither rendering builds anything for car results: both return null.
     */
    public String getAsHtml() {
        return null;
    }

    public String getAsXml() {
        return null;
    }
}
