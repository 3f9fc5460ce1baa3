/*
 * Remote EJB component interface for user authentication, creating admin and client users,
 * editing, password reset, lookup and permission checks. The create, edit and reset calls declare
 * their own checked exceptions alongside RemoteException.
 */
package com.garvotra.compareall.ejb.session;

import com.garvotra.compareall.ejb.exception.EditUserException;
import com.garvotra.compareall.ejb.exception.ResetUserPasswordException;
import com.garvotra.compareall.ejb.exception.UserCreationException;
import com.garvotra.compareall.model.hibernate.Client;
import com.garvotra.compareall.model.hibernate.ClientUser;
import com.garvotra.compareall.model.hibernate.User;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface UserSession extends EJBObject {

    public User authenticate(String login, String password) throws RemoteException;
    public User createAdminUser(User userToCreate) throws UserCreationException, RemoteException;
    public ClientUser getDefaultClientUser(User userToGet) throws RemoteException;
    /**
     * Takes the Client to associate with the new user, whereas createAdminUser takes no client.
     */
    public User createClientUser(User userToCreate, Client userClientAssociation) throws UserCreationException, RemoteException;
    public void editUser(User userToEdit) throws EditUserException, RemoteException;
    /**
     * Identifies the user by login alone, with no current password supplied.
     */
    public void resetUserPassword(String login) throws ResetUserPasswordException, RemoteException;
    /**
     * Takes three strings at once, and its raw List result leaves the element type unchecked.
     */
    public List getUsersByNamesAndLogin(String firstName, String lastName, String login) throws RemoteException;
    public User findUserByPrimaryKey(int userID) throws RemoteException;
    public boolean hasPermission(User user, int permissionID) throws RemoteException;
}
