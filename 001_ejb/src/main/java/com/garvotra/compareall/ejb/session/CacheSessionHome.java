/*
 * Home interface whose create() yields CacheSession remote objects.
 */
package com.garvotra.compareall.ejb.session;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CacheSessionHome extends EJBHome {
    /**
     * The java:comp/env prefix makes this a component-environment name, while JNDI_NAME is the
     * same path without that prefix.
     */
    public static final String COMP_NAME = "java:comp/env/ejb/com/garvotra/compareall/ejb/session/CacheSession";
    public static final String JNDI_NAME = "com/garvotra/compareall/ejb/session/CacheSession";

    public CacheSession create() throws CreateException, RemoteException;
}
