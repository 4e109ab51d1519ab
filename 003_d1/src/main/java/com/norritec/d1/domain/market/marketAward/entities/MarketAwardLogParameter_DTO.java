package com.norritec.d1.domain.market.marketAward.entities;

/**
 * Entity class DTO for {@code MarketAwardLogParameter}.
 *
 */

@SuppressWarnings("all")
public class MarketAwardLogParameter_DTO
	extends com.norritec.base.support.impl.AbstractDataTransferObject<MarketAwardLogParameter>
	implements com.norritec.base.api.Versioned {

	private long version;

	/**
	 * Starts empty rather than null, so reads before any set return a non-null string.
	 */
	private String messageParameterValue = "";
	/**
	 * Starts as the lookup instance for an empty code rather than null.
	 */
	private com.norritec.base.api.lookup.MessageParameterTypeLookup messageParameterType = (com.norritec.base.api.lookup.MessageParameterTypeLookup) com.norritec.base.api.datatypes.LookupHelper
			.getLookupInstance(
			com.norritec.base.api.lookup.MessageParameterTypeLookup.class, "");

	public MarketAwardLogParameter_DTO() {
		// This constructor is intentionally empty. Nothing special is needed
		// here.
	}

	/**
	 * Returns the formal name of this entity.
	 */
	public String entityName() {
		return "marketAwardLogParameter";
	}
	/**
	 * Gets the value of the property id.
	 * @return value of property id
	 */
	public MarketAwardLogParameter_Id getId() {
		return (MarketAwardLogParameter_Id) getAbstractId();
	}

	public long getVersion() {
		return version;
	}
	/**
	 * Stored as given; nothing here checks it against the current version.
	 */
	public void setVersion(long newVersion) {
		version = newVersion;
	}

	public java.lang.String getMessageParameterValue() {
	return messageParameterValue;
	}

	public void setMessageParameterValue(java.lang.String value) {
		// The 2000-character limit must stay equal to the column length declared in
		// MarketAwardLogParameter.EntityProperties.
		this.messageParameterValue = modifyVarCharString("messageParameterValue",
			value, 2000);
	}

	public com.norritec.base.api.lookup.MessageParameterTypeLookup
			getMessageParameterType() {
		return messageParameterType;
	}

	public void setMessageParameterType(
			com.norritec.base.api.lookup.MessageParameterTypeLookup value) {
		// Stored as given, with no check, unlike the string setter.
		this.messageParameterType = value;
	}
	public MarketAwardLogParameter newEntity() {
		return (MarketAwardLogParameter) abstractNewEntity();
	}
}
