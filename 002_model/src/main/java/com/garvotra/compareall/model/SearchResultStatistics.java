/*
 * Per-client figures kept by SearchResults: how many results arrived and when that client's
 * session finished. SearchResults creates each entry with a count of 0 and a null time, then
 * updates it through the setters.
 */
package com.garvotra.compareall.model;

import java.io.Serializable;
import java.util.Date;

public class
        SearchResultStatistics
        implements Serializable {

    private int clientID;

    /**
     * Raised by one for each result added for this client.
     */
    private int searchResultsCount;

    /**
     * Null until SearchResults stamps it when the session completes.
     */
    private Date finishedAt;

    public SearchResultStatistics(int clientID , int searchResultsCount , Date finishedAt) {
        this.clientID = clientID;
        this.searchResultsCount = searchResultsCount;
        this.finishedAt = finishedAt;
    }

    public void setClientID(int clientID) {
        this.clientID = clientID;
    }

    public int getClientID() {
        return clientID;
    }

    public void setSearchResultsCount(int searchResultsCount) {
        this.searchResultsCount = searchResultsCount;
    }

    public int getSearchResultsCount() {
        return searchResultsCount;
    }

    public void setFinishedAt(Date finishedAt) {
        this.finishedAt = finishedAt;
    }

    public Date getFinishedAt() {
        return finishedAt;
    }
}
