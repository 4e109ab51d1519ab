/*
 * Carries an identifier's id value and version between callers and the entity. newEntity builds an
 * entity from it.
 */
package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class UsageSubscriptionMarketParticipantIdentifier_DTO extends AbstractDataTransferObject<UsageSubscriptionMarketParticipantIdentifier> implements Versioned{
	private long version;
	/**
	 * Starts as an empty string, not null, so a DTO that is never set still returns a non-null
	 * value.
	 */
	private String idValue="";

	public String entityName(){
		return "usageSubscriptionMarketParticipantIdentifier";
	}

	public UsageSubscriptionMarketParticipantIdentifier_Id getId(){
		return(UsageSubscriptionMarketParticipantIdentifier_Id)getAbstractId();
	}

	public long getVersion(){
		return version;
	}

	public void setVersion(long newVersion){
		this.version=newVersion;
	}

	public String getIdValue(){
		return idValue;
	}

	public void setIdValue(String value){
		// The value is passed through modifyVarCharString with the field name and 120, the column
		// length declared in EntityProperties.idValue.
		this.idValue=modifyVarCharString("idValue",value,120);
	}

	public UsageSubscriptionMarketParticipantIdentifier newEntity(){
		return(UsageSubscriptionMarketParticipantIdentifier)abstractNewEntity();
	}
}
