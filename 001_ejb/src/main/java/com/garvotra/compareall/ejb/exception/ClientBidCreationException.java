/*
 * Checked exception that carries only a message; the constructor chains no cause.
 */
package com.garvotra.compareall.ejb.exception;

public class ClientBidCreationException extends Exception {

    public ClientBidCreationException(String str) {

        super(str);
    }
}
