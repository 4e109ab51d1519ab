package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * Value holder for a log parameter; the version token stays 0 until it is set.
 */
public class UsageSubscriptionLogParameter_DTO extends AbstractDataTransferObject<UsageSubscriptionLogParameter> implements Versioned {
	private long version ;
	public String entityName() {
		return "usageSubscriptionLogParameter";
	}
		// Method to get the Identifier 
	public UsageSubscriptionLogParameter_Id getId() {
		return (UsageSubscriptionLogParameter_Id) getAbstractId();
	}

	// Method to get the Version Token
	public long getVersion() {
		return version;
	}
	
	// Method to set the Version Token
	public void setVersion(long newVersion) {
		version = newVersion;
	}
	
	// Property to contain the MESSAGE_PARAMETER_VALUE data 
	private String messageParameterValue = ""; 
	
	// Property to contain the MESSAGE_PARAMETER_TYPE data
	private MessageParameterTypeLookup messageParameterType = LookupHelper.getLookupInstance(MessageParameterTypeLookup.class,"");; 

	//Method to get the messageParameterValue value 
	public String getMessageParameterValue() {
		return messageParameterValue;
	}
	
	// Method to set A String holding the message parameter value
	public void setMessageParameterValue(String value) {
		// The limit of 2000 matches the column length declared for messageParameterValue.
		messageParameterValue = modifyVarCharString("messageParameterValue", value, 2000);
	}
	//Method to get the messageParameterType
	public MessageParameterTypeLookup getMessageParameterType() {
		return messageParameterType;
	}
	
	// Method to set A lookup value containing the message parameter type
	public void setMessageParameterType(MessageParameterTypeLookup value) {
		// Stored as given, with no null check.
		messageParameterType = value;
	}
	public UsageSubscriptionLogParameter newEntity() {
		return (UsageSubscriptionLogParameter)abstractNewEntity();
	}

}
