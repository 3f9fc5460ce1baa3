/*
 * Tests the auto-complete session bean against the clients that initializeDB stores. Items are
 * created and saved for two clients, and a prefix search for one client must return only that
 * client's matching texts, with case ignored. A second test expects an item with no text to be
 * refused with AutoCompleteItemCreationException.
 */
package com.garvotra.compareall.ejb.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.garvotra.compareall.ejb.exception.AutoCompleteItemCreationException;
import com.garvotra.compareall.ejb.util.AutoCompleteSessionUtil;
import com.garvotra.compareall.ejb.util.InitializationSessionUtil;
import com.garvotra.compareall.model.autocomplete.AutoCompleteResults;
import com.garvotra.compareall.model.hibernate.AutoCompleteItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class AutoCompleteSessionTest {

    private AutoCompleteSession autoCompleteSession = null;

    @Before
    public void setUp() throws Exception {
        // initializeDB stores the clients with IDs 1 and 2 that the items below belong to.
        InitializationSessionUtil.getHome().create().initializeDB();
        autoCompleteSession = AutoCompleteSessionUtil.getHome().create();
    }

    private static AutoCompleteItem item(int clientID, String text) {
        AutoCompleteItem item = new AutoCompleteItem();
        item.setClientID(clientID);
        item.setText(text);
        return item;
    }

    @Test
    public void itemsAreCreatedSavedAndFoundByAPrefixForOneClient() throws Exception {
        autoCompleteSession.createAutoCompleteItem(item(1, "London"));
        AutoCompleteItem lisbon = autoCompleteSession.createAutoCompleteItem(item(1, "Lisbon"));
        autoCompleteSession.createAutoCompleteItem(item(2, "Lourdes"));
        lisbon.setText("Los Angeles");
        // Lisbon was renamed Los Angeles after creation, so saving this list must update that
        // stored item while also storing lorient and Paris as new ones.
        autoCompleteSession.saveAutoCompleteItems(Arrays.asList(new AutoCompleteItem[] {lisbon, item(1, "lorient"), item(1, "Paris")}));
        AutoCompleteResults results = autoCompleteSession.getAutoCompleteSearch("lO", 1);
        assertEquals("lO", results.getSearchString());
        List texts = new ArrayList();
        for (Iterator i = results.getAutoCompleteItems().iterator(); i.hasNext();) {
            texts.add(((AutoCompleteItem) i.next()).getText());
        }
        // Client 1 has four texts and Paris lacks the prefix, so three match; Lourdes is left out
        // because it belongs to client 2, and lorient matching "lO" shows that case is ignored.
        assertEquals("[London, Los Angeles, lorient]", texts.toString());
    }

    @Test
    public void anItemWithNoTextIsRefused() throws Exception {
        try {
            autoCompleteSession.createAutoCompleteItem(item(1, null));
            fail("created an item with no text");
        } catch (AutoCompleteItemCreationException e) {
        }
    }
}
