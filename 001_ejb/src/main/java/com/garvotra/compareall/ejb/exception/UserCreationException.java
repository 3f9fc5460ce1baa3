/*
 * Checked exception that carries only a message; the constructor chains no cause.
 */
package com.garvotra.compareall.ejb.exception;

public class UserCreationException extends Exception {

    public UserCreationException(String str) {

        super(str);
    }
}
