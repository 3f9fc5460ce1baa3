/*
 * Tests the client session bean on the three clients that initializeDB stores. It covers listing
 * clients, finding them by key, storing bids through the bid helper and reading a user's latest
 * bids. The latest-bid test ties a new user to client 1 with createClientUser, then expects only
 * that client's newest bid on each search. A bid for a client that is not stored must fail with
 * ClientBidCreationException.
 */
package com.garvotra.compareall.ejb.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.garvotra.compareall.ejb.exception.ClientBidCreationException;
import com.garvotra.compareall.ejb.util.ClientSessionUtil;
import com.garvotra.compareall.ejb.util.InitializationSessionUtil;
import com.garvotra.compareall.ejb.util.SearchSessionUtil;
import com.garvotra.compareall.model.hibernate.Client;
import com.garvotra.compareall.model.hibernate.ClientBid;
import com.garvotra.compareall.model.hibernate.Search;
import com.garvotra.compareall.util.SearchConstants;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class ClientSessionTest {

    private ClientSession clientSession = null;

    @Before
    public void setUp() throws Exception {
        InitializationSessionUtil.getHome().create().initializeDB();
        clientSession = ClientSessionUtil.getHome().create();
    }

    /**
     * Stores a flight search so that bids have a stored Search to refer to.
     */
    private Search createSearch(String searchName) throws Exception {
        Search search = new Search();
        search.setSearchName(searchName);
        search.setSearchTypeID(SearchConstants.SEARCH_TYPE_FLIGHT);
        return SearchSessionUtil.getHome().create().createSearch(search);
    }

    /**
     * Builds a bid whose date is the given milliseconds since the epoch and stores it through the
     * bean under test.
     */
    private ClientBid bid(Client client, Search search, String amount, long bidDate) throws Exception {
        ClientBid clientBid = new ClientBid();
        clientBid.setClient(client);
        clientBid.setSearch(search);
        clientBid.setBidAmount(new BigDecimal(amount));
        clientBid.setBidDate(new Date(bidDate));
        return clientSession.createClientBid(clientBid);
    }

    @Test
    public void theClientsAreThoseThatInitializeDBStores() throws Exception {
        List clients = clientSession.getAllClients();
        // The clients are expected in ID order, so index 1 is client 2; key 4 lies beyond the
        // three stored clients and must give null.
        assertEquals(3, clients.size());
        assertEquals("lastminute.com", ((Client) clients.get(1)).getClientName());
        assertEquals("ebookers.com", clientSession.findClientByPrimaryKey(3).getClientName());
        assertNull(clientSession.findClientByPrimaryKey(4));
    }

    @Test
    public void theLatestBidsAreTheNewestOfTheUsersClientOnEachSearch() throws Exception {
        Client opodo = clientSession.findClientByPrimaryKey(1);
        // createClientUser stores a ClientUser tying the new user to opodo; getLatestClientBids
        // has to reach the user's client through that tie.
        int userID = UserSessionTest.getUserSession().createClientUser(UserSessionTest.newUser("olivia", "Olivia", "Hart"), opodo).getUserID();
        Search london = createSearch("London to New York");
        Search paris = createSearch("Paris to Rome");
        // On London, the 2.25 bid at 2000000 ms is newer than the 1.50 bid at 1000000 ms; client
        // 2's 9.00 bid is the newest of all but belongs to another client.
        bid(opodo, london, "1.50", 1000000L);
        bid(opodo, london, "2.25", 2000000L);
        bid(opodo, paris, "0.75", 1000000L);
        bid(clientSession.findClientByPrimaryKey(2), london, "9.00", 3000000L);
        List bids = clientSession.getLatestClientBids(userID);
        // Two searches give two bids: the newest London bid, 2.25, first, then Paris's only bid,
        // 0.75.
        assertEquals(2, bids.size());
        assertEquals(new BigDecimal("2.25"), ((ClientBid) bids.get(0)).getBidAmount());
        assertEquals("London to New York", ((ClientBid) bids.get(0)).getSearch().getSearchName());
        assertEquals(new BigDecimal("0.75"), ((ClientBid) bids.get(1)).getBidAmount());
    }

    @Test
    public void aBidForAClientThatIsNotStoredIsRefused() throws Exception {
        // Client 99 exists only in memory, beyond the three stored clients, so storing a bid that
        // refers to it must be refused.
        Client unknown = new Client();
        unknown.setClientID(99);
        unknown.setClientName("unknown.com");
        try {
            bid(unknown, createSearch("London to New York"), "1.00", 1000000L);
            fail("created a bid for a client that isn't stored");
        } catch (ClientBidCreationException e) {
        }
    }
}
