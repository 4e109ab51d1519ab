/*
 * Holds the editable values of a log parameter outside the entity, along with its version, and
 * creates an entity from them through newEntity. The message text is length-checked when set,
 * while the type lookup and version are stored as given.
 */
package com.norritec.d1.domain.communications.communicationIn.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Do not modify this class. Any changes to make to this object
 * should be made in the corresponding entity-type extension
 * 
 */
public class CommunicationInLogParameter_DTO extends com.norritec.base.support.impl.AbstractDataTransferObject<CommunicationInLogParameter> implements Versioned {
	
	/*
	 * Constructor for a new entity.
	 */
	public CommunicationInLogParameter_DTO() {
	}
	
	public String entityName() {
		return "communicationInLogParameter";
	}
	
	private long version;
	private String messageParameterValue = "";
	/**
	 * Both fields start with preset values assigned at construction and keep them until a setter
	 * replaces them.
	 */
	private com.norritec.base.api.lookup.MessageParameterTypeLookup messageParameterType = (com.norritec.base.api.lookup.MessageParameterTypeLookup) LookupHelper.getLookupInstance(com.norritec.base.api.lookup.MessageParameterTypeLookup.class, "");
	
	public CommunicationInLogParameter_Id getId() {
		// The base class keeps the identifier untyped; the cast narrows it to this entity's ID
		// type.
		return (CommunicationInLogParameter_Id) getAbstractId();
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
	
	public void setMessageParameterValue(final String messageParameterValue) {
		// The value passes through modifyVarCharString with the property name and the 2000 limit
		// also used in the entity's column metadata.
		this.messageParameterValue = modifyVarCharString("messageParameterValue", messageParameterValue, 2000);
	}
	
	public com.norritec.base.api.lookup.MessageParameterTypeLookup getMessageParameterType() {
		return messageParameterType;
	}
	
	public void setMessageParameterType(final com.norritec.base.api.lookup.MessageParameterTypeLookup messageParameterType) {
		this.messageParameterType = messageParameterType;
	}
	
	
	public CommunicationInLogParameter newEntity() {
		return (CommunicationInLogParameter) abstractNewEntity();
	}
}
