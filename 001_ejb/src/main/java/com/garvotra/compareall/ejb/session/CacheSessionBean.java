/*
 * Keeps the in-memory results of each running search in a static Hashtable keyed by search name,
 * so any instance of this bean reaches the same entries. A search must first be registered with
 * createSearchCacheObject, which also counts how many clients have a scraping session for the
 * search type. Each record posted after that becomes a flight, hotel or car result and is appended
 * to the list. Each finished session raises a completion counter, and callers read progress
 * through getSearchResults.
 */
package com.garvotra.compareall.ejb.session;

import com.garvotra.compareall.ejb.util.HibernateUtil;
import com.garvotra.compareall.model.AbstractSearchResult;
import com.garvotra.compareall.model.SearchResults;
import com.garvotra.compareall.model.car.CarSearchResult;
import com.garvotra.compareall.model.flight.FlightSearchResult;
import com.garvotra.compareall.model.hibernate.Client;
import com.garvotra.compareall.model.hotel.HotelSearchResult;
import com.garvotra.compareall.util.ClientUtils;
import com.garvotra.compareall.util.ScrapingSessionUtils;
import com.garvotra.compareall.util.SearchConstants;

import java.util.Hashtable;
import java.util.Iterator;

/**
 * Gathers the data records that the scraping sessions of each running search post.
 */
public class CacheSessionBean extends AbstractSessionBean {

    /** The SearchResults of each running search, by search name, shared by every instance. */
    private static final Hashtable cache = new Hashtable();

    /**
     * The expected session count is the number of stored clients whose scraping session name is
     * non-null for this type: three clients of which two have flight sessions give 2. Putting an
     * entry under a name that is already present replaces the earlier SearchResults along with its
     * results.
     */
    public void createSearchCacheObject(String searchName, int searchTypeId) {
        SearchResults searchResults = new SearchResults();
        searchResults.setSearchType(searchTypeId);
        int totalScrapingSessions = 0;
        for (Iterator clients = HibernateUtil.find("from Client").iterator(); clients.hasNext();) {
            if (ScrapingSessionUtils.getScrapingSessionName(((Client) clients.next()).getClientID(), searchTypeId) != null) {
                totalScrapingSessions++;
            }
        }
        searchResults.setTotalScrapingSessions(totalScrapingSessions);
        cache.put(searchName, searchResults);
    }

    /**
     * Returns false when no cache object is registered under the name, so the record is dropped.
     * The CLIENT_ID entry must be a decimal String, or parseInt or the cast throws. For a type
     * other than flight, hotel or car, searchResult stays null and null is what gets added.
     */
    public boolean insertDataRecordIntoCache(String searchName, int searchTypeId, Hashtable dataRecord) {
        SearchResults searchResults = (SearchResults) cache.get(searchName);
        if (searchResults == null) {
            return false;
        }
        int clientID = Integer.parseInt((String) dataRecord.get(SearchConstants.CLIENT_ID));
        String clientName = ClientUtils.getClientNameFromID(clientID);
        AbstractSearchResult searchResult = null;
        if (searchTypeId == SearchConstants.SEARCH_TYPE_FLIGHT) {
            searchResult = new FlightSearchResult(clientID, clientName, dataRecord);
        } else if (searchTypeId == SearchConstants.SEARCH_TYPE_HOTEL) {
            searchResult = new HotelSearchResult(clientID, clientName, dataRecord);
        } else if (searchTypeId == SearchConstants.SEARCH_TYPE_CAR) {
            searchResult = new CarSearchResult(clientID, clientName, dataRecord);
        }
        // Locks the shared SearchResults because several calls for the same search can append at
        // the same time. Hashtable synchronizes only its own map operations, not the objects
        // stored in it.
        synchronized (searchResults) {
            searchResults.addSearchResult(searchResult);
        }
        return true;
    }

    public void setScrapingSessionFinished(String searchName, int searchTypeId) {
        SearchResults searchResults = (SearchResults) cache.get(searchName);
        if (searchResults != null) {
            // Uses the same monitor as the insert, so the result list and the completion count
            // change under one lock. An unknown search name is ignored.
            synchronized (searchResults) {
                searchResults.incrementNumCompletedScrapingSessions();
            }
        }
    }

    public SearchResults getSearchResults(String searchName) {
        return (SearchResults) cache.get(searchName);
    }
}
