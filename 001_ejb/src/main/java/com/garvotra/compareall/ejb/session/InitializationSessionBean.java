package com.garvotra.compareall.ejb.session;

import com.garvotra.compareall.ejb.util.HibernateUtil;
import com.garvotra.compareall.model.hibernate.Client;
import com.garvotra.compareall.util.ClientConstants;
import com.garvotra.compareall.util.ClientUtils;

import org.hibernate.Session;

/**
 * (Re)creates the database and stores the clients.
 */
public class InitializationSessionBean extends AbstractSessionBean {

    public void initializeDB() {
        HibernateUtil.createSchema();
        Session session = HibernateUtil.getSessionFactory().openSession();
        try {
            session.beginTransaction();
            int[] clientIDs = {ClientConstants.CLIENT_ID_OPODO, ClientConstants.CLIENT_ID_LASTMINUTE, ClientConstants.CLIENT_ID_EBOOKERS};
            for (int i = 0; i < clientIDs.length; i++) {
                Client client = new Client();
                client.setClientID(clientIDs[i]);
                client.setClientName(ClientUtils.getClientNameFromID(clientIDs[i]));
                session.save(client);
            }
            session.getTransaction().commit();
        } finally {
            session.close();
        }
    }
}
