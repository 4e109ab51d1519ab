/*
 * Plain mutable bean for the same row, keyed by a UsageCalculationTypeUSType_POJO_Id. It holds the
 * date-times, the three text fields, a related business object id, a set of usage groups and a
 * version. Unlike the DTO, the string setters store their values unchanged, with no length limit.
 * No setter checks its input.
 */
package com.norritec.d1.domain.admin.usageCalculationType.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO_Id;

import java.util.HashSet;
import java.util.Set;

public class UsageCalculationTypeUSType_POJO {
	private UsageCalculationTypeUSType_POJO_Id id;
	private DateTime endDateTime;
	
	private DateTime startDateTime;
	
	private String unitOfMeasure;
	
	private String serviceQuantityIdentifier;
	
	private String timeOfUse;
	

	private BusinessObject_POJO_Id relatedTransactionBOId;
	
	/**
	 * A raw, untyped Set that starts empty rather than null. The setter replaces the reference, so
	 * it can make the field null.
	 */
	private Set usageSubscriptionTypesUsageGroups = new HashSet();
	/**
	 * The field is public, so code can write it directly and skip setVersion.
	 */
	public long version;
	
	public UsageCalculationTypeUSType_POJO_Id getId (){
		return id;
	}
	public void setId ( UsageCalculationTypeUSType_POJO_Id newId){
		id = newId;
	}
	public DateTime getEndDateTime() {
		return endDateTime;
	}
	public void setEndDateTime( DateTime value) {
		this.endDateTime = value;
	}
	public DateTime getStartDateTime() {
		return startDateTime;
	}
	public void setStartDateTime( DateTime value) {
		this.startDateTime = value;
	}
	public String getUnitOfMeasure() {
		return unitOfMeasure;
	}
	public void setUnitOfMeasure( String value) {
		this.unitOfMeasure = value;
	}
	public String getServiceQuantityIdentifier() {
		return serviceQuantityIdentifier;
	}
	public void setServiceQuantityIdentifier( String value) {
		this.serviceQuantityIdentifier = value;
	}
	public String getTimeOfUse() {
		return timeOfUse;
	}
	public void setTimeOfUse( String value) {
		this.timeOfUse = value;
	}
	
	public BusinessObject_POJO_Id getRelatedTransactionBOId(){
		return relatedTransactionBOId;
	}
	public void setRelatedTransactionBOId(BusinessObject_POJO_Id newId) {
		this.relatedTransactionBOId = newId;
	}
	public Set getUsageSubscriptionTypesUsageGroups(){
		return usageSubscriptionTypesUsageGroups;
	}
	public void setUsageSubscriptionTypesUsageGroups(Set newSet ){
		this.usageSubscriptionTypesUsageGroups = newSet;
	}

	public long getVersion() { 
		return version;
	}
	public void setVersion(long newVersion) { 
		this.version = newVersion; 
	}
	
	/**
	 * The id must be set first, because toString calls this.id.toString().
	 */
	public String toString() {
		return "Entity: " + this.id.toString();
	}


}
