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
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;
import javax.persistence.PersistenceException;

/**
 * Keeps the users, their ties to the clients they work for and their permissions.
 */
public class UserSessionBean extends AbstractSessionBean {

    /** The generator of new passwords. */
    private static final SecureRandom random = new SecureRandom();

    public User authenticate(String login, String password) {
        return (User) first(HibernateUtil.find("from User where login = ?1 and password = ?2", login, password));
    }

    public User createAdminUser(User userToCreate) throws UserCreationException {
        return createClientUser(userToCreate, null);
    }

    public ClientUser getDefaultClientUser(User userToGet) {
        return (ClientUser) first(HibernateUtil.find("from ClientUser where user.userID = ?1 order by clientUserID", Integer.valueOf(userToGet.getUserID())));
    }

    /**
     * Stores the user and, where a client is given, its tie to that client.
     */
    public User createClientUser(final User userToCreate, final Client userClientAssociation) throws UserCreationException {
        try {
            HibernateUtil.execute(session -> {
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
            throw new UserCreationException(e.getMessage());
        }
    }

    public void editUser(User userToEdit) throws EditUserException {
        try {
            HibernateUtil.update(userToEdit);
        } catch (PersistenceException e) {
            throw new EditUserException(e.getMessage());
        }
    }

    /**
     * Gives the user a new random password, and mails it to the user.
     */
    public void resetUserPassword(String login) throws ResetUserPasswordException {
        User user = (User) first(HibernateUtil.find("from User where login = ?1", login));
        if (user == null) {
            throw new ResetUserPasswordException("No user has the login " + login);
        }
        user.setPassword(new BigInteger(50, random).toString(32));
        HibernateUtil.update(user);
        try {
            MailSessionUtil.getLocalHome().create().sendPlainTextMail(new String[] {user.getEmail()}, (String) getEnvEntry("mailSender"),
                    "Your CompareAll password", "Your new CompareAll password for the login " + login + " is: " + user.getPassword());
        } catch (Exception e) {
            throw new EJBException(e);
        }
    }

    /**
     * Gets the users whose fields hold every criterion given, regardless of case.
     */
    public List getUsersByNamesAndLogin(String firstName, String lastName, String login) {
        String[] fields = {"firstName", "lastName", "login"};
        String[] criteria = {firstName, lastName, login};
        StringBuffer query = new StringBuffer("from User where 1 = 1");
        List values = new ArrayList();
        for (int i = 0; i < fields.length; i++) {
            if (criteria[i] != null && criteria[i].length() > 0) {
                values.add("%" + criteria[i].toLowerCase() + "%");
                query.append(" and lower(").append(fields[i]).append(") like ?").append(values.size());
            }
        }
        return HibernateUtil.find(query.append(" order by userID").toString(), values.toArray());
    }

    public User findUserByPrimaryKey(int userID) {
        return (User) HibernateUtil.get(User.class, userID);
    }

    public boolean hasPermission(User user, int permissionID) {
        User storedUser = findUserByPrimaryKey(user.getUserID());
        return storedUser != null && storedUser.getPermissions().contains(Integer.valueOf(permissionID));
    }

    /**
     * Gets the first of the rows, or null.
     */
    private static Object first(List rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }
}
