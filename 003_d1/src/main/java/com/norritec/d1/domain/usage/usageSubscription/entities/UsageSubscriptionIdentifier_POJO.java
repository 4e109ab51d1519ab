/*
 * Plain holder for a usage subscription identifier record, with a composite key of type
 * UsageSubscriptionIdentifier_POJO_Id, an idValue string and a version counter, each with a getter
 * and a setter.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

public class UsageSubscriptionIdentifier_POJO {
	private UsageSubscriptionIdentifier_POJO_Id id;

	private String idValue;

	public long version;

	public UsageSubscriptionIdentifier_POJO() {
	}
	
	public UsageSubscriptionIdentifier_POJO_Id getId() {
		return id;
	}
	
	public void setId(UsageSubscriptionIdentifier_POJO_Id newId) {
		id = newId;
	}

	public String getIdValue() {
		return idValue;
	}
	
	public void setIdValue(String value) {
		idValue = value;
	}
	
	public long getVersion() {
		return version;
	}
	
	public void setVersion(long newVersion) {
		version = newVersion;
	}

	// Entity toString
	public String toString() {
		// The text is taken from the composite key's own toString.
		return "Entity: " + id.toString();
	}

}
