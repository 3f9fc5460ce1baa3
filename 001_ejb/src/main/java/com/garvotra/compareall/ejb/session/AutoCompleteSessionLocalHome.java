/*
 * Local home that creates AutoCompleteSessionLocal references for callers in the same container.
 */
package com.garvotra.compareall.ejb.session;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface AutoCompleteSessionLocalHome extends EJBLocalHome {

    public AutoCompleteSessionLocal create() throws CreateException;
}
