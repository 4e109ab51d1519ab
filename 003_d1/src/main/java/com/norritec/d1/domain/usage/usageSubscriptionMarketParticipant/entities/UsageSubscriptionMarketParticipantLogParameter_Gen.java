/*
 * Abstract base for parameter entity classes. It gives typed access to the object itself and
 * declares the accessors a concrete subclass must supply. Every method except thisEntity throws
 * UnsupportedOperationException, so a subclass must override each one that will be called. The
 * class holds no state of its own.
 */
package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class UsageSubscriptionMarketParticipantLogParameter_Gen
	extends AbstractBusinessEntity<UsageSubscriptionMarketParticipantLogParameter>
{
	/**
	 * This class does not itself implement the parameter interface, so the cast succeeds only when
	 * the runtime subclass does; otherwise it throws ClassCastException.
	 */
	protected UsageSubscriptionMarketParticipantLogParameter thisEntity() {
		return (UsageSubscriptionMarketParticipantLogParameter)this;
	}

	public UsageSubscriptionMarketParticipantLogParameter_Id getId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Value of parameter included with the message.
	 */
	public String getMessageParameterValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Type of parameter included with the message data.
	 */
	public MessageParameterTypeLookup getMessageParameterType() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * The typed overload takes the concrete DTO, while the other takes any DataTransferObject for
	 * this entity. Both must be overridden.
	 */
	public void setDTO(UsageSubscriptionMarketParticipantLogParameter_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	@Override
	public UsageSubscriptionMarketParticipantLogParameter_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public void setDTO(DataTransferObject<UsageSubscriptionMarketParticipantLogParameter> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Throws like the other accessors until a subclass overrides it.
	 */
	public List<SimpleEntityList<UsageSubscriptionMarketParticipantLogParameter>> getOwningLists() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

}
