/*
 * Drops and recreates the schema, then inserts one Client row for each of three fixed client IDs,
 * naming each client from its ID.
 */
package com.garvotra.compareall.ejb.session;

import com.garvotra.compareall.ejb.util.HibernateUtil;
import com.garvotra.compareall.model.hibernate.Client;
import com.garvotra.compareall.util.ClientConstants;
import com.garvotra.compareall.util.ClientUtils;

/**
 * (Re)creates the database and stores the clients.
 */
public class InitializationSessionBean extends AbstractSessionBean {

    /**
     * The schema must be created first, because creating it drops the tables that the clients are
     * saved into. Each save runs in a separate transaction, so a failure partway through leaves
     * the earlier clients stored.
     */
    public void initializeDB() {
        HibernateUtil.createSchema();
        int[] clientIDs = {ClientConstants.CLIENT_ID_OPODO, ClientConstants.CLIENT_ID_LASTMINUTE, ClientConstants.CLIENT_ID_EBOOKERS};
        for (int i = 0; i < clientIDs.length; i++) {
            Client client = new Client();
            client.setClientID(clientIDs[i]);
            client.setClientName(ClientUtils.getClientNameFromID(clientIDs[i]));
            HibernateUtil.save(client);
        }
    }
}
