/*
 * Base class for the log parameter entity in which every accessor, DTO method and owning-list
 * lookup throws UnsupportedOperationException, so a concrete subclass must override each one
 * before use. Only thisEntity does any work.
 */
package com.norritec.d1.domain.communications.communicationIn.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;

import java.util.List;

/**
 * Do not modify this class. Any changes to make to this entity
 * should be made in the corresponding entity-type extension
 * 
 */
public abstract class CommunicationInLogParameter_Gen extends com.norritec.base.support.api.AbstractBusinessEntity<CommunicationInLogParameter> {
	/**
	 * The cast succeeds only when the concrete subclass also implements
	 * CommunicationInLogParameter; otherwise it throws ClassCastException.
	 */
	protected CommunicationInLogParameter thisEntity() {
		return (CommunicationInLogParameter) this;
	}
	
	public CommunicationInLogParameter_Id getId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public String getMessageParameterValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public MessageParameterTypeLookup getMessageParameterType() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	
	/**
	 * A caller whose argument is statically typed as the specific DTO class reaches this overload,
	 * while a generic DataTransferObject reaches the one below, so a subclass must override both.
	 */
	public void setDTO(CommunicationInLogParameter_DTO dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public CommunicationInLogParameter_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public void setDTO(DataTransferObject<CommunicationInLogParameter> genericDTO) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public List<SimpleEntityList<CommunicationInLogParameter>> getOwningLists() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
}
