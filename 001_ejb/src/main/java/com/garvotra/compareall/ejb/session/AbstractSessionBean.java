package com.garvotra.compareall.ejb.session;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Superclass of the stateless session beans: their life cycle and their env-entries.
 */
public abstract class AbstractSessionBean implements SessionBean {

    public void ejbCreate() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    public void ejbRemove() {
    }

    public void setSessionContext(SessionContext sessionContext) {
    }

    /**
     * Gets an env-entry of the bean from java:comp/env.
     */
    protected Object getEnvEntry(String name) throws NamingException {
        return new InitialContext().lookup("java:comp/env/" + name);
    }
}
