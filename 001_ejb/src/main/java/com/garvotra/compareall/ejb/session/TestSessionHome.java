/*
 * Home interface whose create() returns TestSession remote objects, published under the two lookup
 * names below.
 */
package com.garvotra.compareall.ejb.session;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * A TestSessionHome is a factory for TestSession beans.
 *
 */
public interface TestSessionHome extends EJBHome {
	/**
	 * The java:comp/env prefix makes this a component-environment name, while JNDI_NAME drops that
	 * prefix.
	 */
	public static final String COMP_NAME="java:comp/env/ejb/com/garvotra/compareall/ejb/session/TestSession";
	public static final String JNDI_NAME="com/garvotra/compareall/ejb/session/TestSession";

	public TestSession create() throws CreateException, RemoteException;
	
	
}
