/*
 * Serializable bean that holds a client's numeric ID and name; the ID stays -1 and the name null
 * until set.
 */
package com.garvotra.compareall.model.hibernate;

import java.io.Serializable;

public class Client implements Serializable {

    private int clientID = -1;

    private String clientName = null;

    public int getClientID() {
        return clientID;
    }

    public void setClientID(int clientID) {
        this.clientID = clientID;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }
}
