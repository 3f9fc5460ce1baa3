/*
 * Local home that creates InitializationSessionLocal references for callers in the container.
 */
package com.garvotra.compareall.ejb.session;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface InitializationSessionLocalHome extends EJBLocalHome {

    public InitializationSessionLocal create() throws CreateException;
}
