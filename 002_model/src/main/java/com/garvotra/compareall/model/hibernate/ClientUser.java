/*
 * Serializable bean that joins one User to one Client. It holds both as object references, and an
 * ID of its own starts at -1.
 */
package com.garvotra.compareall.model.hibernate;

import java.io.Serializable;

public class ClientUser implements Serializable {

    private int clientUserID = -1;

    /**
     * Starts null and is never checked, so the link can exist half filled.
     */
    private User user = null;

    private Client client = null;

    public int getClientUserID() {
        return clientUserID;
    }

    public void setClientUserID(int clientUserID) {
        this.clientUserID = clientUserID;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Client getClient() {
        return client;
    }

    public void setClient(Client client) {
        this.client = client;
    }
}
