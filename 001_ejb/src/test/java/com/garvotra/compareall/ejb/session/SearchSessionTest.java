/*
 * Tests the search session bean in two ways. The first starts a flight search, captures standard
 * output to see the one scraping session launched per client with that client's parameters, and
 * then feeds records into the cache under the same invoker id; results count as complete only
 * after three sessions report finished. The second takes a saved Search through create, list by
 * type, edit, find and delete, and expects editing or deleting it once removed, and creating a
 * nameless search, to throw.
 */
package com.garvotra.compareall.ejb.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.garvotra.compareall.ejb.exception.DeleteSearchException;
import com.garvotra.compareall.ejb.exception.EditSearchException;
import com.garvotra.compareall.ejb.exception.SearchCreationException;
import com.garvotra.compareall.ejb.util.CacheSessionUtil;
import com.garvotra.compareall.ejb.util.InitializationSessionUtil;
import com.garvotra.compareall.ejb.util.SearchSessionUtil;
import com.garvotra.compareall.model.SearchResults;
import com.garvotra.compareall.model.flight.FlightSearchResult;
import com.garvotra.compareall.model.hibernate.Search;
import com.garvotra.compareall.util.SearchConstants;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import org.junit.Before;
import org.junit.Test;

public class SearchSessionTest {

    private SearchSession searchSession = null;

    @Before
    public void setUp() throws Exception {
        InitializationSessionUtil.getHome().create().initializeDB();
        searchSession = SearchSessionUtil.getHome().create();
    }

    @Test
    public void aFlightSearchRunsOneScrapingSessionPerClientAndGathersItsRecords() throws Exception {
        // These are the search parameters; the output checks below show the time code 1 turned
        // into a different value for each client.
        HashMap params = new HashMap();
        params.put("DEPARTURE_AIRPORT", "LHR");
        params.put("ARRIVAL_AIRPORT", "JFK");
        params.put("DEPARTURE_DATE", "05/03/2027");
        params.put("DEPARTURE_TIME", "1");
        params.put("RETURN_DATE", "12/04/2027");
        params.put("RETURN_TIME", "3");
        params.put("ROUNDTRIP_ONEWAY", "0");
        // The scraping sessions can only be observed through what they print, so System.out is
        // swapped for a buffer; autoflush makes each line visible to the polling loop at once.
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured, true));
        try {
            searchSession.initiateSearch("flight-run", params, SearchConstants.SEARCH_TYPE_FLIGHT);
            // initiateSearch returns before the sessions print, so this polls every 50 ms, at most
            // 200 times (10 s), for three markers; splitting on the marker gives one more piece
            // than there are markers, hence 4.
            for (int i = 0; i < 200 && captured.toString().split("RemoteScrapingSession ").length < 4; i++) {
                Thread.sleep(50);
            }
        } finally {
            // Restored in finally so that a failing search cannot leave the runner's output
            // captured.
            System.setOut(out);
        }
        String scraped = captured.toString();
        // The captured text is the assertion message, so a failure shows what was printed.
        assertEquals(scraped, 4, scraped.split("RemoteScrapingSession ").length);
        // Client 1 expects DEPARTURE_TIME 1 rewritten as BEFORE_NINE, followed by the invoker id
        // and the cache host and port the session reports back to; clients 2 and 3 expect 0500 and
        // 6.
        assertTrue(scraped, scraped.matches("(?s).*Flight--Opodo.co.uk at 127.0.0.1:8778 \\{[^}]*DEPARTURE_TIME=BEFORE_NINE, [^}]*CLIENT_ID=1, INVOKER_ID=flight-run, CACHE_HOST=127.0.0.1, CACHE_PORT=4201}.*"));
        assertTrue(scraped, scraped.matches("(?s).*Flight--lastminute.com at 127.0.0.1:8778 \\{[^}]*DEPARTURE_TIME=0500, [^}]*CLIENT_ID=2, INVOKER_ID=flight-run, .*"));
        assertTrue(scraped, scraped.matches("(?s).*Flight--ebookers.com at 127.0.0.1:8778 \\{[^}]*DEPARTURE_TIME=6, [^}]*CLIENT_ID=3, INVOKER_ID=flight-run, .*"));

        CacheSession cacheSession = CacheSessionUtil.getHome().create();
        Hashtable record = new Hashtable();
        record.put("CLIENT_ID", "1");
        record.put("FLIGHT_PRICE", "199.00");
        // Insertion succeeding under flight-run shows that initiateSearch made the cache object,
        // since CacheSessionTest shows an unknown id is refused.
        assertTrue(cacheSession.insertDataRecordIntoCache("flight-run", SearchConstants.SEARCH_TYPE_FLIGHT, record));
        record.put("CLIENT_ID", "2");
        record.put("FLIGHT_PRICE", "205.50");
        assertTrue(cacheSession.insertDataRecordIntoCache("flight-run", SearchConstants.SEARCH_TYPE_FLIGHT, record));
        // Three sessions were started, so two finish reports leave the results incomplete and the
        // third completes them.
        cacheSession.setScrapingSessionFinished("flight-run", SearchConstants.SEARCH_TYPE_FLIGHT);
        cacheSession.setScrapingSessionFinished("flight-run", SearchConstants.SEARCH_TYPE_FLIGHT);
        assertFalse(cacheSession.getSearchResults("flight-run").scrapingSessionsHaveCompleted());
        cacheSession.setScrapingSessionFinished("flight-run", SearchConstants.SEARCH_TYPE_FLIGHT);
        SearchResults searchResults = cacheSession.getSearchResults("flight-run");
        assertTrue(searchResults.scrapingSessionsHaveCompleted());
        // A TreeMap orders the prices by client name, so the comparison does not depend on the
        // order in which results iterate.
        TreeMap prices = new TreeMap();
        for (Iterator i = searchResults.getSearchResultsIterator(); i.hasNext();) {
            FlightSearchResult result = (FlightSearchResult) i.next();
            prices.put(result.getClientName(), result.getFlightPrice());
        }
        assertEquals("{lastminute.com=205.50, opodo.co.uk=199.00}", prices.toString());
    }

    @Test
    public void savedSearchesAreCreatedListedEditedFoundAndDeleted() throws Exception {
        Search search = new Search();
        search.setSearchName("London to New York");
        search.setSearchTypeID(SearchConstants.SEARCH_TYPE_FLIGHT);
        // The returned Search carries its new ID, which every later lookup uses.
        search = searchSession.createSearch(search);
        Search hotel = new Search();
        hotel.setSearchName("Paris hotels");
        hotel.setSearchTypeID(SearchConstants.SEARCH_TYPE_HOTEL);
        searchSession.createSearch(hotel);
        List flights = searchSession.getSearchesBySearchTypeID(SearchConstants.SEARCH_TYPE_FLIGHT);
        assertEquals(1, flights.size());
        // Listing by the flight type must leave out the hotel search created just before.
        assertEquals(search.getSearchID(), ((Search) flights.get(0)).getSearchID());

        search.setSearchName("London to Boston");
        searchSession.editSearch(search);
        assertEquals("London to Boston", searchSession.findSearchByPrimaryKey(search.getSearchID()).getSearchName());

        searchSession.deleteSearch(search);
        assertNull(searchSession.findSearchByPrimaryKey(search.getSearchID()));
        // The search is no longer stored, so editing it or deleting it again must raise the bean's
        // checked exceptions.
        try {
            searchSession.editSearch(search);
            fail("edited a search that isn't stored");
        } catch (EditSearchException e) {
        }
        try {
            searchSession.deleteSearch(search);
            fail("deleted a search that isn't stored");
        } catch (DeleteSearchException e) {
        }
        try {
            // A Search with no name must be refused at creation.
            searchSession.createSearch(new Search());
            fail("created a search with no name");
        } catch (SearchCreationException e) {
        }
    }
}
