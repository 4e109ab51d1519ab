/*
 * Data transfer object for a log parameter, holding the version, the message parameter value and
 * its type. The value setter goes through modifyVarCharString with 2000, the same figure used in
 * the entity metadata, while the type setter stores the lookup as given. getId and newEntity cast
 * the results of the base class's generic methods to this entity's own types.
 */
package com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class UsageSubscriptionQuantityLogParameter_DTO extends AbstractDataTransferObject<UsageSubscriptionQuantityLogParameter> implements Versioned {

	@Override
	public String entityName() {
		return "usageSubscriptionQuantityLogParameter";
	}

	@Override
	public UsageSubscriptionQuantityLogParameter_Id getId() {
		return (UsageSubscriptionQuantityLogParameter_Id) this.getAbstractId();
	}

	@Override
	public long getVersion() {
		return version;
	}

	@Override
	public void setVersion(long newVersion) {
		version = newVersion;
	}

	public String getMessageParameterValue() {
		return messageParameterValue;
	}

	public void setMessageParameterValue(String value) {
		// The property name and the 2000 limit are passed with the value, so the base class
		// handles the value against that limit rather than this setter.
		this.messageParameterValue = this.modifyVarCharString(
				"messageParameterValue", value, 2000);
	}

	public MessageParameterTypeLookup getMessageParameterType() {
		return messageParameterType;
	}

	public void setMessageParameterType(MessageParameterTypeLookup value) {
		// Stored as given, with no conversion, unlike the string setter above.
		this.messageParameterType = value;
	}

	@Override
	public UsageSubscriptionQuantityLogParameter newEntity() {
		return (UsageSubscriptionQuantityLogParameter) this.abstractNewEntity();
	}

	private long version;

	/**
	 * Both fields start non-null, here as an empty string and below as a lookup instance, so the
	 * getters return these values before any setter runs.
	 */
	private String messageParameterValue = "";

	private MessageParameterTypeLookup messageParameterType = (MessageParameterTypeLookup) LookupHelper.getLookupInstance(MessageParameterTypeLookup.class, "");
}
