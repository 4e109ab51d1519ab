/*
 * Abstract base entity whose getters, DTO accessors and owning-list lookup all throw
 * UnsupportedOperationException, so a subclass must override each one before the entity can be
 * read or written. Only thisEntity works as given: it casts this object to the entity interface,
 * which succeeds only when the runtime class also implements that interface.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.math.BigInteger;
import java.util.List;

public abstract class UsageSubscriptionTypeValidUSCharacteristic_Gen extends AbstractBusinessEntity<UsageSubscriptionTypeValidUSCharacteristic> {
	protected UsageSubscriptionTypeValidUSCharacteristic thisEntity() {
		return (UsageSubscriptionTypeValidUSCharacteristic) this;
	}

	/**
	 * From here on every accessor throws until overridden, so calling one on an instance that does
	 * not override it fails at runtime instead of returning a default.
	 */
	public UsageSubscriptionTypeValidUSCharacteristic_Id getId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public Bool getShouldUseAsDefault() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public Bool getIsRequired() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public BigInteger getSortSequence() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueFK2() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueFK3() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueFK5() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueFk4() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getAdhocCharacteristicValue() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getCharacteristicValueForeignKey1() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Typed overload of setDTO; the one below takes any DataTransferObject for this entity, and
	 * both throw here.
	 */
	public void setDTO(UsageSubscriptionTypeValidUSCharacteristic_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public UsageSubscriptionTypeValidUSCharacteristic_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public void setDTO(DataTransferObject<UsageSubscriptionTypeValidUSCharacteristic> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public List<SimpleEntityList<UsageSubscriptionTypeValidUSCharacteristic>> getOwningLists() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

}
