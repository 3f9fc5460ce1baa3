/*
 * Local home that creates StatisticsSessionLocal references for callers in the container.
 */
package com.garvotra.compareall.ejb.session;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface StatisticsSessionLocalHome extends EJBLocalHome {

    public StatisticsSessionLocal create() throws CreateException;
}
