/*
 * Carries a log parameter's version, value and type for creating or updating the entity. The value
 * defaults to an empty string and the type defaults to the lookup instance for an empty code.
 * newEntity turns these values into an entity, with the id kept by the base class.
 */
package com.norritec.d1.domain.usage.eventParticipation.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class EventParticipationLogParameter_DTO extends AbstractDataTransferObject<EventParticipationLogParameter>
	implements Versioned
	 {

	private long version;
	private String messageParameterValue = "";
	private MessageParameterTypeLookup messageParameterType = (MessageParameterTypeLookup)LookupHelper.getLookupInstance(MessageParameterTypeLookup.class, "");

	public EventParticipationLogParameter_DTO() {
	}

	public String entityName() {
		return "eventParticipationLogParameter";
	}

	public EventParticipationLogParameter_Id getId() {
		return (EventParticipationLogParameter_Id)getAbstractId();
	}

	
	public long getVersion() {
		return version;
	}
		
	public void setVersion(long newVersion) {
		version = newVersion;
	}

	
	public String getMessageParameterValue() {
		return messageParameterValue;
	}
	public void setMessageParameterValue(String value) {
		// The column name and the 2000 limit match the property metadata, and the base method
		// decides what happens to longer input.
		messageParameterValue =
		modifyVarCharString(
			"messageParameterValue",
			value,
			2000
		);
	}

	public MessageParameterTypeLookup getMessageParameterType() {
		return messageParameterType;
	}
	public void setMessageParameterType(MessageParameterTypeLookup value) {
		// Stored as given, without any check.
		messageParameterType =
		value;
	}

	public EventParticipationLogParameter newEntity() {
		// The base method creates the entity from this DTO, and the cast narrows the result to the
		// log parameter type.
		return (EventParticipationLogParameter)abstractNewEntity();
	}

}
