/*
 * Local home that creates SearchSessionLocal references for callers in the container.
 */
package com.garvotra.compareall.ejb.session;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface SearchSessionLocalHome extends EJBLocalHome {

    public SearchSessionLocal create() throws CreateException;
}
