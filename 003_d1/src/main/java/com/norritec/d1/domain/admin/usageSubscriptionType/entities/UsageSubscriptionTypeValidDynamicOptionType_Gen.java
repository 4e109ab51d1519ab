package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * Generated Entity superclass - not intended to be edited.
 */
abstract public class UsageSubscriptionTypeValidDynamicOptionType_Gen extends
		AbstractBusinessEntity<UsageSubscriptionTypeValidDynamicOptionType> {

	/** Self in UsageSubscriptionTypeValidDynamicOptionType subclass */
	protected UsageSubscriptionTypeValidDynamicOptionType thisEntity() {
		// This unchecked cast only succeeds when the runtime object also implements the entity
		// interface, as _Per does.
		return (UsageSubscriptionTypeValidDynamicOptionType) this;
	}

	/** Get the entity's ID */
	public UsageSubscriptionTypeValidDynamicOptionType_Id getId() {
		// These members only throw. _Per overrides getId, getDTO, setDTO and getOwningLists, so
		// calling any of them on a subclass that does not override it raises
		// UnsupportedOperationException.
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/** Internal declaration */
	public void setDTO(UsageSubscriptionTypeValidDynamicOptionType_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Typesafe definition to return concrete class. Override with covariant return.
	 */
	public UsageSubscriptionTypeValidDynamicOptionType_DTO getDTO() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public void setDTO(
			DataTransferObject<UsageSubscriptionTypeValidDynamicOptionType> dto) {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the entity lists that own this entity.
	 */
	public java.util.List<SimpleEntityList<UsageSubscriptionTypeValidDynamicOptionType>> getOwningLists() {
		// _Per overrides this as final and returns the parent's validDynamicOptionTypes list.
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

}
