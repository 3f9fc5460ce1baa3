/*
 * Records click-through and search-result rows, each stamped with the server's current time, and
 * answers report queries over them. checkClientSearches reads the newest results of one client and
 * saved search, and mails the administrator when a full window of them all returned zero. The four
 * report methods share one query builder that joins each row to its Search, so it can filter by
 * client list, search type and date range. Two of them return per-client aggregates, and two map
 * the rows to model objects through toClickThroughs and toSearchResultStatistics.
 */
package com.garvotra.compareall.ejb.session;

import com.garvotra.compareall.ejb.util.HibernateUtil;
import com.garvotra.compareall.ejb.util.MailSessionUtil;
import com.garvotra.compareall.model.ClickThrough;
import com.garvotra.compareall.model.SearchResultStatistics;
import com.garvotra.compareall.model.hibernate.Client;
import com.garvotra.compareall.model.hibernate.Search;
import com.garvotra.compareall.model.hibernate.SearchResult;
import com.garvotra.compareall.util.ClientUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.ejb.EJBException;

/**
 * Keeps the click-throughs and search results of the clients, and reports on them.
 */
public class StatisticsSessionBean extends AbstractSessionBean {

    /** The criteria of a report: the clients ?1, the search type ?2 of the saved search, and the dates ?3 to ?4. */
    private static final String CRITERIA = " where row.clientID in (?1) and row.searchID = search.searchID"
            + " and search.searchTypeID = ?2 and row.timeStamp between ?3 and ?4";

    public void insertClickThrough(int clientID, int searchID) {
        // Written fully qualified because the imported ClickThrough is the model class; this one
        // is the persisted row.
        com.garvotra.compareall.model.hibernate.ClickThrough clickThrough = new com.garvotra.compareall.model.hibernate.ClickThrough();
        clickThrough.setClientID(clientID);
        clickThrough.setSearchID(searchID);
        clickThrough.setTimeStamp(new Date());
        HibernateUtil.save(clickThrough);
    }

    public void insertSearchResult(int resultsReturned, int clientID, int searchID, String searchString) {
        SearchResult searchResult = new SearchResult();
        searchResult.setResultsReturned(resultsReturned);
        searchResult.setClientID(clientID);
        searchResult.setSearchID(searchID);
        searchResult.setSearchString(searchString);
        searchResult.setTimeStamp(new Date());
        HibernateUtil.save(searchResult);
    }

    /**
     * Mails the administrator where the client's last searches of that saved search all returned nothing.
     */
    public void checkClientSearches(int clientID, int searchId, int quantity) {
        // Returns the newest rows first, with searchResultID breaking ties between equal
        // timestamps, and at most quantity rows.
        List lastSearchResults = (List) HibernateUtil.execute(session -> session.createQuery(
                "from SearchResult where clientID = ?1 and searchID = ?2 order by timeStamp desc, searchResultID desc")
                .setParameter(1, Integer.valueOf(clientID)).setParameter(2, Integer.valueOf(searchId)).setMaxResults(quantity).list());
        // Fewer stored results than quantity means there is not yet enough history, so no mail is
        // sent: quantity 5 with 3 stored results returns here.
        if (lastSearchResults.size() < quantity) {
            return;
        }
        // Any non-zero count in the window cancels the alert, so only a run of quantity
        // consecutive empty searches triggers the mail.
        for (Iterator i = lastSearchResults.iterator(); i.hasNext();) {
            if (((SearchResult) i.next()).getResultsReturned() != 0) {
                return;
            }
        }
        // The saved search may no longer exist, in which case its name is left blank in the body.
        Search search = (Search) HibernateUtil.get(Search.class, searchId);
        try {
            // The administrator address is both the sender and the only recipient.
            String administrator = (String) getEnvEntry("administratorEmail");
            MailSessionUtil.getLocalHome().create().sendPlainTextMail(new String[] {administrator}, administrator,
                    "CompareAll: " + ClientUtils.getClientNameFromID(clientID) + " returns nothing",
                    "The last " + quantity + " searches of the client " + ClientUtils.getClientNameFromID(clientID) + " (" + clientID
                    + ") for the search " + (search == null ? "" : search.getSearchName()) + " (" + searchId + ") returned nothing.");
        } catch (Exception e) {
            // Failures in the env-entry lookup, in creating the mail bean or in sending are all
            // rethrown as EJBException.
            throw new EJBException(e);
        }
    }

    public ArrayList getAllClickThroughs() {
        // Returns every stored click-through in time order, with clickThroughID breaking ties.
        return toClickThroughs(HibernateUtil.find("from ClickThrough order by timeStamp, clickThroughID"));
    }

    public ArrayList getAllSearchResults() {
        return toSearchResultStatistics(HibernateUtil.find("from SearchResult order by timeStamp, searchResultID"));
    }

    /**
     * Each row is an Object[] holding a clientID and its click count, ordered by clientID. Clients
     * with no matching clicks are absent from the result, not listed with zero.
     */
    public List getClickThroughReportStatistics(List clients, int searchTypeID, Date startDate, Date endDate) {
        return find("select row.clientID, count(row) from ClickThrough row, Search search", " group by row.clientID order by row.clientID",
                clients, searchTypeID, startDate, endDate);
    }

    /**
     * Each row holds a clientID, its number of search-result rows and the sum of their
     * resultsReturned.
     */
    public List getSearchResultReportStatistics(List clients, int searchTypeID, Date startDate, Date endDate) {
        return find("select row.clientID, count(row), sum(row.resultsReturned) from SearchResult row, Search search",
                " group by row.clientID order by row.clientID", clients, searchTypeID, startDate, endDate);
    }

    public List getClickThroughsByCriteria(List clients, int searchTypeID, Date startDate, Date endDate) {
        // Returns full rows mapped to model ClickThroughs in time order, with the row id breaking
        // ties.
        return toClickThroughs(find("select row from ClickThrough row, Search search", " order by row.timeStamp, row.clickThroughID",
                clients, searchTypeID, startDate, endDate));
    }

    public List getSearchResultsByCriteria(List clients, int searchTypeID, Date startDate, Date endDate) {
        // Returns full rows mapped to SearchResultStatistics in time order, with searchResultID
        // breaking ties.
        return toSearchResultStatistics(find("select row from SearchResult row, Search search", " order by row.timeStamp, row.searchResultID",
                clients, searchTypeID, startDate, endDate));
    }

    /**
     * Gets the rows of a query over the criteria.
     */
    private static List find(String select, String order, List clients, int searchTypeID, Date startDate, Date endDate) {
        // The clients list must hold Client objects; their IDs are collected as Integers so they
        // can be bound to the in (?1) list.
        List clientIDs = new ArrayList();
        for (Iterator i = clients.iterator(); i.hasNext();) {
            clientIDs.add(Integer.valueOf(((Client) i.next()).getClientID()));
        }
        // The HQL is the select clause, then CRITERIA, then the order clause, so each select must
        // alias its rows as row and the saved search as search. The date range includes both ends,
        // because of between.
        return HibernateUtil.find(select + CRITERIA + order, clientIDs, Integer.valueOf(searchTypeID), startDate, endDate);
    }

    private static ArrayList toClickThroughs(List rows) {
        ArrayList clickThroughs = new ArrayList();
        for (Iterator i = rows.iterator(); i.hasNext();) {
            com.garvotra.compareall.model.hibernate.ClickThrough row = (com.garvotra.compareall.model.hibernate.ClickThrough) i.next();
            // The client name is looked up from the ID for each row.
            clickThroughs.add(new ClickThrough(row.getClientID(), ClientUtils.getClientNameFromID(row.getClientID()), row.getTimeStamp()));
        }
        return clickThroughs;
    }

    private static ArrayList toSearchResultStatistics(List rows) {
        ArrayList statistics = new ArrayList();
        for (Iterator i = rows.iterator(); i.hasNext();) {
            SearchResult row = (SearchResult) i.next();
            statistics.add(new SearchResultStatistics(row.getClientID(), row.getResultsReturned(), row.getTimeStamp()));
        }
        return statistics;
    }
}
