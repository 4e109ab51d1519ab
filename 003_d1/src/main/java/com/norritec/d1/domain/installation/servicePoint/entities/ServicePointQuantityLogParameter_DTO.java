/*
 * Carries the editable values of one log parameter row: the version, the parameter value and the
 * parameter type. The abstract base supplies the id and entity creation. Setters store their
 * argument directly, except the value setter, which routes it through the base's varchar handling.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 *
 * Model for Service Point Quantity Log parameters.
 *
 */
public class ServicePointQuantityLogParameter_DTO extends
/*BEGIN_PARENT_DTO_CLASS*/ AbstractDataTransferObject<ServicePointQuantityLogParameter> /*END_PARENT_DTO_CLASS*/ implements Versioned {

	private long version;

	/**
	 * Starts as an empty string rather than null.
	 */
	private String messageParameterValue = "";

	private MessageParameterTypeLookup messageParameterType = (MessageParameterTypeLookup) LookupHelper.getLookupInstance(
			MessageParameterTypeLookup.class, "");

	@Override
	public String entityName() {
		// Same name as getEntityName in the entity's property holder.
		return "servicePointQuantityLogParameter";
	}

	@Override
	public ServicePointQuantityLogParameter_Id getId() {
		// Narrows the base's untyped id to this entity's id type.
		return (ServicePointQuantityLogParameter_Id) getAbstractId();
	}

	@Override
	public long getVersion() {
		return this.version;
	}

	public void setVersion(long version) {
		this.version = version;
	}

	public String getMessageParameterValue() {
		return this.messageParameterValue;
	}

	public void setMessageParameterValue(String messageParameterValue) {
		// Passes the field name and the 2000 width from the entity metadata to modifyVarCharString
		// and stores whatever it returns.
		this.messageParameterValue = modifyVarCharString("messageParameterValue", messageParameterValue, 2000);
	}

	public MessageParameterTypeLookup getMessageParameterType() {
		return this.messageParameterType;
	}

	public void setMessageParameterType(MessageParameterTypeLookup messageParameterType) {
		this.messageParameterType = messageParameterType;
	}

	@Override
	public ServicePointQuantityLogParameter newEntity() {
		// Narrows the entity the base creates to this entity's interface.
		return (ServicePointQuantityLogParameter) abstractNewEntity();
	}
}
