/*
 * Remote EJB component interface for reading clients and their bids and for creating a bid. Each
 * method declares RemoteException, as EJBObject requires.
 */
package com.garvotra.compareall.ejb.session;

import com.garvotra.compareall.ejb.exception.ClientBidCreationException;
import com.garvotra.compareall.model.hibernate.Client;
import com.garvotra.compareall.model.hibernate.ClientBid;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface ClientSession extends EJBObject {

    public List getAllClients() throws RemoteException;
    public Client findClientByPrimaryKey(int clientID) throws RemoteException;
    /**
     * Takes a user id rather than a client id, and returns a raw List.
     */
    public List getLatestClientBids(int userID) throws RemoteException;
    public ClientBid createClientBid(ClientBid clientBid) throws ClientBidCreationException, RemoteException;
}
