/*
 * Serializable bean for one bid, made up of a client, a search, an amount and a date. Unlike the
 * beans that keep other records as int IDs, it holds the Client and Search objects themselves.
 */
package com.garvotra.compareall.model.hibernate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class ClientBid implements Serializable {

    private int clientBidID = -1;

    /**
     * Both references start null, so a caller must check them before following them.
     */
    private Client client = null;

    private Search search = null;

    /**
     * BigDecimal keeps the amount exact; it is null until set, not zero.
     */
    private BigDecimal bidAmount = null;

    private Date bidDate = null;

    public int getClientBidID() {
        return clientBidID;
    }

    public void setClientBidID(int clientBidID) {
        this.clientBidID = clientBidID;
    }

    public Client getClient() {
        return client;
    }

    public void setClient(Client client) {
        this.client = client;
    }

    public Search getSearch() {
        return search;
    }

    public void setSearch(Search search) {
        this.search = search;
    }

    public BigDecimal getBidAmount() {
        return bidAmount;
    }

    public void setBidAmount(BigDecimal bidAmount) {
        this.bidAmount = bidAmount;
    }

    public Date getBidDate() {
        return bidDate;
    }

    public void setBidDate(Date bidDate) {
        this.bidDate = bidDate;
    }
}
