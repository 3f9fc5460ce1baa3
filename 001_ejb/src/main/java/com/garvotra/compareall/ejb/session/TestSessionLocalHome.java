/*
 * Local home that creates TestSessionLocal references for callers in the container.
 */
package com.garvotra.compareall.ejb.session;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface TestSessionLocalHome extends EJBLocalHome {

    public TestSessionLocal create() throws CreateException;
}
