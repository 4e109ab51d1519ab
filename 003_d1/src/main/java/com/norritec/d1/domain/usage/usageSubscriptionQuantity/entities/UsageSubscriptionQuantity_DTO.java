/*
 * Carries the data of one usage subscription quantity as a mutable transfer object: a status with
 * its timestamp, five decimal quantities, start, end and creation timestamps, an XML data area, a
 * usage lookup, and the ids of a business object, a quantity type and a usage subscription.
 * Callers fill it through the setters. The three fetch methods turn the stored ids into entities
 * on demand through each id's getEntity. The version property, required by Versioned, travels with
 * the data. newEntity and getId hand off to the inherited abstract helpers and cast their results
 * to this entity's types.
 */
package com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.UsageSubscriptionQuantityUsageLookup;
import com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities.UsageSubscriptionQuantityType;
import com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities.UsageSubscriptionQuantityType_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;

public class UsageSubscriptionQuantity_DTO extends
		AbstractDataTransferObject<UsageSubscriptionQuantity> implements
		Versioned {

	/**
	 * A fresh DTO has an empty status and zero quantities rather than null, while the timestamps
	 * and the XML area stay null until set.
	 */
	private String status = "";
	private DateTime statusDateTime = null;
	/**
	 * Quantities use the ICU BigDecimal, not java.math.BigDecimal. The setters accept null, so the
	 * zero default only holds until a caller overwrites it.
	 */
	private com.ibm.icu.math.BigDecimal quantity4 = BigDecimal.ZERO;
	private com.ibm.icu.math.BigDecimal quantity3 = BigDecimal.ZERO;
	private com.ibm.icu.math.BigDecimal quantity5 = BigDecimal.ZERO;
	private com.ibm.icu.math.BigDecimal quantity1 = BigDecimal.ZERO;
	/**
	 * Starts with an instance obtained from LookupHelper for this lookup class, so the field is
	 * assigned before any setter runs.
	 */
	private UsageSubscriptionQuantityUsageLookup usageSubscriptionQuantityUsage = LookupHelper.getLookupInstance(UsageSubscriptionQuantityUsageLookup.class, "");
	private DateTime startDateTime = null;
	private com.ibm.icu.math.BigDecimal quantity2 = BigDecimal.ZERO;
	private DateTime creationDateTime = null;
	private org.w3c.dom.Document businessObjectXMLDataArea = null;
	private DateTime endDateTime = null;
	/**
	 * The three id fields have no initializer, so they are null until set. The fetch methods treat
	 * null the same as an id whose isNull is true.
	 */
	private BusinessObject_Id businessObjectId;
	private UsageSubscriptionQuantityType_Id usageSubscriptionQuantityTypeId;
	private UsageSubscription_Id usageSubscriptionId;

	/**
	 * Returns the same entity name as UsageSubscriptionQuantity_Id.getEntityName and
	 * UsageSubscriptionQuantity_POJO_Id.getEntityName, so the three must change together.
	 */
	@Override
	public String entityName() {
		return "usageSubscriptionQuantity";
	}

	/**
	 * Casts the id kept by the base class, so any other id type stored there fails here with
	 * ClassCastException.
	 */
	@Override
	public UsageSubscriptionQuantity_Id getId() {
		return (UsageSubscriptionQuantity_Id) getAbstractId();
	}

	/**
	 * Get the Status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * Set the status
	 * 
	 * @param value
	 */
	public void setStatus(String value) {
		this.status = value;
	}

	/**
	 * Get the StatusDateTime
	 */
	public DateTime getStatusDateTime() {
		return statusDateTime;
	}

	/**
	 * Set the statusDateTime
	 * 
	 * @param value
	 */
	public void setStatusDateTime(DateTime value) {
		this.statusDateTime = value;
	}

	/**
	 * Get the Quantity4
	 */
	public com.ibm.icu.math.BigDecimal getQuantity4() {
		return quantity4;
	}

	/**
	 * Set the quantity4
	 * 
	 * @param value
	 */
	public void setQuantity4(com.ibm.icu.math.BigDecimal value) {
		this.quantity4 = value;
	}

	/**
	 * Get the Quantity3
	 */
	public com.ibm.icu.math.BigDecimal getQuantity3() {
		return quantity3;
	}

	/**
	 * Set the quantity3
	 * 
	 * @param value
	 */
	public void setQuantity3(com.ibm.icu.math.BigDecimal value) {
		this.quantity3 = value;
	}

	/**
	 * Get the Quantity5
	 */
	public com.ibm.icu.math.BigDecimal getQuantity5() {
		return quantity5;
	}

	/**
	 * Set the quantity5
	 * 
	 * @param value
	 */
	public void setQuantity5(com.ibm.icu.math.BigDecimal value) {
		this.quantity5 = value;
	}

	/**
	 * Get the Quantity1
	 */
	public com.ibm.icu.math.BigDecimal getQuantity1() {
		return quantity1;
	}

	/**
	 * Set the quantity1
	 * 
	 * @param value
	 */
	public void setQuantity1(com.ibm.icu.math.BigDecimal value) {
		this.quantity1 = value;
	}

	/**
	 * Get the UsageSubscriptionQuantityUsage
	 */
	public UsageSubscriptionQuantityUsageLookup getUsageSubscriptionQuantityUsage() {
		return usageSubscriptionQuantityUsage;
	}

	/**
	 * Set the usageSubscriptionQuantityUsage
	 * 
	 * @param value
	 */
	public void setUsageSubscriptionQuantityUsage(
			UsageSubscriptionQuantityUsageLookup value) {
		this.usageSubscriptionQuantityUsage = value;
	}

	/**
	 * Get the StartDateTime
	 */
	public DateTime getStartDateTime() {
		return startDateTime;
	}

	/**
	 * Set the startDateTime
	 * 
	 * @param value
	 */
	public void setStartDateTime(DateTime value) {
		this.startDateTime = value;
	}

	/**
	 * Get the Quantity2
	 */
	public com.ibm.icu.math.BigDecimal getQuantity2() {
		return quantity2;
	}

	/**
	 * Set the quantity2
	 * 
	 * @param value
	 */
	public void setQuantity2(com.ibm.icu.math.BigDecimal value) {
		this.quantity2 = value;
	}

	/**
	 * Get the CreationDateTime
	 */
	public DateTime getCreationDateTime() {
		return creationDateTime;
	}

	/**
	 * Set the creationDateTime
	 * 
	 * @param value
	 */
	public void setCreationDateTime(DateTime value) {
		this.creationDateTime = value;
	}

	/**
	 * Get the BusinessObjectXMLDataArea
	 */
	public org.w3c.dom.Document getBusinessObjectXMLDataArea() {
		return businessObjectXMLDataArea;
	}

	/**
	 * Set the businessObjectXMLDataArea
	 * 
	 * @param value
	 */
	public void setBusinessObjectXMLDataArea(org.w3c.dom.Document value) {
		this.businessObjectXMLDataArea = value;
	}

	/**
	 * Get the EndDateTime
	 */
	public DateTime getEndDateTime() {
		return endDateTime;
	}

	/**
	 * Set the endDateTime
	 * 
	 * @param value
	 */
	public void setEndDateTime(DateTime value) {
		this.endDateTime = value;
	}

	/**
	 * Get the BusinessObject id
	 */
	public BusinessObject_Id getBusinessObjectId() {
		return this.businessObjectId;
	}

	/**
	 * Set the BusinessObject id
	 * 
	 * @param theValue
	 */
	public void setBusinessObjectId(BusinessObject_Id theValue) {
		this.businessObjectId = theValue;
	}

	/**
	 * Fetch the BusinessObject
	 */
	 
    public BusinessObject fetchBusinessObject() { 
		BusinessObject_Id id = this.getBusinessObjectId();
		// Yields null both for a missing id and for an id whose isNull is true. Only otherwise
		// does it load through getEntity, so callers must handle a null result.
		if ( (null != id) && (!id.isNull()) ) {
			return (BusinessObject) id.getEntity();
		}
		else {
			return null;
		}
	}

	/**
	 * Get the UsageSubscriptionQuantityType id
	 */
	public UsageSubscriptionQuantityType_Id getUsageSubscriptionQuantityTypeId() {
		return this.usageSubscriptionQuantityTypeId;
	}

	/**
	 * Set the UsageSubscriptionQuantityType id
	 * 
	 * @param theValue
	 */
	public void setUsageSubscriptionQuantityTypeId(
			UsageSubscriptionQuantityType_Id theValue) {
		this.usageSubscriptionQuantityTypeId = theValue;
	}

	/**
	 * Fetch the UsageSubscriptionQuantityType
	 */
	 
    public UsageSubscriptionQuantityType fetchUsageSubscriptionQuantityType() { 
		UsageSubscriptionQuantityType_Id id = this
				.getUsageSubscriptionQuantityTypeId();
		// Same rule as fetchBusinessObject: no id, or a null-valued id, gives null instead of an
		// entity.
		if ((null != id) && (!id.isNull())) {
			return (UsageSubscriptionQuantityType) id.getEntity();
		} else {
			return null;
		}
	}

	/**
	 * Get the UsageSubscription id
	 */
	public UsageSubscription_Id getUsageSubscriptionId() {
		return this.usageSubscriptionId;
	}

	/**
	 * Set the UsageSubscription id
	 * 
	 * @param theValue
	 */
	public void setUsageSubscriptionId(UsageSubscription_Id theValue) {
		this.usageSubscriptionId = theValue;
	}

	/**
	 * Fetch the UsageSubscription
	 */
	 
    public UsageSubscription fetchUsageSubscription() { 
		UsageSubscription_Id id = this.getUsageSubscriptionId();
		// Same null rule again: only a present, non-null id reaches getEntity and the cast to
		// UsageSubscription.
		if ((null != id) && (!id.isNull())) {
			return (UsageSubscription) id.getEntity();
		} else {
			return null;
		}
	}

	/**
	 * Delegates to the base class helper and casts its result to UsageSubscriptionQuantity, so the
	 * helper must build an object of that type.
	 */
	@Override
	public UsageSubscriptionQuantity newEntity() {
		return (UsageSubscriptionQuantity) abstractNewEntity();
	}

	/** version */
	private long version;

	/**
	 * Part of Versioned. The field is a primitive long, so it reads 0 until setVersion is called.
	 */
	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		version = newVersion;
	}

}
