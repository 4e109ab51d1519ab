/*
 * Base class for the identifier entity in which each accessor, DTO method and getOwningLists
 * throws UnsupportedOperationException. A subclass must override every one of them before the
 * entity can be read or written. Only thisEntity works here: it casts to the identifier interface.
 */
package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class UsageSubscriptionMarketParticipantIdentifier_Gen extends AbstractBusinessEntity<UsageSubscriptionMarketParticipantIdentifier>{

	protected UsageSubscriptionMarketParticipantIdentifier thisEntity(){
		// The cast succeeds only when the concrete subclass also implements
		// UsageSubscriptionMarketParticipantIdentifier.
		return((UsageSubscriptionMarketParticipantIdentifier)this);
	}

	public UsageSubscriptionMarketParticipantIdentifier_Id getId(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getIdValue(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Two setDTO overloads exist, one taking the typed DTO and one the generic DataTransferObject;
	 * both must be overridden.
	 */
	public void setDTO(UsageSubscriptionMarketParticipantIdentifier_DTO lowestDto){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public UsageSubscriptionMarketParticipantIdentifier_DTO getDTO(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public void setDTO(DataTransferObject<UsageSubscriptionMarketParticipantIdentifier> dto){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public List<SimpleEntityList<UsageSubscriptionMarketParticipantIdentifier>> getOwningLists(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
}
