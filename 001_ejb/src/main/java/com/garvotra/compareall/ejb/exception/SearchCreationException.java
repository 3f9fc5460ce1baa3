/*
 * Checked exception that carries only a message; the constructor chains no cause.
 */
package com.garvotra.compareall.ejb.exception;

public class SearchCreationException extends Exception {

    public SearchCreationException(String str) {

        super(str);
    }
}
