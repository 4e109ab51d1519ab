/*
 * Base class for the parameter entity in which every accessor and DTO method throws
 * UnsupportedOperationException, so a concrete subclass must override each one before use; only
 * thisEntity does real work.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class UsageSubscriptionLogParameter_Gen extends AbstractBusinessEntity<UsageSubscriptionLogParameter> {

	/**
	 * Casts this object to the entity interface; a subclass that does not implement
	 * UsageSubscriptionLogParameter makes this cast fail with ClassCastException.
	 */
	protected UsageSubscriptionLogParameter thisEntity() {
		return (UsageSubscriptionLogParameter) this;
	}
	public UsageSubscriptionLogParameter_Id getId(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public String getMessageParameterValue(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public MessageParameterTypeLookup getMessageParameterType(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * There are two setDTO overloads, one taking the concrete DTO and one the generic
	 * DataTransferObject; both throw here unless overridden.
	 */
	public void setDTO(UsageSubscriptionLogParameter_DTO lowestDto){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public UsageSubscriptionLogParameter_DTO getDTO(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public void setDTO(DataTransferObject<UsageSubscriptionLogParameter> dto){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	public List<SimpleEntityList<UsageSubscriptionLogParameter>> getOwningLists() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

}
