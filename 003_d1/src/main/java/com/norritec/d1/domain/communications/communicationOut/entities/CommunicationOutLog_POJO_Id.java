package com.norritec.d1.domain.communications.communicationOut.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

/**
 * POJO identity class for CommunicationOutLog_POJO
 */
public class CommunicationOutLog_POJO_Id extends HibernatePOJOCompositeId {

	/** 
	 * The entity instance this Id represents.
	 */
	private CommunicationOut_POJO _communication;
	
	/** 
	 * The id for entity instance this Id represents.
	 */
	private CommunicationOut_POJO_Id _communicationId;

	/** 
	 * The primitive attribute Id.
	 */
	private BigInteger _sequence;
	

	/**
	 * Returns the instance of communication this id represents.
	 */
	public CommunicationOut_POJO getCommunication() {
		// Unlike CommunicationOutLog_Id, nothing is loaded here: this returns null when only the
		// communication id was set.
		return _communication;
	}
	
	
	/**
	 * Sets the instance of communication represented by this Id.
	 */
	protected void setCommunication(CommunicationOut_POJO aValue) {
		_communication = aValue;
		// Setting the object also overwrites the id, and null clears both.
		if (aValue == null) {
			_communicationId = null;
		}
		else {
			_communicationId = aValue.getId();
		}
	}
	
	/**
	 * Sets the instance Id of communication represented by this Id.
	 */
	protected void setCommunicationId(CommunicationOut_POJO_Id anId) {
		_communicationId = anId;
	}
	/**
	 * Returns the instance Id of communication represented by this Id.
	 */
	public CommunicationOut_POJO_Id getCommunicationId() {
		return _communicationId;
	}
	

	/**
	 * Returns the getter value for sequence.
	 */
	public BigInteger getSequence() {
		return _sequence;
	}
	
	
	/**
	 * Sets the setter value for sequence.
	 */
	protected void setSequence(BigInteger value) {
		_sequence = value;
	}
	

	/**
	 * This implementation returns the unqualified name of the entity. A subclass that uses a different entity name can override this method. 
	 */
	public String getEntityName() {
		// Same entity name as CommunicationOutLog_Id, so both id classes name the same entity.
		return "communicationOutLog";
	}
	
    /**
     * Property names mirror CommunicationOutLog_Id, with communicationId as the reference and
     * sequence as the simple part.
     */
    public String[] getManyToOneProperties() { 
		return new String[]{"communicationId"};
	}
	
	public String[] getSimpleProperties() {
		return new String[]{"sequence"};
	}
}
