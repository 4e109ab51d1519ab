/*
 * Holds the composite key for a network location log parameter POJO: a parent log reference, that
 * log's id, and a message parameter sequence. Setting the parent log also replaces the stored
 * parent id with the log's own id, so the two agree. Setting the parent id alone leaves any held
 * log reference as it was.
 */
package com.norritec.d1.domain.installation.networkLocation.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

public class NetworkLocationLogParameter_POJO_Id extends HibernatePOJOCompositeId
{

	private NetworkLocationLog_POJO _networkLocationLog;
	private NetworkLocationLog_POJO_Id _networkLocationLogId;
	private BigInteger _messageParameterSequence;

	public NetworkLocationLog_POJO getNetworkLocationLog()
	{
		return _networkLocationLog;

	}

	protected void setNetworkLocationLog(NetworkLocationLog_POJO aValue)
	{
		_networkLocationLog = aValue;
		// A null log clears the parent id as well, instead of keeping the id taken from an earlier
		// log.
		if (aValue == null)
		{
			_networkLocationLogId = null;
		}
		else
		{
			_networkLocationLogId = aValue.getId();
		}
	}

	protected void setNetworkLocationLogId(NetworkLocationLog_POJO_Id anId)
	{
		_networkLocationLogId = anId;
	}

	public NetworkLocationLog_POJO_Id getNetworkLocationLogId()
	{
		return _networkLocationLogId;
	}

	public BigInteger getMessageParameterSequence()
	{
		return _messageParameterSequence;
	}

	protected void setMessageParameterSequence(BigInteger value)
	{
		_messageParameterSequence = value;
	}

	public String getEntityName()
	{
		return "networkLocationLogParameter";
	}

	public String[] getManyToOneProperties()
	{
		return (new String[] { "networkLocationLogId" });
	}

	public String[] getSimpleProperties()
	{
		return (new String[] { "messageParameterSequence" });
	}

}
