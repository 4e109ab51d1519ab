/*
 * Composite key counterpart of CompletionEventLog_Id for the POJO form, holding the parent
 * completion event POJO, its id and a sequence number, with the same entity name and property
 * names. Its setters are protected, so only subclasses and this package can change it.
 */
package com.norritec.d1.domain.communications.completionEvent.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

public class CompletionEventLog_POJO_Id extends HibernatePOJOCompositeId {
	private CompletionEvent_POJO _completionEvent;
	private CompletionEvent_POJO_Id _completionEventId;

	private BigInteger _sequence;

	public CompletionEvent_POJO getCompletionEvent() {

		return _completionEvent;
	}

	protected void setCompletionEvent(CompletionEvent_POJO aValue) {

		this._completionEvent = aValue;
		// Keeps the parent POJO and its id in step; a null parent clears both, while
		// setCompletionEventId changes only the id.
		if (aValue == null) {
			this._completionEventId = null;
		}
		else {
			this._completionEventId = aValue.getId();
		}

	}

	protected void setCompletionEventId(CompletionEvent_POJO_Id anId) {

		this._completionEventId = anId;
	}

	public CompletionEvent_POJO_Id getCompletionEventId() {

		return this._completionEventId;
	}
    

	public BigInteger getSequence() {

		return this._sequence;
	}

	protected void setSequence(BigInteger value) {

		this._sequence = value;
	}


	/**
	 * Returns the name of the Entity that this id represents
	 */
	public String getEntityName() {

		return "completionEventLog";
	}

	public String[] getManyToOneProperties() {

		return new String[] {"completionEventId"};
	}

	public String[] getSimpleProperties() {

		return new String[] {"sequence"};
	}
	
}
