/*
 * Checked exception that carries only a message; the constructor chains no cause.
 */
package com.garvotra.compareall.ejb.exception;

public class EditSearchException extends Exception {

    public EditSearchException(String str) {

        super(str);
    }
}
