/*
 * Stand-in for the screen-scraper server's client (com.garvotra.scraper.RemoteScrapingSession).
 * The scraping server drives other sites and is not rebuilt here: this stand-in keeps the
 * variables a search gives it and, on scrape(), prints the session name, the server's host
 * and port and those variables, and returns. Posting records back to the cache is left to
 * a caller of CacheSession.
 */
package com.garvotra.scraper;

import java.util.LinkedHashMap;
import java.util.Map;

public class RemoteScrapingSession {

    private String name = null;

    private String host = null;

    private int port = -1;

    private Map variables = new LinkedHashMap();

    public RemoteScrapingSession(String name, String host, int port) {
        this.name = name;
        this.host = host;
        this.port = port;
    }

    public void setVariable(String name, String value) {
        variables.put(name, value);
    }

    public void scrape() {
        System.out.println("RemoteScrapingSession " + name + " at " + host + ":" + port + " " + variables);
    }
}
