/*
 * Tests the cache session bean. A record is refused when no cache object exists under its invoker
 * id. Once createSearchCacheObject has made one, hotel and car records become typed results whose
 * client name is looked up from the record's CLIENT_ID.
 */
package com.garvotra.compareall.ejb.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garvotra.compareall.ejb.util.CacheSessionUtil;
import com.garvotra.compareall.ejb.util.InitializationSessionUtil;
import com.garvotra.compareall.model.SearchResults;
import com.garvotra.compareall.model.car.CarSearchResult;
import com.garvotra.compareall.model.hotel.HotelSearchResult;
import com.garvotra.compareall.util.SearchConstants;

import java.util.Hashtable;

import org.junit.Before;
import org.junit.Test;

public class CacheSessionTest {

    private CacheSession cacheSession = null;

    @Before
    public void setUp() throws Exception {
        InitializationSessionUtil.getHome().create().initializeDB();
        cacheSession = CacheSessionUtil.getHome().create();
    }

    @Test
    public void aRecordForASearchThatDoesNotExistIsRefused() throws Exception {
        Hashtable record = new Hashtable();
        record.put("CLIENT_ID", "1");
        // No cache object was created under this id, so the insert is expected to return false
        // rather than throw.
        assertFalse(cacheSession.insertDataRecordIntoCache("no-such-search", SearchConstants.SEARCH_TYPE_FLIGHT, record));
    }

    @Test
    public void hotelAndCarRecordsBecomeTheirResults() throws Exception {
        // A cache object must exist under the id before records for it are accepted.
        cacheSession.createSearchCacheObject("hotel-run", SearchConstants.SEARCH_TYPE_HOTEL);
        Hashtable record = new Hashtable();
        record.put("CLIENT_ID", "2");
        record.put("HOTEL_NAME", "Hotel du Louvre");
        record.put("URL", "http://www.lastminute.com/hotel");
        assertTrue(cacheSession.insertDataRecordIntoCache("hotel-run", SearchConstants.SEARCH_TYPE_HOTEL, record));
        SearchResults hotels = cacheSession.getSearchResults("hotel-run");
        // For a hotel search the results expect two scraping sessions in total; SearchSessionTest
        // expects three for a flight search.
        assertEquals(2, hotels.getTotalScrapingSessions());
        HotelSearchResult hotel = (HotelSearchResult) hotels.getSearchResultsIterator().next();
        // The record carries only CLIENT_ID 2, so the name comes from the stored client, which is
        // lastminute.com in initializeDB's data.
        assertEquals("lastminute.com", hotel.getClientName());
        assertEquals("Hotel du Louvre", hotel.getHotelName());
        assertEquals("http://www.lastminute.com/hotel", hotel.getUrl());

        // A second cache object of another type sits under its own id beside the hotel one.
        cacheSession.createSearchCacheObject("car-run", SearchConstants.SEARCH_TYPE_CAR);
        record = new Hashtable();
        record.put("CLIENT_ID", "1");
        record.put("CAR_TYPE", "Compact");
        record.put("CAR_FEATURES", "Air conditioning");
        record.put("PRICE", "120.00");
        record.put("PROVIDER", "Avis");
        assertTrue(cacheSession.insertDataRecordIntoCache("car-run", SearchConstants.SEARCH_TYPE_CAR, record));
        CarSearchResult car = (CarSearchResult) cacheSession.getSearchResults("car-run").getSearchResultsIterator().next();
        // CLIENT_ID 1 resolves to opodo.co.uk, and the price keeps the exact string it was given.
        assertEquals("opodo.co.uk", car.getClientName());
        assertEquals("Compact", car.getCarType());
        assertEquals("Air conditioning", car.getCarFeatures());
        assertEquals("120.00", car.getPrice());
        assertEquals("Avis", car.getProvider());
    }
}
