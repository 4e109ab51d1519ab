package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * Base class for the characteristic entity. Every accessor here throws
 * UnsupportedOperationException, so only subclasses that override them can be used at run time.
 */
public abstract class UsageSubscriptionServicePointCharacteristic_Gen extends AbstractBusinessEntity<UsageSubscriptionServicePointCharacteristic> {

	/**
	 * The cast succeeds only when the concrete subclass implements
	 * UsageSubscriptionServicePointCharacteristic; otherwise it throws ClassCastException.
	 */
	protected UsageSubscriptionServicePointCharacteristic thisEntity() {
		return (UsageSubscriptionServicePointCharacteristic) this;
	}

	/**
	 * This method should be overridden by generated persistence code.
	 */
	public UsageSubscriptionServicePointCharacteristic_Id getId() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code.
	 */
	public String getCharacteristicValue() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code.
	 */
	public String getAdhocCharacteristicValue() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code.
	 */
	public String getCharacteristicValueForeignKey1() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}
	
	
	/**
	 * This method should be overridden by generated persistence code.
	 */
	public String getCharacteristicValueFK2() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}
	
	/**
	 * This method should be overridden by generated persistence code.
	 */
	public String getCharacteristicValueFK3() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code.
	 */
	public String getCharacteristicValueFk4() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}
	
	
	/**
	 * This method should be overridden by generated persistence code.
	 */
	public String getCharacteristicValueFK5() {
		throw new UnsupportedOperationException(
			"This method should be overridden by generated persistence code");
	}
	
	
	/**
	 * This method should be overridden by generated persistence code.
	 */
	public String getSearchCharacteristicValue() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * This method should be overridden by generated persistence code.
	 */
	public void setDTO(UsageSubscriptionServicePointCharacteristic_DTO lowestDto) {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Throws here, like the getters, until a subclass overrides it.
	 */
	@Override
	public UsageSubscriptionServicePointCharacteristic_DTO getDTO() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Untyped overload of setDTO. A subclass has to override both overloads, or calls through this
	 * signature still throw.
	 */
	public void setDTO(DataTransferObject<UsageSubscriptionServicePointCharacteristic> dto) {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Lists that own this row. It throws here until overridden, so owner lookups fail on this
	 * class alone.
	 */
	public List<SimpleEntityList<UsageSubscriptionServicePointCharacteristic>> getOwningLists() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}
}
