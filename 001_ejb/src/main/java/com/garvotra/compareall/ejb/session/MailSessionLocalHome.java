/*
 * Local home that creates MailSessionLocal references for other beans in the container.
 */
package com.garvotra.compareall.ejb.session;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface MailSessionLocalHome extends EJBLocalHome {

    public MailSessionLocal create() throws CreateException;
}
