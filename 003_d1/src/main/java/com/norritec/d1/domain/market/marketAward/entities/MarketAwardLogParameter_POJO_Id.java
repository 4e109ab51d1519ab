/*
 * Key of the plain parameter bean: the owning log bean or its key, plus the parameter sequence.
 * Its setters are protected, so only this package or subclasses fill it. It reports the same
 * entity name and property names as the domain key class.
 */
package com.norritec.d1.domain.market.marketAward.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

public class MarketAwardLogParameter_POJO_Id extends HibernatePOJOCompositeId {
	private MarketAwardLog_POJO		_marketAwardLog;
	private MarketAwardLog_POJO_Id	_marketAwardLogId;
	private BigInteger				_messageParameterSequence;

	public MarketAwardLog_POJO getMarketAwardLog() {
		return _marketAwardLog;
	}

	/**
	 * Setting the owner also copies its key, and a null owner clears the key, keeping both fields
	 * in step; setMarketAwardLogId alone leaves the cached owner unchanged.
	 */
	protected void setMarketAwardLog(MarketAwardLog_POJO aValue) {
		_marketAwardLog = aValue;
		if (aValue == null)
			_marketAwardLogId = null;
		else
			_marketAwardLogId = aValue.getId();
	}

	protected void setMarketAwardLogId(MarketAwardLog_POJO_Id anId) {
		_marketAwardLogId = anId;
	}

	public MarketAwardLog_POJO_Id getMarketAwardLogId() {
		return _marketAwardLogId;
	}

	public BigInteger getMessageParameterSequence() {
		return _messageParameterSequence;
	}

	protected void setMessageParameterSequence(BigInteger value) {
		_messageParameterSequence = value;
	}

	public String getEntityName() {
		return "marketAwardLogParameter";
	}

	public String[] getManyToOneProperties() {
		return new String[] { "marketAwardLogId" };
	}

	public String[] getSimpleProperties() {
		return new String[] { "messageParameterSequence" };
	}
}
