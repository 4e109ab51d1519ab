/*
 * Plain holder for a log parameter's persisted values: a composite POJO id, the message text, the
 * parameter type as a HibernatePOJOLookup, and a version. The setters store values as given, with
 * none of the DTO's length handling.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;

/**
 * POJO class for entity UsageTransactionLogParameter
 * 
 * @see com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionLogParameter
 * @see com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionLogParameter_Per
 */
public class UsageTransactionLogParameter_POJO {
	/**
	 * This entity's pojo id
	 */
	private UsageTransactionLogParameter_POJO_Id id;

	private String messageParameterValue;
	private HibernatePOJOLookup messageParameterType;

	/**
	 * The field is public and also has a getter and setter; both routes read and write the same
	 * value.
	 */
	public long version;

	public UsageTransactionLogParameter_POJO_Id getId() {
		return id;
	}

	public void setId(UsageTransactionLogParameter_POJO_Id newId) {
		this.id = newId;
	}

	public String getMessageParameterValue() {
		return this.messageParameterValue;
	}

	public void setMessageParameterValue(String value) {
		this.messageParameterValue = value;
	}

	public HibernatePOJOLookup getMessageParameterType() {
		return this.messageParameterType;
	}

	public void setMessageParameterType(HibernatePOJOLookup value) {
		this.messageParameterType = value;
	}

	public long getVersion() {
		return this.version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	/**
	 * Returns "Entity: " followed by the id's own text.
	 */
	public String toString() {
		return "Entity: " + this.id.toString();

	}

}
