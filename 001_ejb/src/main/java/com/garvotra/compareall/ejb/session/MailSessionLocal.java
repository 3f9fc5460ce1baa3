/*
 * Local interface through which other beans send plain-text mail.
 */
package com.garvotra.compareall.ejb.session;

import javax.ejb.EJBLocalObject;

public interface MailSessionLocal extends EJBLocalObject {
	public void sendPlainTextMail(String[] recipients, String sender, String subject, String body);
}
