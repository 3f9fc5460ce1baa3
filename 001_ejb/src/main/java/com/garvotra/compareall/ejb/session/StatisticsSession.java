/*
 * Remote EJB component interface that records click-throughs and search results per client and
 * search. It reads them back either whole or filtered by clients, search type and a date range.
 */
package com.garvotra.compareall.ejb.session;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.ejb.EJBObject;

public interface StatisticsSession extends EJBObject {

    public void insertClickThrough(int clientID, int searchID) throws RemoteException;
    public void insertSearchResult(int resultsReturned, int clientID, int searchID, String searchString) throws RemoteException;
    public void checkClientSearches(int clientID, int searchId, int quantity) throws RemoteException;
    /**
     * Returns the concrete ArrayList type, unlike the filtered queries below, which return List.
     */
    public ArrayList getAllClickThroughs() throws RemoteException;
    public ArrayList getAllSearchResults() throws RemoteException;
    /**
     * The report and criteria queries share one parameter shape: a raw List of clients, a search
     * type id, and start and end dates.
     */
    public List getClickThroughReportStatistics(List clients, int searchTypeID, Date startDate, Date endDate) throws RemoteException;
    public List getSearchResultReportStatistics(List clients, int searchTypeID, Date startDate, Date endDate) throws RemoteException;
    public List getClickThroughsByCriteria(List clients, int searchTypeID, Date startDate, Date endDate) throws RemoteException;
    public List getSearchResultsByCriteria(List clients, int searchTypeID, Date startDate, Date endDate) throws RemoteException;

}
