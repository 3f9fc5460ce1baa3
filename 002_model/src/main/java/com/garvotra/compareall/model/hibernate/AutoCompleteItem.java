/*
 * Serializable bean that pairs one text entry with a client's numeric ID, read and written only
 * through plain getters and setters that do no checking.
 */
package com.garvotra.compareall.model.hibernate;

import java.io.Serializable;

public class AutoCompleteItem implements Serializable {

    /**
     * Both IDs start at -1 until a setter assigns them, so -1 marks a value not yet set.
     */
    private int autoCompleteItemID = -1;

    private int clientID = -1;

    private String text = null;

    public int getAutoCompleteItemID() {
        return autoCompleteItemID;
    }

    public void setAutoCompleteItemID(int autoCompleteItemID) {
        this.autoCompleteItemID = autoCompleteItemID;
    }

    public int getClientID() {
        return clientID;
    }

    public void setClientID(int clientID) {
        this.clientID = clientID;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
