/*
 * Starts a search by registering its cache object with the cache bean, then starting one
 * background thread for each client that has a scraping session class. Each thread gets the search
 * parameters and the scraping-server and cache addresses from the env-entries. The search name
 * travels with each session as its invoker ID, which ties the records posted back to that cache
 * entry. The other methods look up, store, edit and delete saved Search rows through
 * HibernateUtil, and they turn persistence failures into checked exceptions.
 */
package com.garvotra.compareall.ejb.session;

import com.garvotra.compareall.ejb.exception.DeleteSearchException;
import com.garvotra.compareall.ejb.exception.EditSearchException;
import com.garvotra.compareall.ejb.exception.SearchCreationException;
import com.garvotra.compareall.ejb.util.CacheSessionUtil;
import com.garvotra.compareall.ejb.util.HibernateUtil;
import com.garvotra.compareall.model.AbstractSearch;
import com.garvotra.compareall.model.hibernate.Client;
import com.garvotra.compareall.model.hibernate.Search;
import com.garvotra.compareall.util.ScrapingSessionUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.ejb.EJBException;
import javax.persistence.PersistenceException;

/**
 * Starts travel searches across the client sites, and keeps the saved searches.
 */
public class SearchSessionBean extends AbstractSessionBean {

    /**
     * A failure during setup, such as a missing env-entry or a class that cannot be loaded,
     * becomes an EJBException. A failure inside a started scrape never reaches this point, because
     * it happens on another thread.
     */
    public void initiateSearch(String searchName, HashMap searchParams, int searchTypeId) {
        try {
            startScrapingSessions(searchName, searchParams, searchTypeId);
        } catch (Exception e) {
            throw new EJBException(e);
        }
    }

    private void startScrapingSessions(String searchName, HashMap searchParams, int searchTypeId) throws Exception {

        /* Creates the cache object that the scraping sessions post their records to */
        CacheSessionUtil.getLocalHome().create().createSearchCacheObject(searchName, searchTypeId);

        // The host env-entries must be Strings and the port env-entries Integers, or these casts
        // throw ClassCastException.
        String scrapingServerHost = (String) getEnvEntry("scrapingServerHost");
        int scrapingServerPort = ((Integer) getEnvEntry("scrapingServerPort")).intValue();
        String cacheHost = (String) getEnvEntry("cacheHost");
        int cachePort = ((Integer) getEnvEntry("cachePort")).intValue();

        /* Starts one scraping session for each stored client that has one for the search type */
        for (Iterator clients = HibernateUtil.find("from Client").iterator(); clients.hasNext();) {
            int clientID = ((Client) clients.next()).getClientID();
            String searchClass = ScrapingSessionUtils.getScrapingSessionClass(clientID, searchTypeId);
            // Clients with no scraping session class for this search type are skipped.
            if (searchClass == null) {
                continue;
            }
            // Loads the class by name and calls its no-argument constructor. If the class or
            // constructor is missing, the loop stops: threads already started keep running, and
            // later clients get no session.
            final AbstractSearch search = (AbstractSearch) Class.forName(searchClass).newInstance();
            search.setParams(searchParams);
            search.setScrapingSessionName(ScrapingSessionUtils.getScrapingSessionName(clientID, searchTypeId));
            search.setGarvoTraHost(scrapingServerHost);
            search.setGarvoTraPort(scrapingServerPort);
            search.setCacheHost(cacheHost);
            search.setCachePort(cachePort);
            // The search name becomes the invoker ID, which is sent to the scraping session
            // together with the cache host and port.
            search.setInvokerID(searchName);
            search.setClientID(clientID);

            /* A search scrapes in the calling thread: each runs in a thread of its own */
            new Thread(() -> {
                try {
                    // Errors are only written to standard error, so the caller of initiateSearch
                    // is never told that a session failed.
                    search.scrape();
                } catch (Exception e) {
                    System.err.println("SearchSessionBean: the scraping session " + search.getInvokerID() + " of client " + search.getClientID() + " failed");
                    e.printStackTrace();
                }
            }).start();
        }
    }

    public List getSearchesBySearchTypeID(int searchTypeID) {
        // Returns the Search rows of the given type in no particular order, because the query has
        // no order by.
        return HibernateUtil.find("from Search where searchTypeID = ?1", Integer.valueOf(searchTypeID));
    }

    public Search findSearchByPrimaryKey(int searchID) {
        return (Search) HibernateUtil.get(Search.class, searchID);
    }

    /**
     * Returns the given object after the save, which gives it its id.
     */
    public Search createSearch(Search searchToCreate) throws SearchCreationException {
        try {
            HibernateUtil.save(searchToCreate);
            return searchToCreate;
        } catch (PersistenceException e) {
            throw new SearchCreationException(e.getMessage());
        }
    }

    /**
     * Only PersistenceException becomes EditSearchException; any other runtime error passes
     * through unchanged.
     */
    public void editSearch(Search searchToEdit) throws EditSearchException {
        try {
            HibernateUtil.update(searchToEdit);
        } catch (PersistenceException e) {
            throw new EditSearchException(e.getMessage());
        }
    }

    public void deleteSearch(Search searchToDelete) throws DeleteSearchException {
        // Uses only the id of the given object, and loads the stored row before deleting it. An id
        // with no stored row throws DeleteSearchException.
        if (!HibernateUtil.delete(Search.class, searchToDelete.getSearchID())) {
            throw new DeleteSearchException("No search is stored with the id " + searchToDelete.getSearchID());
        }
    }
}
