package com.garvotra.compareall.ejb.session;

import com.garvotra.compareall.ejb.exception.EditUserException;
import com.garvotra.compareall.ejb.exception.ResetUserPasswordException;
import com.garvotra.compareall.ejb.exception.UserCreationException;
import com.garvotra.compareall.ejb.util.HibernateUtil;
import com.garvotra.compareall.ejb.util.MailSessionUtil;
import com.garvotra.compareall.model.hibernate.Client;
import com.garvotra.compareall.model.hibernate.ClientUser;
import com.garvotra.compareall.model.hibernate.User;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.ejb.EJBException;
import javax.persistence.PersistenceException;

/**
 * Keeps the users, their ties to the clients they work for and their permissions.
 */
public class UserSessionBean extends AbstractSessionBean {

    /** The generator of new passwords and of the salts of their hashes. */
    private static final SecureRandom random = new SecureRandom();

    /** The rounds of PBKDF2 that a password is hashed with. */
    private static final int HASH_ITERATIONS = 100000;

    /**
     * Gives null when no user has the login, the password is null or it does not match. The stored
     * password must be in the "salt:hash" form that hashPassword writes.
     */
    public User authenticate(String login, String password) {
        User user = (User) first(HibernateUtil.find("from User where login = ?1", login));
        return user != null && password != null && passwordMatches(password, user.getPassword()) ? user : null;
    }

    /**
     * An admin user is a user stored with no tie to any client.
     */
    public User createAdminUser(User userToCreate) throws UserCreationException {
        return createClientUser(userToCreate, null);
    }

    /**
     * The default tie is the one with the lowest clientUserID; a user with no tie gets null.
     */
    public ClientUser getDefaultClientUser(User userToGet) {
        return (ClientUser) first(HibernateUtil.find("from ClientUser where user.userID = ?1 order by clientUserID", Integer.valueOf(userToGet.getUserID())));
    }

    /**
     * Stores the user, with the hash of its password, and, where a client is given, its tie to that client.
     */
    public User createClientUser(final User userToCreate, final Client userClientAssociation) throws UserCreationException {
        // The password is hashed before anything is saved. The caller's object holds the hash from
        // then on.
        userToCreate.setPassword(hashPassword(userToCreate.getPassword()));
        try {
            HibernateUtil.execute(session -> {
                // The user is saved before its tie so that the tie can refer to it.
                session.save(userToCreate);
                if (userClientAssociation != null) {
                    ClientUser clientUser = new ClientUser();
                    clientUser.setUser(userToCreate);
                    clientUser.setClient(userClientAssociation);
                    session.save(clientUser);
                }
                return null;
            });
            return userToCreate;
        } catch (PersistenceException e) {
            // Only the message of the persistence failure is carried over.
            throw new UserCreationException(e.getMessage());
        }
    }

    /**
     * Stores the changes of the user, hashing its password where it is no longer the stored hash.
     */
    public void editUser(User userToEdit) throws EditUserException {
        User storedUser = findUserByPrimaryKey(userToEdit.getUserID());
        // A password equal to the stored one is taken to be the unchanged hash and kept. Any other
        // is taken as a new plain password and hashed.
        if (storedUser != null && !storedUser.getPassword().equals(userToEdit.getPassword())) {
            userToEdit.setPassword(hashPassword(userToEdit.getPassword()));
        }
        try {
            HibernateUtil.update(userToEdit);
        } catch (PersistenceException e) {
            throw new EditUserException(e.getMessage());
        }
    }

    /**
     * Gives the user a new random password, mails it to the user, and only then stores its hash.
     */
    public void resetUserPassword(String login) throws ResetUserPasswordException {
        User user = (User) first(HibernateUtil.find("from User where login = ?1", login));
        if (user == null) {
            // An unknown login is refused rather than ignored.
            throw new ResetUserPasswordException("No user has the login " + login);
        }
        // 50 random bits in base 32 give at most 10 characters (50 / 5). Leading zeros drop out,
        // so the password can be shorter.
        String password = new BigInteger(50, random).toString(32);
        user.setPassword(hashPassword(password));
        try {
            // The mail goes out before the hash is stored. If sending fails, the stored password
            // stays the old one.
            MailSessionUtil.getLocalHome().create().sendPlainTextMail(new String[] {user.getEmail()}, (String) getEnvEntry("mailSender"),
                    "Your CompareAll password", "Your new CompareAll password for the login " + login + " is: " + password);
        } catch (Exception e) {
            throw new EJBException(e);
        }
        HibernateUtil.update(user);
    }

    /**
     * Gets the users whose fields hold every criterion given, regardless of case.
     */
    public List getUsersByNamesAndLogin(String firstName, String lastName, String login) {
        String[] fields = {"firstName", "lastName", "login"};
        String[] criteria = {firstName, lastName, login};
        // "1 = 1" lets every criterion be added with " and ". With no criteria, every user is
        // returned.
        StringBuffer query = new StringBuffer("from User where 1 = 1");
        List values = new ArrayList();
        for (int i = 0; i < fields.length; i++) {
            if (criteria[i] != null && criteria[i].length() > 0) {
                // Both sides are lower-cased and wrapped in %, so this is a case-insensitive
                // substring match. A % or _ in a criterion also acts as a wildcard.
                values.add("%" + criteria[i].toLowerCase() + "%");
                // Parameters are numbered by how many values have been added so far. With only a
                // last name and a login, they become ?1 and ?2.
                query.append(" and lower(").append(fields[i]).append(") like ?").append(values.size());
            }
        }
        return HibernateUtil.find(query.append(" order by userID").toString(), values.toArray());
    }

    public User findUserByPrimaryKey(int userID) {
        return (User) HibernateUtil.get(User.class, userID);
    }

    public boolean hasPermission(User user, int permissionID) {
        // The permissions are read from the stored user, not from the object passed in.
        User storedUser = findUserByPrimaryKey(user.getUserID());
        return storedUser != null && storedUser.getPermissions().contains(Integer.valueOf(permissionID));
    }

    /**
     * Hashes the password with PBKDF2 and a new random salt, as "salt:hash" in Base64;
     * a null password stays null, for the database to refuse.
     */
    private static String hashPassword(String password) {
        if (password == null) {
            return null;
        }
        // Each hash gets a new 16-byte salt, so the same password never gives the same stored
        // string twice.
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        return hashPassword(password, salt);
    }

    private static String hashPassword(String password, byte[] salt) {
        try {
            // The key is 256 bits. A 16-byte salt and a 32-byte hash make 24 + 1 + 44 = 69
            // characters.
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(new PBEKeySpec(password.toCharArray(), salt, HASH_ITERATIONS, 256)).getEncoded();
            return Base64.getEncoder().encodeToString(salt) + ":" + Base64.getEncoder().encodeToString(hash);
        } catch (GeneralSecurityException e) {
            throw new EJBException(e);
        }
    }

    /**
     * Tells whether the password is the one whose "salt:hash" is stored.
     */
    private static boolean passwordMatches(String password, String storedHash) {
        // Base64 never holds ':', so the salt is everything before the first colon. The password
        // is hashed again with that salt and the whole "salt:hash" strings are compared.
        byte[] salt = Base64.getDecoder().decode(storedHash.substring(0, storedHash.indexOf(':')));
        // MessageDigest.isEqual does not stop at the first differing byte.
        return MessageDigest.isEqual(hashPassword(password, salt).getBytes(), storedHash.getBytes());
    }

    /**
     * Gets the first of the rows, or null.
     */
    private static Object first(List rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }
}
