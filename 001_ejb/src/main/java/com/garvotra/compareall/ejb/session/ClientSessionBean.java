/*
 * Reads Client and ClientBid rows and stores new bids, and each call runs in a Hibernate session
 * and transaction of its own. A lookup by primary key returns null when no row has that key.
 */
package com.garvotra.compareall.ejb.session;

import com.garvotra.compareall.ejb.exception.ClientBidCreationException;
import com.garvotra.compareall.ejb.util.HibernateUtil;
import com.garvotra.compareall.model.hibernate.Client;
import com.garvotra.compareall.model.hibernate.ClientBid;

import java.util.List;

import javax.persistence.PersistenceException;

/**
 * Keeps the clients and their bids on the saved searches.
 */
public class ClientSessionBean extends AbstractSessionBean {

    public List getAllClients() {
        return HibernateUtil.find("from Client order by clientID");
    }

    public Client findClientByPrimaryKey(int clientID) {
        return (Client) HibernateUtil.get(Client.class, clientID);
    }

    /**
     * Gets the newest bid on each search of the client that the user's first ClientUser ties the user to.
     */
    public List getLatestClientBids(int userID) {
        // First, the user's ClientUser with the smallest clientUserID chooses the client. Then,
        // for each search, only the bids whose bidDate equals that search's latest date are kept,
        // so two bids that share the newest date both appear. The results are sorted by searchID.
        return HibernateUtil.find("from ClientBid bid where bid.client.clientID = (select clientUser.client.clientID from ClientUser clientUser"
                + " where clientUser.clientUserID = (select min(first.clientUserID) from ClientUser first where first.user.userID = ?1))"
                + " and bid.bidDate = (select max(newest.bidDate) from ClientBid newest where newest.client = bid.client and newest.search = bid.search)"
                + " order by bid.search.searchID", Integer.valueOf(userID));
    }

    /**
     * Returns the given bid after the save has given it its id. A PersistenceException becomes
     * ClientBidCreationException, which keeps only the message.
     */
    public ClientBid createClientBid(ClientBid clientBid) throws ClientBidCreationException {
        try {
            HibernateUtil.save(clientBid);
            return clientBid;
        } catch (PersistenceException e) {
            throw new ClientBidCreationException(e.getMessage());
        }
    }
}
