/*
 * Local component interface of the autocomplete bean, with no business methods declared.
 */
package com.garvotra.compareall.ejb.session;

import javax.ejb.EJBLocalObject;

public interface AutoCompleteSessionLocal extends EJBLocalObject {
}
