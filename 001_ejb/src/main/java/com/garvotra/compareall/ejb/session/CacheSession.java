/*
 * Remote EJB component interface over a search cache. The cache calls take a search name plus a
 * search type id, while reading results back takes the name alone.
 */
package com.garvotra.compareall.ejb.session;

import com.garvotra.compareall.model.SearchResults;

import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.ejb.EJBObject;

public interface CacheSession extends EJBObject {
    public void createSearchCacheObject(String searchName, int searchTypeId) throws RemoteException;
    /**
     * Records are passed as a raw Hashtable, so the compiler does not check key or value types.
     */
    public boolean insertDataRecordIntoCache(String searchName, int searchTypeId, Hashtable dataRecords) throws RemoteException;
    public void setScrapingSessionFinished(String searchName, int searchTypeId) throws RemoteException;
	public SearchResults getSearchResults(String searchName) throws RemoteException;
}
