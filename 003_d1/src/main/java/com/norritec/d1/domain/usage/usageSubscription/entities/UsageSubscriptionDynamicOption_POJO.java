package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.datatypes.DateTime;

import java.util.HashSet;
import java.util.Set;

/**
 * Plain persistent form of the entity, keyed by UsageSubscriptionDynamicOption_POJO_Id.
 */
public class UsageSubscriptionDynamicOption_POJO {

	// Composite key of this POJO
	private UsageSubscriptionDynamicOption_POJO_Id id;

	/**
	 * A raw Set that starts empty rather than null. The setter replaces it outright, and may
	 * replace it with null.
	 */
	private Set dynamicOptionOverrides = new HashSet();

	/**
	 * Defaults to null here, while the DTO starts this field as an empty string.
	 */
	private String businessObjectDataArea;

	private DateTime expirationDateTime;

	/**
	 * The field is public and also has accessors, so it can change without going through
	 * setVersion.
	 */
	public long version;

	public UsageSubscriptionDynamicOption_POJO_Id getId() {
		return this.id;
	}

	/**
	 * Setter method for property <code>id</code>.
	 * 
	 * @param newId
	 *            the id to set
	 */
	public void setId(
			UsageSubscriptionDynamicOption_POJO_Id newId) {
		this.id = newId;
	}

	/**
	 * Gets the businessObjectDataArea of the Usage Subscription Dynamic Option
	 * POJO field.
	 * 
	 * 
	 * @return the value of the businessObjectDataArea field, or null if it has not been set
	 */
	public String getBusinessObjectDataArea() {
		return businessObjectDataArea;
	}

	/**
	 * Sets the field businessObjectDataArea to the specified value for the
	 * business object data area field.
	 * 
	 * 
	 * @param value
	 *            value of the businessObjectDataArea to set
	 */
	public void setBusinessObjectDataArea(String value) {
		businessObjectDataArea = value;
	}

	/**
	 * Gets the expirationDateTime of the Usage Subscription Dynamic Option
	 * POJO field.
	 * 
	 * 
	 * @return the value of the expirationDateTime field, or null if it has not been set
	 */
	public DateTime getExpirationDateTime() {
		return expirationDateTime;
	}

	/**
	 * Sets the field expirationDateTime to the specified value for the
	 * expiration date/time field.
	 * 
	 * 
	 * @param value
	 *            value of the expirationDateTime to set
	 */
	public void setExpirationDateTime(DateTime value) {
		expirationDateTime = value;
	}

	/**
	 * Gets the dynamicOptionOverrides of the Usage Subscription Dynamic Option POJO
	 * field.
	 * 
	 * 
	 * @return the collection of dynamicOptionOverrides entities
	 */
	public Set getDynamicOptionOverrides() {
		return dynamicOptionOverrides;
	}

	/**
	 * Sets the field dynamicOptionOverrides to the specified value for the
	 * Usage Subscription Dynamic Option POJO field.
	 * 
	 * 
	 * @param newSet
	 *            collection of dynamicOptionOverrides entities to set
	 */
	public void setDynamicOptionOverrides(Set newSet) {
		dynamicOptionOverrides = newSet;
	}

	/**
	 * @return the version
	 */
	public long getVersion() {
		return version;
	}

	/**
	 * @param newVersion
	 *            the version to set
	 */
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	@Override
	public String toString() {
		// Throws NullPointerException if the id has not been set.
		return "Entity: " + id.toString();
	}
}
