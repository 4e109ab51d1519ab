/*
 * Plain holder for a relationship's id, related usage subscription value and version, with no
 * framework behaviour.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

public  class UsageSubscriptionRelationship_POJO{

	/**
		Id POJO
	*/		
	private UsageSubscriptionRelationship_POJO_Id id;
	
	/**
		Attribute POJO
	*/		
	private String relatedUsageSubscription;

	/**
		Version
	*/		
	public long version;

	public UsageSubscriptionRelationship_POJO_Id getId(){
		return this.id;
	}
	public void setId(UsageSubscriptionRelationship_POJO_Id newId){
		this.id = newId;
	}

	public String getRelatedUsageSubscription(){
		return this.relatedUsageSubscription;
	}
	public void setRelatedUsageSubscription(String value){
		this.relatedUsageSubscription = value;
	}
	public long getVersion(){
		return this.version;
	}
	public void setVersion(long newVersion){
		this.version = newVersion;
	}

	@Override
	public String toString()
	{
		// The text is the id's toString after an "Entity: " prefix, so two POJOs with equal ids
		// print alike whatever their other fields hold.
		return "Entity: " + this.id.toString();
	}

}
