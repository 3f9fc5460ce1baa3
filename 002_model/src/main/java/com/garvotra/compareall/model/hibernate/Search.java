/*
 * Serializable bean naming one search. Its ID and type ID both start at -1 until set.
 */
package com.garvotra.compareall.model.hibernate;

import java.io.Serializable;

public class Search implements Serializable {

    private int searchID = -1;

    private String searchName = null;

    /**
     * A plain int code with no range check, so any value is accepted.
     */
    private int searchTypeID = -1;

    public int getSearchID() {
        return searchID;
    }

    public void setSearchID(int searchID) {
        this.searchID = searchID;
    }

    public String getSearchName() {
        return searchName;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public int getSearchTypeID() {
        return searchTypeID;
    }

    public void setSearchTypeID(int searchTypeID) {
        this.searchTypeID = searchTypeID;
    }
}
