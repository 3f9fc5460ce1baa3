/*
 * Checks that initializeDB leaves exactly three clients, read in ID order through a plain
 * Hibernate session: opodo.co.uk, lastminute.com and ebookers.com.
 */
package com.garvotra.compareall.ejb.session;

import static org.junit.Assert.assertEquals;

import com.garvotra.compareall.ejb.util.HibernateUtil;
import com.garvotra.compareall.ejb.util.InitializationSessionUtil;
import com.garvotra.compareall.model.hibernate.Client;

import java.util.List;

import org.hibernate.Session;
import org.junit.Test;

public class InitializationSessionTest {

    @Test
    public void initializeDBStoresTheThreeClients() throws Exception {
        InitializationSessionUtil.getHome().create().initializeDB();
        // The session is opened directly rather than through HibernateUtil.execute, so the finally
        // block has to close it.
        Session session = HibernateUtil.getSessionFactory().openSession();
        try {
            List clients = session.createQuery("from Client order by clientID").list();
            assertEquals(3, clients.size());
            assertEquals("opodo.co.uk", ((Client) clients.get(0)).getClientName());
            assertEquals("lastminute.com", ((Client) clients.get(1)).getClientName());
            assertEquals("ebookers.com", ((Client) clients.get(2)).getClientName());
        } finally {
            session.close();
        }
    }
}
