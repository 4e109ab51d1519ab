/*
 * Carries a log parameter's editable values (message text, parameter type, version) together with
 * its composite id; the entity's getDTO fills one, and newEntity asks the base class to build an
 * entity from it.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class UsageTransactionLogParameter_DTO extends AbstractDataTransferObject<UsageTransactionLogParameter>
		implements Versioned {
	private long version;
	/**
	 * Both fields start non-null, holding an empty string and the lookup instance for an empty
	 * code instead of null.
	 */
	private String messageParameterValue = "";
	private MessageParameterTypeLookup messageParameterType = (MessageParameterTypeLookup) LookupHelper
			.getLookupInstance(MessageParameterTypeLookup.class, "");

	@Override
	public String entityName() {
		return "usageTransactionLogParameter";
	}

	@Override
	public UsageTransactionLogParameter_Id getId() {
		return (UsageTransactionLogParameter_Id) this.getAbstractId();
	}

	@Override
	public long getVersion() {
		return this.version;
	}

	@Override
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	public String getMessageParameterValue() {
		return this.messageParameterValue;
	}

	public void setMessageParameterValue(String value) {
		// Unlike the plain setters here, the text goes through the base class's varchar helper
		// with a limit of 2000, the length declared for this property's column.
		this.messageParameterValue = modifyVarCharString("messageParameterValue", value, 2000);
	}

	public MessageParameterTypeLookup getMessageParameterType() {
		return this.messageParameterType;
	}

	public void setMessageParameterType(MessageParameterTypeLookup value) {
		this.messageParameterType = value;
	}

	public UsageTransactionLogParameter newEntity() {
		return (UsageTransactionLogParameter) this.abstractNewEntity();
	}
}
