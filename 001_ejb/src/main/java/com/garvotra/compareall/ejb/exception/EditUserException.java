/*
 * Checked exception that carries only a message; the constructor chains no cause.
 */
package com.garvotra.compareall.ejb.exception;

public class EditUserException extends Exception {

    public EditUserException(String str) {

        super(str);
    }
}
