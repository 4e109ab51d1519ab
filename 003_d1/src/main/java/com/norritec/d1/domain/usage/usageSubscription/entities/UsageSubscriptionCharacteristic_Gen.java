/*
 * Base entity class whose accessors, DTO transfer and owning-list lookup all throw
 * UnsupportedOperationException, so a concrete subclass must override each one before it can be
 * used. Only thisEntity does real work, casting this to the entity interface.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class UsageSubscriptionCharacteristic_Gen extends
		AbstractBusinessEntity<UsageSubscriptionCharacteristic> {

	protected UsageSubscriptionCharacteristic thisEntity() {
		// Unchecked cast that succeeds only when the runtime object implements
		// UsageSubscriptionCharacteristic; otherwise it throws ClassCastException.
		return (UsageSubscriptionCharacteristic) this;
	}

	public UsageSubscriptionCharacteristic_Id getId() {
		// This and every getter below throw until overridden, so calling one on this class as
		// written fails at once.
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValue() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public String getAdhocCharacteristicValue() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueForeignKey1() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueFK2() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueFK3() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueFk4() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueFK5() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public String getSearchCharacteristicValue() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * There are two setDTO overloads, one taking the concrete DTO and one taking any
	 * DataTransferObject of this entity; both throw unless overridden.
	 */
	public void setDTO(UsageSubscriptionCharacteristic_DTO lowestDto) {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");

	}

	@Override
	public UsageSubscriptionCharacteristic_DTO getDTO() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public void setDTO(
			DataTransferObject<UsageSubscriptionCharacteristic> dto) {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Returns no lists here; it throws like the other methods.
	 */
	public List<SimpleEntityList<UsageSubscriptionCharacteristic>> getOwningLists() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}
}
