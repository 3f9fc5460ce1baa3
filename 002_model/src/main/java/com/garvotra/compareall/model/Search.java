/*
 * Contract for something that runs a scrape with no arguments.
 */
package com.garvotra.compareall.model;

public interface Search{

    public void scrape();

}
