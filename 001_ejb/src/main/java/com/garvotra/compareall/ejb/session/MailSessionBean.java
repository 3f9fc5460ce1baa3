/*
 * Builds a plain-text message from the sender, recipients, subject and body, sends it over SMTP,
 * and wraps any failure in an EJBException.
 */
package com.garvotra.compareall.ejb.session;

import java.util.Properties;

import javax.ejb.EJBException;
import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Sends mail through the SMTP server of the env-entries smtpHost and smtpPort.
 */
public class MailSessionBean extends AbstractSessionBean {

	public void sendPlainTextMail(String[] recipients, String sender, String subject, String body) {
		try {
			Properties properties = new Properties();
			properties.put("mail.smtp.host", getEnvEntry("smtpHost"));
			// String.valueOf turns a port env-entry of any type, such as an Integer, into the
			// String property value that JavaMail reads.
			properties.put("mail.smtp.port", String.valueOf(getEnvEntry("smtpPort")));
			MimeMessage message = new MimeMessage(Session.getInstance(properties));
			message.setFrom(new InternetAddress(sender));
			// Every recipient is added to the To field, in the order of the array.
			for (int i = 0; i < recipients.length; i++) {
				message.addRecipient(Message.RecipientType.TO, new InternetAddress(recipients[i]));
			}
			message.setSubject(subject);
			message.setText(body);
			Transport.send(message);
		} catch (Exception e) {
			// Any exception, including a failed env-entry lookup or an invalid address, is
			// rethrown as the unchecked EJBException.
			throw new EJBException(e);
		}
	}
}
