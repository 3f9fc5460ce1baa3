package com.garvotra.compareall.ejb.session;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * A TestSession is a simple session bean that provides a test() method.
 */
public interface TestSession extends EJBObject {
	public void test(String message) throws RemoteException;
}
