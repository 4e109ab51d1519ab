package com.norritec.d1.domain.installation.networkLocation.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;

/**
 * A network location log parameter entity holds the message parameters for
 * message variables that are related to a network location log entry.
 */
public class NetworkLocationLogParameter_POJO
{

	public long version;
	private NetworkLocationLogParameter_POJO_Id id;
	/**
	 * Held as a generic HibernatePOJOLookup, while the persistent class uses
	 * MessageParameterTypeLookup.
	 */
	private HibernatePOJOLookup messageParameterType;
	private String messageParameterValue;

	/**
	 * Default empty constructor.
	 */
	public NetworkLocationLogParameter_POJO()
	{
	}

	/**
	 * NetworkLocationLogParameter_POJO_Id is a composite id containing the
	 * network location log id and the message parameter sequence.
	 */
	public NetworkLocationLogParameter_POJO_Id getId()
	{
		return id;
	}

	public void setId(NetworkLocationLogParameter_POJO_Id newId)
	{
		this.id = newId;
	}

	/**
	 * The type of this current message parameter.
	 * 
	 */
	public HibernatePOJOLookup getMessageParameterType()
	{
		return messageParameterType;
	}

	public void setMessageParameterType(HibernatePOJOLookup value)
	{
		this.messageParameterType = value;
	}

	/**
	 * The value of one of the variables to be inserted into the current message
	 * text.
	 */
	public String getMessageParameterValue()
	{
		return messageParameterValue;
	}

	public void setMessageParameterValue(String value)
	{
		this.messageParameterValue = value;
	}

	public long getVersion()
	{
		return version;
	}

	public void setVersion(long newVersion)
	{
		version = newVersion;
	}

	@Override
	public String toString()
	{
		// Needs id to be set. With a null id this throws instead of printing.
		return "Entity: " + this.id.toString();
	}
}
