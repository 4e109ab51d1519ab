/*
 * Plain bean carrying the stored fields of a log message parameter: its composite POJO id, the
 * parameter value, the parameter type as a lookup, and a version number. Every field has a
 * matching getter and setter, and none of them checks its input.
 */
package com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;

/** 
 * POJO class for entity UsageSubscriptionQuantityLogParameter
 */
@SuppressWarnings({ "all", "unchecked" })
public class UsageSubscriptionQuantityLogParameter_POJO {


	private UsageSubscriptionQuantityLogParameter_POJO_Id id;
	private String messageParameterValue;
	private HibernatePOJOLookup messageParameterType;
	// Public as well as exposed through getVersion and setVersion, so it can be read or written
	// directly.
	public long version;
	
	public UsageSubscriptionQuantityLogParameter_POJO() {	}

		
	
	public UsageSubscriptionQuantityLogParameter_POJO_Id getId() {
		return id;
	}

	public void setId(UsageSubscriptionQuantityLogParameter_POJO_Id newId) {
		id = newId;
	}
		
	
	public String getMessageParameterValue() {
		return messageParameterValue;
	}

	public void setMessageParameterValue(String value) {
		messageParameterValue = value;
	}

	public HibernatePOJOLookup getMessageParameterType() {
		return messageParameterType;
	}

	public void setMessageParameterType(HibernatePOJOLookup value) {
		messageParameterType = value;
	}

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		version = newVersion;
	}

	public String toString() {
		// Needs an id; with none set, this throws NullPointerException.
		return "Entity: " + id.toString();
	}

}
