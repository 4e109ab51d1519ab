/*
 * Carries the editable values of one parameter row, its value and its type, plus the version
 * number. The id is not stored here but read from the base class through getAbstractId, and
 * newEntity turns the object into an entity through the base class's abstractNewEntity. Fields
 * start as zero, an empty string and an empty-code lookup.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * Data Transfer Object for registration point log parameter
 * 
 */
public class D1RegistrationPointLogParameter_DTO
	extends
		AbstractDataTransferObject<D1RegistrationPointLogParameter>
	implements
		Versioned {
	public D1RegistrationPointLogParameter_DTO() {
	}

	public String entityName() {
		return "d1RegistrationPointLogParameter";
	}

	/**
	 * Casts the base class's id, so it fails with ClassCastException if the base holds another id
	 * type.
	 */
	public D1RegistrationPointLogParameter_Id getId() {
		return (D1RegistrationPointLogParameter_Id) getAbstractId();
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

	/**
	 * modifyVarCharString receives the property name and the 2000-character limit, the same length
	 * the entity's metadata gives this column.
	 */
	public void setMessageParameterValue(String value) {
		messageParameterValue = modifyVarCharString(
				"messageParameterValue",value, 2000);
	}

	public MessageParameterTypeLookup getMessageParameterType() {
		return messageParameterType;
	}

	public void setMessageParameterType(MessageParameterTypeLookup value) {
		messageParameterType = value;
	}

	public D1RegistrationPointLogParameter newEntity() {
		return (D1RegistrationPointLogParameter) abstractNewEntity();
	}

	/**
	 * Starts at zero until setVersion is called.
	 */
	private long version;

	private String messageParameterValue = "";

	/**
	 * Starts from LookupHelper's instance for an empty code instead of being left unset.
	 */
	private MessageParameterTypeLookup messageParameterType = (MessageParameterTypeLookup) LookupHelper
			.getLookupInstance(MessageParameterTypeLookup.class, "");
}
