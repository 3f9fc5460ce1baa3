/*
 * Serializable bean that logs one search run for a client. It keeps the client and search as int
 * IDs, along with the text searched for, how many results came back and when.
 */
package com.garvotra.compareall.model.hibernate;

import java.io.Serializable;
import java.util.Date;

public class SearchResult implements Serializable {

    private int searchResultID = -1;

    private int clientID = -1;

    private int searchID = -1;

    /**
     * Starts at -1, not 0, so a record whose count was never set can be told apart from one that
     * found nothing.
     */
    private int resultsReturned = -1;

    /**
     * Null until set, while an empty string is stored as given.
     */
    private String searchString = null;

    private Date timeStamp = null;

    public int getSearchResultID() {
        return searchResultID;
    }

    public void setSearchResultID(int searchResultID) {
        this.searchResultID = searchResultID;
    }

    public int getClientID() {
        return clientID;
    }

    public void setClientID(int clientID) {
        this.clientID = clientID;
    }

    public int getSearchID() {
        return searchID;
    }

    public void setSearchID(int searchID) {
        this.searchID = searchID;
    }

    public int getResultsReturned() {
        return resultsReturned;
    }

    public void setResultsReturned(int resultsReturned) {
        this.resultsReturned = resultsReturned;
    }

    public String getSearchString() {
        return searchString;
    }

    public void setSearchString(String searchString) {
        this.searchString = searchString;
    }

    /**
     * Returns the stored Date object itself, not a copy.
     */
    public Date getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Date timeStamp) {
        this.timeStamp = timeStamp;
    }
}
