/*
 * Mirrors the entity key at bean level: the parent log POJO, the parent log POJO id and the
 * message parameter sequence, set through protected setters. Setting the parent POJO also derives
 * the parent id. Setting the id alone leaves the cached parent POJO as it was. The entity name and
 * property lists match the entity-level id class.
 */
package com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

/** 
 * Composite POJO ID class for entity UsageSubscriptionQuantityLogParameter
 */
@SuppressWarnings({"all", "unchecked"})
public class UsageSubscriptionQuantityLogParameter_POJO_Id extends HibernatePOJOCompositeId {

	private UsageSubscriptionQuantityLog_POJO _usageSubscriptionQuantityLog; 
	private UsageSubscriptionQuantityLog_POJO_Id _usageSubscriptionQuantityLogId;
	private BigInteger _messageParameterSequence;
	
	public UsageSubscriptionQuantityLogParameter_POJO_Id() {	}

	
	public UsageSubscriptionQuantityLog_POJO getUsageSubscriptionQuantityLog() {
		return _usageSubscriptionQuantityLog;
	}

	// A null parent clears the id too, so both fields stay empty together.
	protected void setUsageSubscriptionQuantityLog(UsageSubscriptionQuantityLog_POJO aValue) {
		_usageSubscriptionQuantityLog = aValue;
		if(aValue == null) {
			_usageSubscriptionQuantityLogId = null;
		} else {
			_usageSubscriptionQuantityLogId = aValue.getId();
		}
	}


	// Leaves _usageSubscriptionQuantityLog untouched, so a parent set earlier keeps its value even
	// when this id differs from it.
	protected void setUsageSubscriptionQuantityLogId(UsageSubscriptionQuantityLog_POJO_Id anId) {
		_usageSubscriptionQuantityLogId = anId;
	}	
	
	public UsageSubscriptionQuantityLog_POJO_Id getUsageSubscriptionQuantityLogId() {
		return _usageSubscriptionQuantityLogId;
	}
	
	public BigInteger getMessageParameterSequence() {
		return _messageParameterSequence;
	}

	protected void setMessageParameterSequence(BigInteger value) {
		_messageParameterSequence = value;
	}


	public String getEntityName() {
		return "usageSubscriptionQuantityLogParameter";
	}	

	public String[] getManyToOneProperties() {
		return new String[] { "usageSubscriptionQuantityLogId" };
	}

	public String[] getSimpleProperties() {
		return new String[] { "messageParameterSequence" };
	}
	
}
