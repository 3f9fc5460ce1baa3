/*
 * Looks up and stores AutoCompleteItem rows through HibernateUtil, and each call runs in a
 * Hibernate session and transaction of its own. A lookup matches the start of the text without
 * regard to case, and only within one client. Items are saved either as a batch in one transaction
 * or one at a time, and a failed single save becomes a checked exception.
 */
package com.garvotra.compareall.ejb.session;

import com.garvotra.compareall.ejb.exception.AutoCompleteItemCreationException;
import com.garvotra.compareall.ejb.util.HibernateUtil;
import com.garvotra.compareall.model.autocomplete.AutoCompleteResults;
import com.garvotra.compareall.model.hibernate.AutoCompleteItem;

import java.util.Iterator;
import java.util.List;

import javax.persistence.PersistenceException;

/**
 * Keeps the autocomplete items of the clients, and finds those that a search string begins.
 */
public class AutoCompleteSessionBean extends AbstractSessionBean {

    /**
     * Only the search string is lowercased, and a % is appended, so "Lon" becomes the pattern
     * "lon%", which is compared against lower(text). A null searchString throws
     * NullPointerException before any query runs. Matches come back sorted by text.
     */
    public AutoCompleteResults getAutoCompleteSearch(String searchString, int clientID) {
        return new AutoCompleteResults(searchString, HibernateUtil.find("from AutoCompleteItem where clientID = ?1 and lower(text) like ?2 order by text",
                Integer.valueOf(clientID), searchString.toLowerCase() + "%"));
    }

    /**
     * Every item is saved or updated inside one transaction, so a runtime failure on any item
     * rolls back the whole batch.
     */
    public void saveAutoCompleteItems(final List autoCompleteItems) {
        HibernateUtil.execute(session -> {
            for (Iterator i = autoCompleteItems.iterator(); i.hasNext();) {
                session.saveOrUpdate(i.next());
            }
            return null;
        });
    }

    /**
     * Returns the object that was passed in, which now carries the id that Hibernate's save gave
     * it. Only PersistenceException is converted, and only its message is kept.
     */
    public AutoCompleteItem createAutoCompleteItem(AutoCompleteItem autoCompleteItem) throws AutoCompleteItemCreationException {
        try {
            HibernateUtil.save(autoCompleteItem);
            return autoCompleteItem;
        } catch (PersistenceException e) {
            throw new AutoCompleteItemCreationException(e.getMessage());
        }
    }
}
