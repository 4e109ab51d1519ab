/*
 * Key bean for the POJO form of a log entry: an owning subscription POJO or its id, plus a
 * BigInteger sequence, reporting the same entity and property names as UsageSubscriptionLog_Id.
 * The setters are protected, so the no-arg constructor leaves every field null until a subclass or
 * same-package code fills them.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

public class UsageSubscriptionLog_POJO_Id extends HibernatePOJOCompositeId {

	private UsageSubscription_POJO _usageSubscription;

	private UsageSubscription_POJO_Id _usageSubscriptionId;
	private BigInteger _sequence;

	public UsageSubscriptionLog_POJO_Id() {
	}

	public UsageSubscription_POJO getUsageSubscription() {
		return _usageSubscription;
	}

	/**
	 * A non-null POJO also replaces the id with its getId, and null clears both.
	 */
	protected void setUsageSubscription(UsageSubscription_POJO aValue) {
		_usageSubscription = aValue;
		if (aValue == null) {
            _usageSubscriptionId = null;        	
		} else { 
	        _usageSubscriptionId = aValue.getId();
	    }
	}

	/**
	 * Changes only the id and leaves _usageSubscription as it was.
	 */
	protected void setUsageSubscriptionId(UsageSubscription_POJO_Id anId) {
		_usageSubscriptionId = anId;
	}

	public UsageSubscription_POJO_Id getUsageSubscriptionId() {
		return _usageSubscriptionId;
	}

	public BigInteger getSequence() {
		return _sequence;
	}

	protected void setSequence(BigInteger value) {
		_sequence = value;
	}

	public String getEntityName() {
	    return "usageSubscriptionLog";
    }

	public String[] getManyToOneProperties() {
		return new String[] { "usageSubscriptionId" };
	}

	public String[] getSimpleProperties() {
		return new String[] { "sequence" };
	}

}
