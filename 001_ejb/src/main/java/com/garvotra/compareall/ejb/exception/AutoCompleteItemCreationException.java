/*
 * Checked exception that carries only a message; the constructor chains no cause.
 */
package com.garvotra.compareall.ejb.exception;

public class AutoCompleteItemCreationException extends Exception {

    public AutoCompleteItemCreationException(String str) {

        super(str);
    }

}
