package com.norritec.d1.domain.usage.eventParticipation.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * Every accessor here throws UnsupportedOperationException. A concrete subclass must override all
 * of them before the entity can be used.
 */
public abstract class EventParticipationLogParameter_Gen extends AbstractBusinessEntity<EventParticipationLogParameter>
	
	 {

	/** Return this generic business entity as a more specific specialization interface. */
	protected EventParticipationLogParameter thisEntity() {
		// The cast relies on the runtime object implementing EventParticipationLogParameter, which
		// this class does not declare.
		return (EventParticipationLogParameter)this;
	}

	public EventParticipationLogParameter_Gen() {
	}

	/**
	 * Return the identifier for this entity
	 *
	 * @return the ID
	 *
	 */
	public EventParticipationLogParameter_Id getId() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code"
		);
	}
	
	/**
	 * Return the parameter value.
	 *
	 * @return the value
	 *
	 */
	public String getMessageParameterValue() {
		throw new UnsupportedOperationException(
		"This method should be overridden by generated persistence code"
	);
	}
	
	/**
	 * Return the message parameter type.
	 *
	 * @return the value
	 *
	 */
	public MessageParameterTypeLookup getMessageParameterType() {
		throw new UnsupportedOperationException(
		"This method should be overridden by generated persistence code"
	);
	}
	

	/**
	 * Sets the lowest specialized subclass DTO on this entity.
	 *
	 * This method is overridden by generated persistence code.
	 */
	public void setDTO(EventParticipationLogParameter_DTO lowestDTO) {
		// Typed overload. The generic setDTO below also has to be overridden, or calls through the
		// DataTransferObject type will still throw.
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code"
		);
	}


	public EventParticipationLogParameter_DTO getDTO() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code"
		);
	}

	public void setDTO(DataTransferObject<EventParticipationLogParameter> dto) {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code"
		);
	}

	/**
	 * Method used by JavaChangeHandlers to keep track of which entities
	 * contain them as part of entity structures.
	 *
	 * This method should be overridden to return the actual list.
	 */
	public List<SimpleEntityList<EventParticipationLogParameter>> getOwningLists() {
		// Must return the lists that currently contain this entity; change handlers use it to
		// track entity structure.
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code"
		);
	}

}
