/*
 * Holds the settings a scraping run needs: a session name, a host and port to reach, a cache host
 * and port, an invoker id and a client id. Subclasses implement scrape(), which may throw any
 * Exception, and setParams, which takes a raw Map. Each field stays unset (null or -1) until its
 * public setter is called. The session, host and port getters are protected, so outside the
 * package only subclasses can read those values back.
 */
package com.garvotra.compareall.model;

import java.util.Map;

public abstract class AbstractSearch {

	private String scrapingSessionName = null;

	private String garvoTraHost = null;

	/**
	 * -1 means the port has not been set yet; the same holds for cachePort and clientID below.
	 */
	private int garvoTraPort = -1;

	private String invokerID = null;

	private String cacheHost = null;

	private int cachePort = -1;

	private int clientID = -1;

	protected String getScrapingSessionName() {
		return scrapingSessionName;
	}

	public void setScrapingSessionName(String scrapingSessionName) {
		this.scrapingSessionName = scrapingSessionName;
	}

	protected String getGarvoTraHost() {
		return garvoTraHost;
	}

	public void setGarvoTraHost(String garvoTraHost) {
		this.garvoTraHost = garvoTraHost;
	}

	protected int getGarvoTraPort() {
		return garvoTraPort;
	}

	public void setGarvoTraPort(int garvoTraPort) {
		this.garvoTraPort = garvoTraPort;
	}

	public abstract void scrape() throws Exception;

	/**
	 * The Map is untyped, and which keys it must hold is decided by each subclass.
	 */
	public abstract void setParams(Map params);

	public String getInvokerID() {
		return invokerID;
	}

	public void setInvokerID(String invokerID) {
		this.invokerID = invokerID;
	}

	public String getCacheHost() {
		return cacheHost;
	}

	public void setCacheHost(String cacheHost) {
		this.cacheHost = cacheHost;
	}

	public int getCachePort() {
		return cachePort;
	}

	public void setCachePort(int cachePort) {
		this.cachePort = cachePort;
	}

	public int getClientID() {
		return clientID;
	}

	public void setClientID(int clientID) {
		this.clientID = clientID;
	}

}
