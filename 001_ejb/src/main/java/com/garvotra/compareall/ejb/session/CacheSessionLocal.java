/*
 * Local interface that exposes only the registration of a search's cache object.
 */
package com.garvotra.compareall.ejb.session;

import javax.ejb.EJBLocalObject;

public interface CacheSessionLocal extends EJBLocalObject {
    public void createSearchCacheObject(String searchName, int searchTypeId);
}
