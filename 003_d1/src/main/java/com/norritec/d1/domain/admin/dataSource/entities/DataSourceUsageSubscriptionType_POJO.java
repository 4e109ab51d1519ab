/*
 * Holds a data source usage subscription type record as plain fields: a composite id, an XML data
 * area, four related-record ids and a public version counter. Each field is read and written
 * through a matching getter and setter, with no checks or conversion.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_POJO_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_POJO_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_POJO_Id;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType_POJO_Id;

// Plain Ordinary Java Object class
public class DataSourceUsageSubscriptionType_POJO {
	/**
	 * Composite key, whose text also forms the result of toString.
	 */
	private DataSourceUsageSubscriptionType_POJO_Id id;
	private org.w3c.dom.Document businessObjectXMLDataArea;
	/**
	 * References to the related records are kept as id objects, not as loaded entities.
	 */
	private UsageSubscriptionType_POJO_Id usageSubscriptionTypeId;
	private UnitOfMeasureD1_POJO_Id unitOfMeasureId;
	private TimeOfUseD1_POJO_Id timeOfUseId;
	private ServiceQuantityIdentifierD1_POJO_Id serviceQuantityIdentifierId;
	
	public DataSourceUsageSubscriptionType_POJO_Id getId() {
		return id;
	}
	
	public void setId(DataSourceUsageSubscriptionType_POJO_Id newId) {
		id = newId;
	}
	
	public org.w3c.dom.Document getBusinessObjectXMLDataArea() {
		return businessObjectXMLDataArea;
	}
	
	public void setBusinessObjectXMLDataArea(org.w3c.dom.Document value) {
		businessObjectXMLDataArea = value;
	}
	
	public UsageSubscriptionType_POJO_Id getUsageSubscriptionTypeId() {
		return usageSubscriptionTypeId;
	}
	
	public void setUsageSubscriptionTypeId(UsageSubscriptionType_POJO_Id newId) {
		usageSubscriptionTypeId = newId;
	}
	
	public UnitOfMeasureD1_POJO_Id getUnitOfMeasureId() {
		return unitOfMeasureId;
	}
	
	public void setUnitOfMeasureId(UnitOfMeasureD1_POJO_Id newId) {
		unitOfMeasureId = newId;
	}
	
	public TimeOfUseD1_POJO_Id getTimeOfUseId() {
		return timeOfUseId;
	}
	
	public void setTimeOfUseId(TimeOfUseD1_POJO_Id newId) {
		timeOfUseId = newId;
	}
	
	public ServiceQuantityIdentifierD1_POJO_Id getServiceQuantityIdentifierId() {
		return serviceQuantityIdentifierId;
	}
	
	public void setServiceQuantityIdentifierId(ServiceQuantityIdentifierD1_POJO_Id newId) {
		serviceQuantityIdentifierId = newId;
	}
	
	/**
	 * Public, and also reachable through getVersion and setVersion, so it can be changed directly.
	 */
	public long version;
	public long getVersion() {
		return version;
	}
	
	public void setVersion(long newVersion) {
		version = newVersion;
	}
	
	/**
	 * Returns the id's own text after an Entity prefix; for example an id printing as K gives
	 * Entity: K.
	 */
	public String toString() {
		return "Entity: " + id.toString();
	} 
}
