/*
 * Serializable record of a single click-through, holding the client id, client name and time of
 * the click.
 */
package com.garvotra.compareall.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Bean class for storing click-through information.
 */
public class ClickThrough implements Serializable
{

	private int clientID = -1;

	private String clientName = "";

	private Date timeStamp = null;

	
	/**
	 * Routes through the setters, so any argument passed, including a null name or time, replaces
	 * the field defaults.
	 */
	public ClickThrough( int clientID, String clientName, Date timeStamp )
	{
		setClientID( clientID );
		setClientName( clientName );
		setTimeStamp( timeStamp );
	}
	
	public int getClientID()
	{
		return clientID;
	}

	public void setClientID( int clientID )
	{
		this.clientID = clientID;
	}

	public Date getTimeStamp()
	{
		return timeStamp;
	}

	public void setTimeStamp( Date timeStamp )
	{
		this.timeStamp = timeStamp;
	}
	
	public void setClientName( String clientName )
	{
		this.clientName = clientName;
	}
	
	public String getClientName()
	{
		return clientName;
	}
	
}
