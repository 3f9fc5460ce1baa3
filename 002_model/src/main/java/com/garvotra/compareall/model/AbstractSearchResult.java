/*
 * Serializable base for one scraped result, recording which client produced it and the url and
 * post data it came from. Getters are public, while setters are protected, so only subclasses or
 * this package fill the fields. Each subclass decides how the result renders as HTML and XML.
 */
package com.garvotra.compareall.model;

import java.io.Serializable;

public abstract class
        AbstractSearchResult
        implements Serializable {

    /**
     * Stays -1 until a subclass sets it; SearchResults groups its per-client statistics by this
     * value.
     */
    protected int clientID = -1;

    protected String clientName = null;

    protected String url = null;

    protected String postData = null;

    public int getClientID() {
        return clientID;
    }

    protected void setClientID(int clientID) {
        this.clientID = clientID;
    }

    public String getClientName() {
        return clientName;
    }

    protected void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getUrl() {
        return url;
    }

    protected void setUrl(String url) {
        this.url = url;
    }

    public String getPostData() {
        return postData;
    }

    protected void setPostData(String postData) {
        this.postData = postData;
    }

    public abstract String getAsHtml();

    public abstract String getAsXml();
}
