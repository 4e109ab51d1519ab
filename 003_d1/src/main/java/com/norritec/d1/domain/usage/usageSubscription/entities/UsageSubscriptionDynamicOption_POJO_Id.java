package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption_POJO;
import com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption_POJO_Id;

/**
 * Composite key holding POJO references. Its getters return the stored values as they are and
 * never load anything.
 */
public class UsageSubscriptionDynamicOption_POJO_Id extends
		HibernatePOJOCompositeId {

	private UsageSubscription_POJO _usageSubscription;

	private UsageSubscription_POJO_Id _usageSubscriptionId;

	private DynamicOption_POJO _dynamicOption;

	private DynamicOption_POJO_Id _dynamicOptionId;

	private DateTime _effectiveDateTime;

	/**
	 * Return the value of the member field, _usageSubscription
	 */
	public UsageSubscription_POJO getUsageSubscription() {
		return _usageSubscription;
	}

	/**
	 * Set the member field _usageSubscription to the specified value.
	 */
	protected void setUsageSubscription(final UsageSubscription_POJO aValue) {

		// Setting the referenced POJO also overwrites the stored id, and null clears both.
		_usageSubscription = aValue;
		if (aValue == null) {
			_usageSubscriptionId = null;
		} else {
			_usageSubscriptionId = aValue.getId();
		}
	}

	/**
	 * Set the member field _usageSubscriptionId to the given Id.
	 */
	protected void setUsageSubscriptionId(final UsageSubscription_POJO_Id anId) {
		// Sets only the id and leaves the referenced POJO unchanged, so the two can point at
		// different rows.
		_usageSubscriptionId = anId;

	}

	/**
	 * Returns the Id of the pojo referenced by the _usageSubscriptionId member
	 * variable.
	 */
	public UsageSubscription_POJO_Id getUsageSubscriptionId() {
		return _usageSubscriptionId;
	}

	/**
	 * Return the value of the member field, _dynamicOption
	 */
	public DynamicOption_POJO getDynamicOption() {
		return _dynamicOption;
	}

	/**
	 * Set the member field _dynamicOption to the specified value.
	 */
	protected void setDynamicOption(final DynamicOption_POJO aValue) {

		_dynamicOption = aValue;
		if (aValue == null) {
			_dynamicOptionId = null;
		} else {
			_dynamicOptionId = aValue.getId();
		}
	}

	/**
	 * Set the member field _dynamicOptionId to the given Id.
	 */
	protected void setDynamicOptionId(final DynamicOption_POJO_Id anId) {
		// Like the subscription id setter, this leaves the cached dynamic option unchanged.
		_dynamicOptionId = anId;

	}

	/**
	 * Returns the Id of the pojo referenced by the _dynamicOptionId member
	 * variable.
	 */
	public DynamicOption_POJO_Id getDynamicOptionId() {
		return _dynamicOptionId;
	}

	/**
	 * Gets the effectiveDateTime of the UsageSubscriptionDynamicOption field.
	 * 
	 * 
	 * @return the value of the effectiveDateTime field, or null if it has not
	 *         been set
	 */
	public DateTime getEffectiveDateTime() {
		return _effectiveDateTime;
	}

	/**
	 * Sets the field effectiveDateTime to the specified value for the
	 * UsageSubscriptionDynamicOption field.
	 * 
	 * 
	 * @param value
	 *            value of the effectiveDateTime to set
	 */
	protected void setEffectiveDateTime(final DateTime value) {
		_effectiveDateTime = value;
	}

	/**
	 * Gets the name of the Entity that this Id corresponds to.
	 * 
	 * @return String 'usageSubscriptionDynamicOption'.
	 */
	public String getEntityName() {
		return "usageSubscriptionDynamicOption";
	}

	/**
	 * Gets the collection of getter/setter property names (or prefixes)
	 * corresponding to all Many-To-One properties for this entity.
	 */
	public String[] getManyToOneProperties() {
		// These names are getter/setter prefixes and must match the id accessors above.
		return new String[] { "usageSubscriptionId", "dynamicOptionId", };
	}

	/**
	 * Gets the collection of getter/setter property names (or prefixes)
	 * corresponding to all simple properties (non Many-To-One) for this entity.
	 */
	public String[] getSimpleProperties() {
		return new String[] { "effectiveDateTime", };
	}
}
