/*
 * Checked exception that carries only a message; the constructor chains no cause.
 */
package com.garvotra.compareall.ejb.exception;

public class DeleteSearchException extends Exception {

    public DeleteSearchException(String str) {

        super(str);
    }
}
