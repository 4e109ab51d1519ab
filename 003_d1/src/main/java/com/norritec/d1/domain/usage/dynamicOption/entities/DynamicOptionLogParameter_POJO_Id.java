package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

/**
 * Id of the Dynamic Option Log Parameter entity.
 */
public class DynamicOptionLogParameter_POJO_Id extends HibernatePOJOCompositeId {
	/**
	 * Ref to many-to-one foreign key obj: Dynamic Option Log POJO.
	 */
	private DynamicOptionLog_POJO _dynamicOptionLog;

	/**
	 * Ref to many-to-one foreign key object: Dynamic Option Log POJO Id.
	 */
	private DynamicOptionLog_POJO_Id _dynamicOptionLogId;

	/**
	 * Parameter Sequence. Unique value to identify parameters in Dynamic Option Log Parameter Entity
	 */
	private BigInteger _messageParameterSequence;

	/**
	 * Returns the instance of Dynamic Option Log POJO to which this entity's id refers.
	 */
	public DynamicOptionLog_POJO getDynamicOptionLog() {
		return _dynamicOptionLog;
	}

	/**
	 * Sets the instance of Dynamic Option Log POJO to which this entity's id refers.
	 */
	protected void setDynamicOptionLog(DynamicOptionLog_POJO aValue) {
		// Taking the parent POJO also copies its id so both references match. Null clears both.
		_dynamicOptionLog = aValue;
		if (aValue == null) {
			_dynamicOptionLogId = null;
		} else {
			_dynamicOptionLogId = aValue.getId();
		}
	}

	/**
	 * Sets the instance of Dynamic Option Log POJO Id to which this entity's id refers.
	 */
	protected void setDynamicOptionLogId(DynamicOptionLog_POJO_Id anId) {
		// The parent POJO reference is left unchanged, so callers setting both must keep them
		// matching.
		_dynamicOptionLogId = anId;
	}

	/**
	 * Returns the instance of Dynamic Option Log POJO Id to which this entity's id refers.
	 */
	public DynamicOptionLog_POJO_Id getDynamicOptionLogId() {
		return _dynamicOptionLogId;
	}

	/**
	 * Parameter Sequence.  Unique value to identify parameters in Dynamic Option Log Parameter Entity.
	 */
	public BigInteger getMessageParameterSequence() {
		return _messageParameterSequence;
	}

	/**
	 * Parameter Sequence.  Unique value to identify parameters in Dynamic Option Log Parameter Entity.
	 */
	protected void setMessageParameterSequence(BigInteger value) {
		_messageParameterSequence = value;
	}

	/**
	 * Entity name and property lists match DynamicOptionLogParameter_Id, so both ids describe the
	 * same key.
	 */
	public String getEntityName() {
		return "dynamicOptionLogParameter";
	}

	public String[] getManyToOneProperties() {
		return new String[] { "dynamicOptionLogId" };
	}

	public String[] getSimpleProperties() {
		return new String[] { "messageParameterSequence" };
	}
}
