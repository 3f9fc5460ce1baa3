/*
 * Serializable bean that records one event linking a client ID to a search ID at a point in time.
 * Its fields are set and read only through unchecked getters and setters.
 */
package com.garvotra.compareall.model.hibernate;

import java.io.Serializable;
import java.util.Date;

public class ClickThrough implements Serializable {

    private int clickThroughID = -1;

    /**
     * Client and search are held as bare int IDs, not as objects, and both stay -1 until set.
     */
    private int clientID = -1;

    private int searchID = -1;

    private Date timeStamp = null;

    public int getClickThroughID() {
        return clickThroughID;
    }

    public void setClickThroughID(int clickThroughID) {
        this.clickThroughID = clickThroughID;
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

    /**
     * Returns the stored Date itself, so a caller that changes it also changes this record.
     */
    public Date getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Date timeStamp) {
        this.timeStamp = timeStamp;
    }
}
