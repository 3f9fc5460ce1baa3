/*
 * Serializable bean for a user's login, password, names, email and set of permissions. Each field
 * is read and written through an unchecked getter and setter, and the ID starts at -1.
 */
package com.garvotra.compareall.model.hibernate;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class User implements Serializable {

    private int userID = -1;

    private String login = null;

    private String password = null;

    private String firstName = null;

    private String lastName = null;

    private String email = null;

    /**
     * A raw, untyped Set that starts empty rather than null, so callers can add to it at once.
     */
    private Set permissions = new HashSet();

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Returns the live set, so changes made through it change this user.
     */
    public Set getPermissions() {
        return permissions;
    }

    /**
     * Keeps the caller's set itself, and null is accepted and stored as is.
     */
    public void setPermissions(Set permissions) {
        this.permissions = permissions;
    }
}
