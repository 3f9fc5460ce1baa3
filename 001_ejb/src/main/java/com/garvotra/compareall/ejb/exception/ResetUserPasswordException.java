/*
 * Checked exception that carries only a message; the constructor chains no cause.
 */
package com.garvotra.compareall.ejb.exception;

public class ResetUserPasswordException extends Exception {

    public ResetUserPasswordException(String str) {

        super(str);
    }
}
