/*
 * Runs a GreenMail SMTP server on its test port around each test. It checks that one
 * sendPlainTextMail call delivers exactly one message to each recipient, with the given subject,
 * sender and body.
 */
package com.garvotra.compareall.ejb.session;

import static org.junit.Assert.assertEquals;

import com.garvotra.compareall.ejb.util.MailSessionUtil;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;

import javax.mail.internet.MimeMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class MailSessionTest {

    private final GreenMail greenMail = new GreenMail(ServerSetupTest.SMTP);

    @Before
    public void startSmtpServer() {
        greenMail.start();
    }

    @After
    public void stopSmtpServer() {
        greenMail.stop();
    }

    @Test
    public void aPlainTextMailReachesEachRecipient() throws Exception {
        MailSessionUtil.getHome().create().sendPlainTextMail(new String[] {"ann@example.com", "bob@example.org"},
                "compareall@localhost", "Fares", "Two new fares.");
        // GreenMail keeps an inbox for each recipient address, so each inbox must hold exactly one
        // message.
        assertEquals(1, inboxSize("ann@example.com"));
        assertEquals(1, inboxSize("bob@example.org"));
        MimeMessage message = greenMail.getReceivedMessages()[0];
        assertEquals("Fares", message.getSubject());
        assertEquals("compareall@localhost", message.getFrom()[0].toString());
        assertEquals("Two new fares.", GreenMailUtil.getBody(message));
    }

    /**
     * Finds the GreenMail user for the address and counts the messages in that user's IMAP inbox.
     */
    private int inboxSize(String email) throws Exception {
        return greenMail.getManagers().getImapHostManager().getInbox(greenMail.getUserManager().getUserByEmail(email)).getMessageCount();
    }
}
