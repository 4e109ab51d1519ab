package com.norritec.d1.domain.communications.communicationIn.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

/**
 * POJO form of the parameter key: the parent log (as POJO and as id) plus
 * messageParameterSequence.
 */
public class CommunicationInLogParameter_POJO_Id extends HibernatePOJOCompositeId {

	//
	// The composite key of a CommunicationInLogParameter contains 2 elements.
	// 
	// 1. CommunicationInLog is a business entity.
	// 2. messageParameterSequence is a simple property.
	//

	/**
	 * Construct an empty POJO ID type.
	 */
	public CommunicationInLogParameter_POJO_Id() {
		super();
	}

	/**
	 * An element of the key components.
	 */

	private CommunicationInLog_POJO _communicationInLog;
	private CommunicationInLog_POJO_Id _communicationInLogId;

	public CommunicationInLog_POJO getCommunicationInLog() {
		return _communicationInLog;
	}

	/**
	 * Keeps the parent POJO and its id in step. A null parent clears the id.
	 */
	protected void setCommunicationInLog(CommunicationInLog_POJO aValue) {
		_communicationInLog = aValue;
		if (aValue == null) {
			// -- Clear the associated Id
			_communicationInLogId = null;

		} else {
			// -- Get the associated Id
			_communicationInLogId = aValue.getId();

		}
	}

	/**
	 * Sets only the id; any stored parent POJO is left as it was.
	 */
	protected void setCommunicationInLogId(CommunicationInLog_POJO_Id anId) {
		_communicationInLogId = anId;
	}

	public CommunicationInLog_POJO_Id getCommunicationInLogId() {
		return _communicationInLogId;
	}

	private BigInteger _messageParameterSequence;

	public BigInteger getMessageParameterSequence() {
		return _messageParameterSequence;
	}

	protected void setMessageParameterSequence(BigInteger value) {
		_messageParameterSequence = value;
	}

	/**
	 * Get the entity name for this POJO Id.
	 */
	@Override
	public String getEntityName() {
		return "communicationInLogParameter";
	}

	/**
	 * Get a list of the many to one relationship property names.
	 */
	@Override
	public String[] getManyToOneProperties() {
		// Same property names as CommunicationInLogParameter_Id returns, so both key forms
		// describe the same fields.
		return new String[] { "communicationInLogId" };
	}

	/**
	 * Get a list of the property names that are simple (ie scalar).
	 */
	@Override
	public String[] getSimpleProperties() {
		return new String[] { "messageParameterSequence" };
	}

}
