/*
 * Maps a client ID from ClientConstants to its site name.
 */
package com.garvotra.compareall.util;

public class ClientUtils {

    public static String getClientNameFromID(int clientID) {

        switch (clientID) {
            case ClientConstants.CLIENT_ID_OPODO:
                return ClientConstants.CLIENT_NAME_OPODO;


            case ClientConstants.CLIENT_ID_LASTMINUTE:
                return ClientConstants.CLIENT_NAME_LASTMINUTE;


            case ClientConstants.CLIENT_ID_EBOOKERS:
                return ClientConstants.CLIENT_NAME_EBOOKERS;


        }
        // Any ID other than 1, 2 or 3 falls out of the switch and yields null, so callers must
        // check the result.
        return null;

    }
}
