package com.garvotra.compareall.ejb.session;

/**
 * Writes test messages to the server's output.
 */
public class TestSessionBean extends AbstractSessionBean {

    public void test(String message) {
        System.out.println(message);
    }
}
