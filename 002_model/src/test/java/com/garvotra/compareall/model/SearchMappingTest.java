/*
 * Checks how each site's search turns one generic request into that site's scraping variables. The
 * scrape helper builds a parameter map and instantiates the search class ScrapingSessionUtils
 * names for a client and search type. It then configures the search, runs scrape with System.out
 * redirected, and returns the captured text. The tests compare that text with the line
 * RemoteScrapingSession.scrape prints: session name, host:port, and the variables in the order
 * they were set. A last test reads two fields from a FlightSearchResult built from a record.
 */
package com.garvotra.compareall.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garvotra.compareall.model.flight.FlightSearchResult;
import com.garvotra.compareall.util.ClientConstants;
import com.garvotra.compareall.util.ScrapingSessionUtils;
import com.garvotra.compareall.util.SearchConstants;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import org.junit.Test;

/**
 * Each site's search, as ScrapingSessionUtils hands it out, maps a request through setParams and scrape.
 */
public class SearchMappingTest {

    /** Runs the client's search of that type and returns what its scraping session was given. */
    private String scrape(int clientID, int searchType, String[] params) throws Exception {
        // params alternates keys and values, so an odd length throws
        // ArrayIndexOutOfBoundsException at the last key; e.g. {"A","1","B","2"} becomes {A=1,
        // B=2}.
        Map map = new HashMap();
        for (int i = 0; i < params.length; i += 2) {
            map.put(params[i], params[i + 1]);
        }
        // newInstance needs a public no-argument constructor, and the cast throws
        // ClassCastException unless the named class extends AbstractSearch.
        AbstractSearch search = (AbstractSearch) Class.forName(ScrapingSessionUtils.getScrapingSessionClass(clientID, searchType)).newInstance();
        search.setParams(map);
        search.setScrapingSessionName(ScrapingSessionUtils.getScrapingSessionName(clientID, searchType));
        // Host and port show up in the printed line as localhost:8778; the invoker, client ID and
        // cache host and port return as the trailing INVOKER_ID, CLIENT_ID, CACHE_HOST and
        // CACHE_PORT variables the assertions check.
        search.setGarvoTraHost("localhost");
        search.setGarvoTraPort(8778);
        search.setInvokerID("search-1");
        search.setClientID(clientID);
        search.setCacheHost("localhost");
        search.setCachePort(4201);
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        // The autoflushing stream writes into the buffer; the finally block restores the real
        // stream, so a failing scrape leaves later output uncaptured.
        System.setOut(new PrintStream(captured, true));
        try {
            search.scrape();
        } finally {
            System.setOut(out);
        }
        return captured.toString();
    }

    /**
     * Dates are day/month/year: 05/03/2027 is expected to split into day 05, month 03 and year
     * 2027.
     */
    private static final String[] FLIGHT = {"DEPARTURE_AIRPORT", "LHR", "ARRIVAL_AIRPORT", "JFK",
            "DEPARTURE_DATE", "05/03/2027", "DEPARTURE_TIME", "1", "RETURN_DATE", "12/04/2027", "RETURN_TIME", "3",
            "NUM_ADULTS", "2", "NUM_CHILDREN", "1", "NUM_SENIORS", "0", "NUM_INFANTS", "0", "ROUNDTRIP_ONEWAY", "0"};

    @Test
    public void flightSearchesMapEachSitesRequest() throws Exception {
        String opodo = scrape(ClientConstants.CLIENT_ID_OPODO, SearchConstants.SEARCH_TYPE_FLIGHT, FLIGHT);
        // Only a prefix is compared; this site keeps zero-padded day and month and is expected to
        // turn time code 1 into BEFORE_NINE and 3 into AFTERNOON.
        assertTrue(opodo, opodo.startsWith("RemoteScrapingSession Flight--Opodo.co.uk at localhost:8778 {DEPARTURE_AIRPORT=LHR, ARRIVAL_AIRPORT=JFK, "
                + "DEPARTURE_DAY=05, DEPARTURE_MONTH=03, DEPARTURE_YEAR=2027, DEPARTURE_TIME=BEFORE_NINE, RETURN_DAY=12, RETURN_MONTH=04, "
                + "RETURN_YEAR=2027, RETURN_TIME=AFTERNOON, NUM_ADULTS=2, NUM_CHILDREN=1, NUM_SENIORS=0, NUM_INFANTS=0, ROUNDTRIP_ONEWAY=0, "
                + "CLIENT_ID=1, INVOKER_ID=search-1, CACHE_HOST=localhost, CACHE_PORT=4201}"));
        String lastminute = scrape(ClientConstants.CLIENT_ID_LASTMINUTE, SearchConstants.SEARCH_TYPE_FLIGHT, FLIGHT);
        // Client 2 is expected to drop leading zeros (05 becomes 5, 03 becomes 3), to write times
        // as four-digit clock values, and to turn ROUNDTRIP_ONEWAY 0 into true.
        assertTrue(lastminute, lastminute.contains("DEPARTURE_DAY=5, DEPARTURE_MONTH=3, DEPARTURE_YEAR=2027, DEPARTURE_TIME=0500, "
                + "RETURN_DAY=12, RETURN_MONTH=4, RETURN_YEAR=2027, RETURN_TIME=1200, "));
        assertTrue(lastminute, lastminute.contains("ROUNDTRIP_ONEWAY=true, CLIENT_ID=2,"));
        String ebookers = scrape(ClientConstants.CLIENT_ID_EBOOKERS, SearchConstants.SEARCH_TYPE_FLIGHT, FLIGHT);
        assertTrue(ebookers, ebookers.contains("Flight--ebookers.com"));
        // This site keeps padded months but writes times as bare numbers, 6 and 12.
        assertTrue(ebookers, ebookers.contains("DEPARTURE_TIME=6, RETURN_DAY=12, RETURN_MONTH=04, RETURN_YEAR=2027, RETURN_TIME=12, "));
    }

    @Test
    public void hotelSearchesMapEachSitesRequest() throws Exception {
        String[] hotel = {"DESTINATION_CITY", "Paris", "DESTINATION_COUNTRY", "France", "HOTEL_SEARCH_NAME", "Ritz",
                "CHECK_IN_DATE", "01/06/2027", "CHECK_OUT_DATE", "04/06/2027", "STAY_LENGTH", "3",
                "ADULTS_ROOM", "2", "CHILDREN_ROOM", "0", "NEAR_AIRPORT", "CDG", "NEAR_CITY", "Paris"};
        String opodo = scrape(ClientConstants.CLIENT_ID_OPODO, SearchConstants.SEARCH_TYPE_HOTEL, hotel);
        // For hotels, the first site keeps the city but blanks country and hotel name, splits both
        // dates, and adds NUMBER_OF_ROOMS=1, which the request never gave.
        assertTrue(opodo, opodo.startsWith("RemoteScrapingSession Hotel--Opodo.co.uk at localhost:8778 {DESTINATION_CITY=Paris, DESTINATION_COUNTRY=, "
                + "HOTEL_SEARCH_NAME=, CHECK_IN_DAY=01, CHECK_IN_MONTH=06, CHECK_IN_YEAR=2027, STAY_LENGTH=3, CHECK_OUT_DAY=04, CHECK_OUT_MONTH=06, "
                + "CHECK_OUT_YEAR=2027, NUMBER_OF_ROOMS=1, ADULTS_ROOM=2, CHILDREN_ROOM=0, NEAR_AIRPORT=CDG, NEAR_CITY=Paris, CLIENT_ID=1, "));
        String lastminute = scrape(ClientConstants.CLIENT_ID_LASTMINUTE, SearchConstants.SEARCH_TYPE_HOTEL, hotel);
        // For client 2's hotel search, only the session name and the first variable are checked.
        assertTrue(lastminute, lastminute.startsWith("RemoteScrapingSession Hotel--lastminute.com at localhost:8778 {DESTINATION_CITY=Paris, "));
    }

    @Test
    public void carSearchesMapEachSitesRequest() throws Exception {
        String[] car = {"PICK_UP_LOCATION", "Leeds", "DROP_OFF_LOCATION", "York", "PICK_UP_DATE", "07/08/2027",
                "PICK_UP_TIME", "0930", "DROP_OFF_DATE", "09/08/2027", "DROP_OFF_TIME", "1745", "DRIVER_AGE", "40"};
        String opodo = scrape(ClientConstants.CLIENT_ID_OPODO, SearchConstants.SEARCH_TYPE_CAR, car);
        // Car times keep only the hour: 0930 becomes 09 and 1745 becomes 17.
        assertTrue(opodo, opodo.startsWith("RemoteScrapingSession Car--Opodo.co.uk at localhost:8778 {PICK_UP_LOCATION=Leeds, PICK_UP_DAY=07, "
                + "PICK_UP_MONTH=08, PICK_UP_YEAR=2027, PICK_UP_TIME=09, DROP_OFF_LOCATION=York, DROP_OFF_DAY=09, DROP_OFF_MONTH=08, "
                + "DROP_OFF_YEAR=2027, DROP_OFF_TIME=17, DRIVER_AGE=40, CLIENT_ID=1, "));
        String lastminute = scrape(ClientConstants.CLIENT_ID_LASTMINUTE, SearchConstants.SEARCH_TYPE_CAR, car);
        assertTrue(lastminute, lastminute.contains("Car--Lastminute.com"));
        // Client 2 also drops minutes but writes the hour as 09:00 and 17:00; its car session name
        // is capitalized differently from its hotel one, so the exact case matters.
        assertTrue(lastminute, lastminute.contains("PICK_UP_TIME=09:00, ") && lastminute.contains("DROP_OFF_TIME=17:00, "));
    }

    @Test
    public void flightSearchResultReadsTheArrivalTimeTo() {
        // The record keys are the field names the two getters read back unchanged; the other
        // constructor arguments are not asserted on.
        Hashtable record = new Hashtable();
        record.put("DEPARTURE_CONNECTION_LOCATION_TO", "AMS");
        record.put("ARRIVAL_TIME_TO", "14:05");
        FlightSearchResult result = new FlightSearchResult(1, "opodo.co.uk", record);
        assertEquals("AMS", result.getDepartureConnectionLocationTo());
        assertEquals("14:05", result.getArrivalTimeTo());
    }
}
