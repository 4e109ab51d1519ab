/*
 * Carries a parameter row's editable fields and version between callers and the entity. The value
 * setter passes input through modifyVarCharString with the same 2000 limit as the column metadata,
 * while the type setter stores its argument as given. getId and newEntity cast the base class
 * results to the parameter types.
 */
package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class UsageSubscriptionMarketParticipantLogParameter_DTO
		extends
		AbstractDataTransferObject<UsageSubscriptionMarketParticipantLogParameter>
		implements Versioned {

	/**
	 * Starts at zero until setVersion is called.
	 */
	private long version;

	private String messageParameterValue = "";

	private MessageParameterTypeLookup messageParameterType = (MessageParameterTypeLookup) LookupHelper.getLookupInstance(
			MessageParameterTypeLookup.class, "");

	public UsageSubscriptionMarketParticipantLogParameter_DTO() {
	}

	public String entityName() {
		return "usageSubscriptionMarketParticipantLogParameter";
	}

	@Override
	public UsageSubscriptionMarketParticipantLogParameter_Id getId() {
		return (UsageSubscriptionMarketParticipantLogParameter_Id) getAbstractId();
	}

	public long getVersion() {
		return this.version;
	}

	public void setVersion(long newVersion) {
		version = newVersion;
	}

	/**
	 * Value of parameter included with the message.
	 */
	public String getMessageParameterValue() {
		return messageParameterValue;
	}

	/**
	 * Stores the result of modifyVarCharString, not the raw argument. Keep the 2000 limit in step
	 * with the MSG_PARM_VAL metadata in the parameter holder.
	 */
	public void setMessageParameterValue(String value) {
		messageParameterValue = modifyVarCharString("messageParameterValue",
				value, 2000);
	}

	/**
	 * Type of parameter included with the message data.
	 */
	public MessageParameterTypeLookup getMessageParameterType() {
		return messageParameterType;
	}

	/**
	 * Plain assignment, with no handling of the kind the string setter gets.
	 */
	public void setMessageParameterType(MessageParameterTypeLookup value) {
		this.messageParameterType = value;
	}

	@Override
	public UsageSubscriptionMarketParticipantLogParameter newEntity() {
		// The cast relies on the base class producing an entity that implements the parameter
		// interface.
		return (UsageSubscriptionMarketParticipantLogParameter) abstractNewEntity();
	}
}
