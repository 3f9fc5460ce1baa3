/*
 * Remote EJB component interface for auto-complete lookup and item storage. Because it extends
 * EJBObject, clients reach it through a home, and every method must declare RemoteException.
 */
package com.garvotra.compareall.ejb.session;

import com.garvotra.compareall.ejb.exception.AutoCompleteItemCreationException;
import com.garvotra.compareall.model.autocomplete.AutoCompleteResults;
import com.garvotra.compareall.model.hibernate.AutoCompleteItem;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface AutoCompleteSession extends EJBObject {
    public AutoCompleteResults getAutoCompleteSearch(String searchString, int clientID) throws RemoteException;
    /**
     * Takes a raw List, so the compiler does not check the element type.
     */
    public void saveAutoCompleteItems(List autoCompleteItems) throws RemoteException;
    public AutoCompleteItem createAutoCompleteItem(AutoCompleteItem autoCompleteItem) throws AutoCompleteItemCreationException, RemoteException;
}
