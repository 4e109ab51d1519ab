/*
 * Hibernate-side composite key for a log parameter, holding the owning log POJO, that log's key
 * and a parameter sequence number. Setting the log POJO also sets or clears the stored log key.
 * setAttributeValuesLogId changes only the key and leaves any log POJO already held unchanged. The
 * entity name and the property lists are the same as those of the entity key.
 */
package com.norritec.d1.domain.customerInformation.attributeValues.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

public class AttributeValuesLogParameter_POJO_Id extends HibernatePOJOCompositeId  {

	private AttributeValuesLog_POJO _attributeValuesLog;
	private AttributeValuesLog_POJO_Id _attributeValuesLogId;
	private java.math.BigInteger _messageParameterSequence;

	public AttributeValuesLog_POJO getAttributeValuesLog() {
		return this._attributeValuesLog;
	}

	protected void setAttributeValuesLog(AttributeValuesLog_POJO aValue) {
		this._attributeValuesLog = aValue;
		// A null POJO clears the key too, keeping both fields in agreement.
		if (aValue == null) {
			this._attributeValuesLogId = null;
		} else {

		this._attributeValuesLogId = aValue.getId();
	}

	}

	protected void setAttributeValuesLogId(AttributeValuesLog_POJO_Id anId) {

		this._attributeValuesLogId = anId;

	}

	public AttributeValuesLog_POJO_Id getAttributeValuesLogId() {

		return this._attributeValuesLogId;

	}

	public java.math.BigInteger getMessageParameterSequence() {
		return this._messageParameterSequence;
	}

	protected void setMessageParameterSequence(java.math.BigInteger value) {
		this._messageParameterSequence = value;
	}


	/**
	 * This method returns the name of the entity
	 */
	public String getEntityName() {
		return "attributeValuesLogParameter";
	}
	public String[] getManyToOneProperties() {
		return new String[] { "attributeValuesLogId"};
	}
	public String[] getSimpleProperties() {
		return new String[] { "messageParameterSequence"};
	}
	
}
