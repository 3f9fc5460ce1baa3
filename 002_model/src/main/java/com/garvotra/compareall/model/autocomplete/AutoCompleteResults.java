/*
 * Pairs a search string with the list of items that matched it. Both are set only in the
 * constructor, and the list is stored as passed rather than copied.
 */
package com.garvotra.compareall.model.autocomplete;

import java.io.Serializable;
import java.util.List;

/**
 * The autocomplete items that match a search string.
 */
public class AutoCompleteResults implements Serializable {

    private String searchString = null;

    private List autoCompleteItems = null;

    public AutoCompleteResults(String searchString, List autoCompleteItems) {
        this.searchString = searchString;
        this.autoCompleteItems = autoCompleteItems;
    }

    public String getSearchString() {
        return searchString;
    }

    public List getAutoCompleteItems() {
        return autoCompleteItems;
    }
}
