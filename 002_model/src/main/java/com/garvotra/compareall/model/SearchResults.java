/*
 * Collects results from several scraping sessions and keeps per-client statistics and a count of
 * finished sessions. A caller sets the expected total of sessions, adds each result as it arrives,
 * and reports each client's session as complete. scrapingSessionsHaveCompleted then compares the
 * two session counters. Statistics live in a map keyed by the boxed client id.
 */
package com.garvotra.compareall.model;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Destination for search results.
 */
public class
SearchResults
implements Serializable {

    private int totalScrapingSessions = 0;

    private int numCompletedScrapingSessions = 0;

    /**
     * Created lazily by getSearchResults, so every access goes through that method rather than the
     * field.
     */
    private HashSet searchResults = null;

    private int searchType = 0;

    /**
     * Maps an Integer client id to its SearchResultStatistics; setStatisticsMap can replace the
     * whole map.
     */
    private HashMap statisticsMap = new HashMap();

    /**
     * Gets the search results.
     */
    private HashSet
    getSearchResults() {
        if (searchResults == null) {
            searchResults = new HashSet();
        }
        return searchResults;
    }

    /**
     * Adds a search result.
     */
    public void
    addSearchResult(AbstractSearchResult searchResult) {

        /* Adds the search result */
        getSearchResults().add(searchResult);

        /* Updates the search result statistics map */
        int clientID = searchResult.getClientID();
        // The first result for a client finds no entry, so a new one starts at 0 and is raised to
        // 1 below.
        SearchResultStatistics statistics = (SearchResultStatistics) statisticsMap.get(new Integer(clientID));
        if (statistics == null) {
            statistics = new SearchResultStatistics(clientID , 0 , null);
        }
        statistics.setSearchResultsCount(statistics.getSearchResultsCount() + 1);
        // The put matters only for a newly created entry; for an existing one it stores the same
        // object again. A result equal to one already in the set is not stored twice, yet the
        // client's count still rises.
        statisticsMap.put(new Integer(clientID) , statistics);
    }

    /**
     * Gets an iterator over search results.
     */
    public Iterator
    getSearchResultsIterator() {
        return getSearchResults().iterator();
    }

    /**
     * Gets the number of search results.
     */
    public int
    getNumSearchResults() {
        return getSearchResults().size();
    }

    public void
    scrapingSessionHasBeenCompleted(int clientID) {
        
        /* Updates global statistics */
        incrementNumCompletedScrapingSessions();

        /* Updates local statistics */
        SearchResultStatistics statistics = (SearchResultStatistics) statisticsMap.get(new Integer(clientID));
        // A client that finishes with no results still gets an entry, with a count of 0.
        if (statistics == null) {
            statistics = new SearchResultStatistics(clientID , 0 , null);
        }
        // Uses the current time; reporting the same client again overwrites this time and raises
        // the global counter again.
        statistics.setFinishedAt(new Date());
        statisticsMap.put(new Integer(clientID), statistics);
    }

    public boolean scrapingSessionsHaveCompleted() {
        // Compares with equality only. For example, with a total of 3 this becomes true after the
        // third completion; if the total was never set, 0 equals 0 and it is true at once.
        return (getTotalScrapingSessions() == getNumCompletedScrapingSessions());
    }

    public int getTotalScrapingSessions() {
        return totalScrapingSessions;
    }

    public void setTotalScrapingSessions(int totalScrapingSessions) {
        this.totalScrapingSessions = totalScrapingSessions;
    }

    public int getNumCompletedScrapingSessions() {
        return numCompletedScrapingSessions;
    }

    public void incrementNumCompletedScrapingSessions() {
        this.numCompletedScrapingSessions++;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setStatisticsMap(HashMap statisticsMap) {
        this.statisticsMap = statisticsMap;
    }

    public HashMap getStatisticsMap() {
        return statisticsMap;
    }
}
