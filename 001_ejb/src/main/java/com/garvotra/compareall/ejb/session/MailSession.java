/*
 * Remote EJB component interface with one mail call taking an array of recipients, a sender, a
 * subject and a body.
 */
package com.garvotra.compareall.ejb.session;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface MailSession extends EJBObject {
	public void sendPlainTextMail(String[] recipients, String sender, String subject, String body) throws RemoteException;
}
