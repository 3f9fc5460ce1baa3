/*
 * Exercises UserSession on users it creates and then stores: admin and client users, login, edits,
 * password reset by mail, search by names and login, and permission checks. Before each test,
 * initializeDB runs and a fresh session is taken from the JNDI home. Users come from newUser,
 * which gives every user the password secret and an email derived from the login. The reset test
 * looks for mail at that address. The client-user test relies on client 2 already being stored
 * with a known name.
 */
package com.garvotra.compareall.ejb.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.garvotra.compareall.ejb.exception.EditUserException;
import com.garvotra.compareall.ejb.exception.ResetUserPasswordException;
import com.garvotra.compareall.ejb.exception.UserCreationException;
import com.garvotra.compareall.ejb.util.ClientSessionUtil;
import com.garvotra.compareall.ejb.util.InitializationSessionUtil;
import com.garvotra.compareall.model.hibernate.ClientUser;
import com.garvotra.compareall.model.hibernate.User;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;

import java.util.List;

import javax.mail.internet.MimeMessage;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import org.junit.Before;
import org.junit.Test;

public class UserSessionTest {

    private UserSession userSession = null;

    @Before
    public void setUp() throws Exception {
        // Tests create the same logins, such as alice, one after another, so each test depends on
        // this call leaving no earlier test's users behind.
        InitializationSessionUtil.getHome().create().initializeDB();
        userSession = getUserSession();
    }

    /** UserSession has no *SessionUtil: its remote home, as the container serves it. */
    static UserSession getUserSession() throws Exception {
        // PortableRemoteObject.narrow converts the looked-up stub to UserSessionHome, as RMI-IIOP
        // requires, in place of a plain cast; create then returns a new session; it is static and
        // package-visible, so it can be called without an instance.
        return ((UserSessionHome) PortableRemoteObject.narrow(new InitialContext().lookup(UserSessionHome.JNDI_NAME), UserSessionHome.class)).create();
    }

    static User newUser(String login, String firstName, String lastName) {
        User user = new User();
        user.setLogin(login);
        user.setPassword("secret");
        user.setFirstName(firstName);
        user.setLastName(lastName);
        user.setEmail(login + "@example.com");
        return user;
    }

    @Test
    public void aUserLogsInWithItsLoginAndPasswordOnly() throws Exception {
        User alice = userSession.createAdminUser(newUser("alice", "Alice", "Smith"));
        assertEquals(alice.getUserID(), userSession.authenticate("alice", "secret").getUserID());
        // authenticate returns the matching User or null; the next check reads the stored password
        // and requires that it not contain the plain text given at creation.
        assertNull(userSession.authenticate("alice", "wrong"));
        assertFalse(userSession.findUserByPrimaryKey(alice.getUserID()).getPassword().contains("secret"));
    }

    @Test
    public void anAdminUserIsCreatedAndASecondWithItsLoginRefused() throws Exception {
        User alice = userSession.createAdminUser(newUser("alice", "Alice", "Smith"));
        assertEquals("Alice", userSession.findUserByPrimaryKey(alice.getUserID()).getFirstName());
        // An admin user has no client tie, so no default ClientUser is found.
        assertNull(userSession.getDefaultClientUser(alice));
        try {
            // A second user with a login already taken must throw UserCreationException; reaching
            // the empty catch is the pass.
            userSession.createAdminUser(newUser("alice", "Another", "Alice"));
            fail("created a second user with a login already taken");
        } catch (UserCreationException e) {
        }
    }

    @Test
    public void aClientUserIsCreatedWithItsTieToItsClient() throws Exception {
        // Client 2 is looked up from what initializeDB stored; the tie returned must point both to
        // that client and back to bob's login.
        User bob = userSession.createClientUser(newUser("bob", "Bob", "Jones"), ClientSessionUtil.getHome().create().findClientByPrimaryKey(2));
        ClientUser clientUser = userSession.getDefaultClientUser(bob);
        assertEquals("lastminute.com", clientUser.getClient().getClientName());
        assertEquals("bob", clientUser.getUser().getLogin());
    }

    @Test
    public void aStoredUserIsEditedAndOneThatIsNotStoredRefused() throws Exception {
        User alice = userSession.createAdminUser(newUser("alice", "Alice", "Smith"));
        alice.setLastName("Brown");
        // Editing names must leave the stored password usable, and a later edit with a new plain
        // password must make that password the one that logs in.
        userSession.editUser(alice);
        assertEquals("Brown", userSession.findUserByPrimaryKey(alice.getUserID()).getLastName());
        assertNotNull(userSession.authenticate("alice", "secret"));
        alice.setPassword("changed");
        userSession.editUser(alice);
        assertNotNull(userSession.authenticate("alice", "changed"));
        try {
            // A user that was never created has no stored record, so editing it must throw
            // EditUserException.
            userSession.editUser(newUser("nobody", "No", "Body"));
            fail("edited a user that isn't stored");
        } catch (EditUserException e) {
        }
    }

    @Test
    public void aPasswordResetMailsANewPasswordThatLogsIn() throws Exception {
        userSession.createAdminUser(newUser("alice", "Alice", "Smith"));
        GreenMail greenMail = new GreenMail(ServerSetupTest.SMTP);
        greenMail.start();
        try {
            userSession.resetUserPassword("alice");
            MimeMessage[] messages = greenMail.getReceivedMessagesForDomain("alice@example.com");
            assertEquals(1, messages.length);
            String body = GreenMailUtil.getBody(messages[0]).trim();
            // The new password is the last space-separated word of the trimmed body; e.g. a body
            // "Your new password is abc123" yields abc123.
            String password = body.substring(body.lastIndexOf(' ') + 1);
            assertNotNull(userSession.authenticate("alice", password));
            // The reset replaces the old password, so secret no longer logs in.
            assertNull(userSession.authenticate("alice", "secret"));
        } finally {
            greenMail.stop();
        }
        try {
            // This runs after the mail server has stopped; an unknown login must throw
            // ResetUserPasswordException.
            userSession.resetUserPassword("nobody");
            fail("reset the password of an unknown login");
        } catch (ResetUserPasswordException e) {
        }
    }

    @Test
    public void usersAreFoundByPartsOfTheirNamesAndLogin() throws Exception {
        userSession.createAdminUser(newUser("alice", "Alice", "Smith"));
        userSession.createAdminUser(newUser("bob", "Bob", "Smithers"));
        userSession.createAdminUser(newUser("carol", "Carol", "Jones"));
        // An empty string and null impose no filter here, and SMITH matches both Smith and
        // Smithers, so matching is case-insensitive and by substring; the test expects alice
        // before bob.
        List smiths = userSession.getUsersByNamesAndLogin("", "SMITH", null);
        assertEquals(2, smiths.size());
        assertEquals("alice", ((User) smiths.get(0)).getLogin());
        assertEquals("bob", ((User) smiths.get(1)).getLogin());
        // All three filters must hold at once: b matches Bob, smith matches Smithers, and O
        // matches bob, while alice fails on b.
        List bobs = userSession.getUsersByNamesAndLogin("b", "smith", "O");
        assertEquals(1, bobs.size());
        assertEquals("bob", ((User) bobs.get(0)).getLogin());
    }

    @Test
    public void aPermissionIsHeldOnlyWhereTheStoredUserHasIt() throws Exception {
        User alice = newUser("alice", "Alice", "Smith");
        // Permissions are integer IDs added to the user's set before creation; only 1 and 3 are
        // added, so 3 is held and 2 is not.
        alice.getPermissions().add(Integer.valueOf(1));
        alice.getPermissions().add(Integer.valueOf(3));
        // The user returned by createAdminUser is used, so the permission checks see the stored
        // user.
        alice = userSession.createAdminUser(alice);
        assertTrue(userSession.hasPermission(alice, 3));
        assertFalse(userSession.hasPermission(alice, 2));
    }
}
