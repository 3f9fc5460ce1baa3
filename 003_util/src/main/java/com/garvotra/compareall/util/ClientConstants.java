/*
 * Holds numeric client IDs 1 to 3 and their site names; ClientUtils maps IDs to names and
 * ScrapingSessionUtils switches on the IDs.
 */
package com.garvotra.compareall.util;

public class ClientConstants {

    public static final int CLIENT_ID_OPODO = 1;
    public static final int CLIENT_ID_LASTMINUTE = 2;
    public static final int CLIENT_ID_EBOOKERS = 3;

    public static final String CLIENT_NAME_OPODO = "opodo.co.uk";
    public static final String CLIENT_NAME_LASTMINUTE = "lastminute.com";
    public static final String CLIENT_NAME_EBOOKERS = "ebookers.com";
}
