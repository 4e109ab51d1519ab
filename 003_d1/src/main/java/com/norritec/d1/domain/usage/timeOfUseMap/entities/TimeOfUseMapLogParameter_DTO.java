/*
 * Editable copy of one log parameter row, holding its version, message parameter type and value,
 * while the id and entity creation come from the abstract base class.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * Parameters ID: D1M163P0 Description: Parameters table Type: Child
 */
public class TimeOfUseMapLogParameter_DTO extends AbstractDataTransferObject<TimeOfUseMapLogParameter> implements Versioned {

	/**
	 * Carries the row version used by the entity's optimistic locking property.
	 */
	private long version;

	private MessageParameterTypeLookup messageParameterType = (MessageParameterTypeLookup) LookupHelper.getLookupInstance(MessageParameterTypeLookup.class, "");

	/**
	 * Starts as an empty string, so a new DTO never returns null here.
	 */
	private String messageParameterValue = "";

	@Override
	public String entityName() {
		return "timeOfUseMapLogParameter";
	}

	public TimeOfUseMapLogParameter_Id getId() {
		// The base class stores the id untyped, so it is cast back to the parameter id type.
		return (TimeOfUseMapLogParameter_Id) getAbstractId();
	}

	/**
	 * Returns the version property of this instance.
	 */
	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	/**
	 * Code used to retrieve the message ‘parameter’.
	 */
	public MessageParameterTypeLookup getMessageParameterType() {
		return messageParameterType;
	}

	public void setMessageParameterType(MessageParameterTypeLookup value) {
		this.messageParameterType = value;
	}

	/**
	 * Value used to retrieve the message ‘parameter’.
	 */
	public String getMessageParameterValue() {
		return messageParameterValue;
	}

	public void setMessageParameterValue(String value) {
		// The name and 2000 limit match the 2000 length declared for MSG_PARM_VAL in the entity
		// metadata.
		this.messageParameterValue = modifyVarCharString("messageParameterValue", value, 2000);
	}

	@Override
	public TimeOfUseMapLogParameter newEntity() {
		return (TimeOfUseMapLogParameter) abstractNewEntity();
	}
}
