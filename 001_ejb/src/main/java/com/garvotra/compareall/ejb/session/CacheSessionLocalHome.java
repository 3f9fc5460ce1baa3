/*
 * Local home that creates CacheSessionLocal references for callers in the same container.
 */
package com.garvotra.compareall.ejb.session;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface CacheSessionLocalHome extends EJBLocalHome {

    public CacheSessionLocal create() throws CreateException;
}
