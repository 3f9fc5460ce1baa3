/*
 * Remote EJB component interface exposing a single database-initialization call that takes no
 * arguments.
 */
package com.garvotra.compareall.ejb.session;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface InitializationSession extends EJBObject {

    public void initializeDB() throws RemoteException;
}
