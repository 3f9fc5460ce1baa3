/*
 * Contract for running a group of searches with shared parameters and exposing an iterator over
 * them.
 */
package com.garvotra.compareall.model;

import java.util.Iterator;
import java.util.Map;

public interface Searches {

    public void scrapeAll(Map params);

    public Iterator getSearchIterator();

}
