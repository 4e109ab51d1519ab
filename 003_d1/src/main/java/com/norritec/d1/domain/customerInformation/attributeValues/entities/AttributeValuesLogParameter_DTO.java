/*
 * Carries the message parameter value, its type and a version for AttributeValuesLogParameter, and
 * creates the matching entity through the base class.
 */
package com.norritec.d1.domain.customerInformation.attributeValues.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * Stores information regarding message parameters of the parent message associated with the Attribute Values Log entity.
 */
public class AttributeValuesLogParameter_DTO extends AbstractDataTransferObject<AttributeValuesLogParameter> implements Versioned {
	
	/**
	 * Keeps Java's default of 0 until setVersion is called.
	 */
	private long 		version;
	
	private String 		messageParameterValue;
	
	private MessageParameterTypeLookup  messageParameterType;
	
	/**
	 * Starts the value as an empty string rather than null, and the type as whatever lookup
	 * LookupHelper returns for an empty code.
	 */
	public AttributeValuesLogParameter_DTO() {
		messageParameterValue = "";
		messageParameterType  = (MessageParameterTypeLookup)LookupHelper.getLookupInstance(MessageParameterTypeLookup.class,"");		
	}
	
	public String entityName() {
		return "attributeValuesLogParameter";
	}
	
	public AttributeValuesLogParameter_Id getId() {
		return (AttributeValuesLogParameter_Id) getAbstractId();
	}
	
	public long getVersion() {
		return version;
	}
	
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}
	
	public String getMessageParameterValue() {
		return messageParameterValue;
	}
	
	public void setMessageParameterValue(String messageParameterValue) {
		// Passes the property name and 2000, the same width the entity metadata declares for this
		// column, through modifyVarCharString before storing.
		this.messageParameterValue = modifyVarCharString("messageParameterValue", messageParameterValue, 2000);
	}
	
	public MessageParameterTypeLookup getMessageParameterType() {
		return messageParameterType;
	}
	
	public void setMessageParameterType(MessageParameterTypeLookup messageParameterType) {
		// Stored exactly as given, without the processing the value setter applies.
		this.messageParameterType = messageParameterType;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public AttributeValuesLogParameter newEntity() {
		// The cast succeeds only if the object the base class creates implements
		// AttributeValuesLogParameter; otherwise it throws ClassCastException.
		return (AttributeValuesLogParameter) abstractNewEntity();
	}
}
