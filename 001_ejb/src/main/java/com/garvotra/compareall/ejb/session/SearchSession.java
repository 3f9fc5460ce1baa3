/*
 * Remote EJB component interface for starting a search run and for reading, creating, editing and
 * deleting Search records. The create, edit and delete calls each declare their own checked
 * exception besides RemoteException.
 */
package com.garvotra.compareall.ejb.session;

import com.garvotra.compareall.ejb.exception.DeleteSearchException;
import com.garvotra.compareall.ejb.exception.EditSearchException;
import com.garvotra.compareall.ejb.exception.SearchCreationException;
import com.garvotra.compareall.model.hibernate.Search;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;

import javax.ejb.EJBObject;

public interface SearchSession extends EJBObject {

    /**
     * Parameters arrive as a raw HashMap, so their keys and value types go unchecked at compile
     * time, and nothing is returned to the caller.
     */
    public void initiateSearch(String searchName, HashMap searchParams, int searchTypeId) throws RemoteException;
    public List getSearchesBySearchTypeID(int searchTypeID) throws RemoteException;
    public Search findSearchByPrimaryKey(int searchID) throws RemoteException;
    public Search createSearch(Search searchToCreate) throws SearchCreationException, RemoteException;
    public void editSearch(Search searchToEdit) throws EditSearchException, RemoteException;
    public void deleteSearch(Search searchToDelete) throws DeleteSearchException, RemoteException;
}
