/*
 * Local home that creates ClientSessionLocal references for callers in the container.
 */
package com.garvotra.compareall.ejb.session;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ClientSessionLocalHome extends EJBLocalHome {

    public ClientSessionLocal create() throws CreateException;
}
