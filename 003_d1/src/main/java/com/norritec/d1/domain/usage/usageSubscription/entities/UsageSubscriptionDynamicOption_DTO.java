package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * A detached copy of the entity's non-key fields. The id is held by the base class, and Versioned
 * carries the version along with the data.
 */
public class UsageSubscriptionDynamicOption_DTO extends
		AbstractDataTransferObject<UsageSubscriptionDynamicOption> implements
		Versioned {

	/**
	 * Usage Subscription Dynamic Option DTO Fields.
	 */
	private long version;

	/**
	 * Starts as an empty string, while the expiration date/time starts as null.
	 */
	private String businessObjectDataArea = "";

	private DateTime expirationDateTime = null;

	/**
	 * Default constructor.
	 */
	public UsageSubscriptionDynamicOption_DTO() {
	}

	/**
	 * Returns the name of the Business Entity this DTO corresponds to.
	 */
	public String entityName() {
		// Must equal the entity name returned by UsageSubscriptionDynamicOption_Id.
		return "usageSubscriptionDynamicOption";
	}

	/**
	 * Returns the Id of the Business Entity this DTO corresponds to.
	 */
	@Override
	public UsageSubscriptionDynamicOption_Id getId() {
		return (UsageSubscriptionDynamicOption_Id) getAbstractId();
	}

	/**
	 * @see com.norritec.base.api.Versioned#getVersion()
	 */
	public long getVersion() {
		return this.version;
	}

	/**
	 * @see com.norritec.base.api.Versioned#setVersion(long)
	 */
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	public String getBusinessObjectDataArea() {
		return businessObjectDataArea;
	}

	public void setBusinessObjectDataArea(String value) {
		businessObjectDataArea = value;
	}

	public DateTime getExpirationDateTime() {
		return expirationDateTime;
	}

	public void setExpirationDateTime(DateTime value) {
		expirationDateTime = value;
	}

	@Override
	public UsageSubscriptionDynamicOption newEntity() {

		return (UsageSubscriptionDynamicOption) abstractNewEntity();
	}

}
