/*
 * Tests the statistics session bean over a flight search and a hotel search created before each
 * test on initializeDB's three clients. The insert helper stores click-throughs and search results
 * in pairs. Those rows are then read back whole, filtered by client list, search type and date
 * range, and counted per client in reports. Finally checkClientSearches is expected to mail the
 * administrator only when a client's most recent results were all empty. Timestamps are assigned
 * on insert, so the tests bracket them or take them from stored rows.
 */
package com.garvotra.compareall.ejb.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garvotra.compareall.ejb.util.ClientSessionUtil;
import com.garvotra.compareall.ejb.util.InitializationSessionUtil;
import com.garvotra.compareall.ejb.util.SearchSessionUtil;
import com.garvotra.compareall.ejb.util.StatisticsSessionUtil;
import com.garvotra.compareall.model.ClickThrough;
import com.garvotra.compareall.model.SearchResultStatistics;
import com.garvotra.compareall.model.hibernate.Search;
import com.garvotra.compareall.util.SearchConstants;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.mail.internet.MimeMessage;

import org.junit.Before;
import org.junit.Test;

public class StatisticsSessionTest {

    private StatisticsSession statisticsSession = null;

    /**
     * Set by setUp to the ID of each newly created search; it stays -1 until then.
     */
    private int flightSearchID = -1;

    private int hotelSearchID = -1;

    @Before
    public void setUp() throws Exception {
        InitializationSessionUtil.getHome().create().initializeDB();
        statisticsSession = StatisticsSessionUtil.getHome().create();
        flightSearchID = createSearch("London to New York", SearchConstants.SEARCH_TYPE_FLIGHT);
        hotelSearchID = createSearch("Paris hotels", SearchConstants.SEARCH_TYPE_HOTEL);
    }

    private int createSearch(String searchName, int searchTypeID) throws Exception {
        Search search = new Search();
        search.setSearchName(searchName);
        search.setSearchTypeID(searchTypeID);
        return SearchSessionUtil.getHome().create().createSearch(search).getSearchID();
    }

    /** Stores a click-through and a search result of that many results for the client and search, a few milliseconds after the last. */
    private void insert(int clientID, int searchID, int resultsReturned) throws Exception {
        // The 5 ms pause gives each pair a later timestamp than the one before, so the date bounds
        // taken from rows by index below pick out distinct rows.
        Thread.sleep(5);
        statisticsSession.insertClickThrough(clientID, searchID);
        statisticsSession.insertSearchResult(resultsReturned, clientID, searchID, "LHR-JFK");
    }

    @Test
    public void clickThroughsAndSearchResultsAreStoredAndReadBackWhole() throws Exception {
        // Taken before the insert so that the stored timestamp can be checked to lie between this
        // and the moment of the check.
        Date before = new Date();
        insert(2, flightSearchID, 12);
        // The test expects this insert to be the only click-through, at index 0.
        ClickThrough clickThrough = (ClickThrough) statisticsSession.getAllClickThroughs().get(0);
        assertEquals(2, clickThrough.getClientID());
        assertEquals("lastminute.com", clickThrough.getClientName());
        assertTrue(!clickThrough.getTimeStamp().before(before) && !clickThrough.getTimeStamp().after(new Date()));
        SearchResultStatistics searchResult = (SearchResultStatistics) statisticsSession.getAllSearchResults().get(0);
        assertEquals(2, searchResult.getClientID());
        assertEquals(12, searchResult.getSearchResultsCount());
        assertTrue(!searchResult.getFinishedAt().before(before) && !searchResult.getFinishedAt().after(new Date()));
    }

    @Test
    public void theCriteriaKeepOnlyTheClientsTheSearchTypeAndTheDates() throws Exception {
        // The seven pairs are in time order, with rows 0 to 6 for clients 1, 1, 2, 1, 3, 1, 1 and
        // counts 1 to 7; row 3 is the only one on the hotel search.
        insert(1, flightSearchID, 1);
        insert(1, flightSearchID, 2);
        insert(2, flightSearchID, 3);
        insert(1, hotelSearchID, 4);
        insert(3, flightSearchID, 5);
        insert(1, flightSearchID, 6);
        insert(1, flightSearchID, 7);
        ArrayList all = statisticsSession.getAllClickThroughs();
        // Taking the bounds from stored rows 1 and 5 tests that both ends of the date range are
        // inclusive.
        Date start = ((ClickThrough) all.get(1)).getTimeStamp();
        Date end = ((ClickThrough) all.get(5)).getTimeStamp();
        List clients = ClientSessionUtil.getHome().create().getAllClients();
        // With the clients in ID order, removing index 1 drops client 2 from the filter.
        clients.remove(1);
        List clickThroughs = statisticsSession.getClickThroughsByCriteria(clients, SearchConstants.SEARCH_TYPE_FLIGHT, start, end);
        // Of rows 1 to 5, row 2 belongs to client 2 and row 3 to the hotel search, leaving rows 1,
        // 4 and 5 for clients 1, 3 and 1.
        assertEquals(3, clickThroughs.size());
        assertEquals(start, ((ClickThrough) clickThroughs.get(0)).getTimeStamp());
        assertEquals(3, ((ClickThrough) clickThroughs.get(1)).getClientID());
        assertEquals(end, ((ClickThrough) clickThroughs.get(2)).getTimeStamp());
        // The same window, taken from the search results' finish times, must keep the same rows,
        // whose counts are 2, 5 and 6.
        start = ((SearchResultStatistics) statisticsSession.getAllSearchResults().get(1)).getFinishedAt();
        end = ((SearchResultStatistics) statisticsSession.getAllSearchResults().get(5)).getFinishedAt();
        List searchResults = statisticsSession.getSearchResultsByCriteria(clients, SearchConstants.SEARCH_TYPE_FLIGHT, start, end);
        List counts = new ArrayList();
        for (Iterator i = searchResults.iterator(); i.hasNext();) {
            counts.add(Integer.valueOf(((SearchResultStatistics) i.next()).getSearchResultsCount()));
        }
        assertEquals(Arrays.asList(new Integer[] {Integer.valueOf(2), Integer.valueOf(5), Integer.valueOf(6)}), counts);
    }

    @Test
    public void theReportsCountPerClient() throws Exception {
        // For the flight search, client 1 has two results totalling 5 + 7 = 12 and client 2 one
        // result of 0; client 2's hotel row is filtered out, and client 3 has no rows, so no
        // report row.
        insert(1, flightSearchID, 5);
        insert(1, flightSearchID, 7);
        insert(2, flightSearchID, 0);
        insert(2, hotelSearchID, 9);
        List clients = ClientSessionUtil.getHome().create().getAllClients();
        // The window runs from the epoch to one minute ahead, so every row inserted here falls
        // inside it.
        Date start = new Date(0);
        Date end = new Date(System.currentTimeMillis() + 60000);
        List clickThroughs = statisticsSession.getClickThroughReportStatistics(clients, SearchConstants.SEARCH_TYPE_FLIGHT, start, end);
        assertEquals("[[1, 2], [2, 1]]", toString(clickThroughs));
        List searchResults = statisticsSession.getSearchResultReportStatistics(clients, SearchConstants.SEARCH_TYPE_FLIGHT, start, end);
        assertEquals("[[1, 2, 12], [2, 1, 0]]", toString(searchResults));
    }

    /**
     * Each report row is an Object array; turning each into a list gives a comparable string such
     * as [1, 2, 12].
     */
    private static String toString(List rows) {
        List strings = new ArrayList();
        for (Iterator i = rows.iterator(); i.hasNext();) {
            strings.add(Arrays.asList((Object[]) i.next()).toString());
        }
        return strings.toString();
    }

    @Test
    public void checkClientSearchesMailsOnlyWhenTheLastSearchesAllReturnedNothing() throws Exception {
        // Client 2's flight results, in order, are 4 and then two 0s, stored without the helper's
        // pause or any click-throughs.
        statisticsSession.insertSearchResult(4, 2, flightSearchID, "LHR-JFK");
        statisticsSession.insertSearchResult(0, 2, flightSearchID, "LHR-JFK");
        statisticsSession.insertSearchResult(0, 2, flightSearchID, "LHR-JFK");
        // The SMTP server starts only after the inserts and stops in finally, so only mail sent by
        // checkClientSearches is counted.
        GreenMail greenMail = new GreenMail(ServerSetupTest.SMTP);
        greenMail.start();
        try {
            // The last three results include the 4, so nothing is mailed; the last two are both 0,
            // so exactly one mail is expected.
            statisticsSession.checkClientSearches(2, flightSearchID, 3);
            assertEquals(0, greenMail.getReceivedMessages().length);
            statisticsSession.checkClientSearches(2, flightSearchID, 2);
            // The mail is expected both at and from administrator@localhost, and its body must
            // name the client and the search.
            MimeMessage[] messages = greenMail.getReceivedMessagesForDomain("administrator@localhost");
            assertEquals(1, messages.length);
            assertEquals("administrator@localhost", messages[0].getFrom()[0].toString());
            String body = GreenMailUtil.getBody(messages[0]);
            assertTrue(body, body.contains("lastminute.com") && body.contains("London to New York"));
        } finally {
            greenMail.stop();
        }
    }
}
