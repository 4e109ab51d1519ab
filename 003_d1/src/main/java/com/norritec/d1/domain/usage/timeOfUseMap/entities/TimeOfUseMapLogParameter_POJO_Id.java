/*
 * Composite key for the plain-persistence form of a log parameter, pairing the parent log row or
 * its key with a parameter sequence.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

public class TimeOfUseMapLogParameter_POJO_Id extends
		HibernatePOJOCompositeId {

	private TimeOfUseMapLog_POJO _timeOfUseMapLog;

	private TimeOfUseMapLog_POJO_Id _timeOfUseMapLogId;

	private BigInteger _messageParameterSequence;

	/**
	 * Returns the related TimeOfUseMapLog entity.
	 */
	public TimeOfUseMapLog_POJO getTimeOfUseMapLog() {
		return _timeOfUseMapLog;
	}

	/**
	 * Setting the parent row also replaces the parent key with that row's id, or with null when
	 * the row is null; setTimeOfUseMapLogId sets only the key and leaves any cached row as it is.
	 */
	protected void setTimeOfUseMapLog(TimeOfUseMapLog_POJO aValue) {
		_timeOfUseMapLog = aValue;
		if (aValue == null) {
			_timeOfUseMapLogId = null;
		} else {
			_timeOfUseMapLogId = aValue.getId();
		}
	}

	protected void setTimeOfUseMapLogId(TimeOfUseMapLog_POJO_Id anId) {
		_timeOfUseMapLogId = anId;
	}

	public TimeOfUseMapLog_POJO_Id getTimeOfUseMapLogId() {
		return _timeOfUseMapLogId;
	}

	public BigInteger getMessageParameterSequence() {
		return _messageParameterSequence;
	}

	protected void setMessageParameterSequence(BigInteger value) {
		_messageParameterSequence = value;
	}

	public String getEntityName() {
		return "timeOfUseMapLogParameter";
	}

	/**
	 * Return a String array consisting of all ManyToOne properties
	 */
	public String[] getManyToOneProperties() {
		return new String[] { "timeOfUseMapLogId" };
	}

	public String[] getSimpleProperties() {
		return new String[] { "messageParameterSequence" };
	}

}
