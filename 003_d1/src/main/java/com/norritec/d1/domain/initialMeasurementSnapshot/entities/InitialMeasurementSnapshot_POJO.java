/*
 * Holds one initial measurement snapshot record as plain mutable state. It keeps an id, a status
 * string with its timestamp and reason id, two DOM XML data areas, several dates, ids of related
 * usage, service point, measuring component and snapshot records, two sets and a version number.
 * Each getter returns its field as it stands, and each setter overwrites it without checks, so a
 * null is stored as given. No call order is needed, except that toString requires the id to be set
 * first.
 */
package com.norritec.d1.domain.initialMeasurementSnapshot.entities;

import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id;

import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;

/**
 * POJO Class for the initial measurement snapshot entity.
 */


 public class InitialMeasurementSnapshot_POJO {
 
 	/**
 	 * Primary key, a string-backed id. It stays null until setId is called, and toString
 	 * dereferences it.
 	 */
 	private com.norritec.d1.domain.initialMeasurementSnapshot.entities.InitialMeasurementSnapshot_POJO_Id													  id;														
 	private String 																		status;																	
 	private DateTime 																	statusDateTime;															
 	/**
 	 * XML payloads are held as W3C DOM Documents. The getters hand back the same Document object,
 	 * so edits made through it change this entity's data.
 	 */
 	private Document 																	initialMeasurementSnapshotXMLDataArea;									
 	private Date 																		ilmDate;																
 	private String 																		imdExternalId;															
 	/**
 	 * A Bool reference rather than a primitive boolean, so the flag starts as null, not false,
 	 * until it is set.
 	 */
 	private Bool 																		isEligibleForArchiving;															
 	private DateTime 																	startDateTime;															
 	private String 																		transactionId;													
 	private DateTime 																	creationDateTime;														
 	private Document 																	businessObjectXMLDataArea;									
 	private DateTime 																	endDateTime;															
 	/**
 	 * Related records are referenced only by their id objects, and this class holds no link to the
 	 * records themselves.
 	 */
 	private BusinessObjectStatusReason_POJO_Id statusReasonId;			
 	private BusinessObject_POJO_Id businessObjectId;			
 	/**
 	 * Holds a usage transaction id despite the usageId name. The scalar and interval snapshot ids
 	 * below are separate fields, and nothing here requires either one to be set.
 	 */
 	private com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_POJO_Id 													usageId;																
 	private com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_POJO_Id 											usageSubscriptionId;													
 	private com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_POJO_Id 													servicePointId;														
 	private com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType_POJO_Id 							measurementDataSnapshotTypeId;											
 	private com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_POJO_Id 									measuringComponentId;													
 	private com.norritec.d1.domain.measurementDataSnapshotScalar.entities.MeasurementDataSnapshotScalar_POJO_Id				measurementDataSnapshotScalarId;											
 	private com.norritec.d1.domain.measurementDataSnapshotInterval.entities.MeasurementDataSnapshotInterval_POJO_Id		measurementDataSnapshotIntervalId;										
	/**
	 * Raw, untyped sets that start empty rather than null, so callers can add elements straight
	 * away. Element types are not checked at compile time.
	 */
	private Set 																		characteristics = new HashSet();										
	private Set 																		logs = new HashSet();											
 
 	
 	public InitialMeasurementSnapshot_POJO_Id getId() {
 		return id;
 	}
 		
 	public void setId(InitialMeasurementSnapshot_POJO_Id newId) {
 		this.id = newId;
 	}						
 	
 	public String getStatus() {
 		return status;
 	}
 		
 	/**
 	 * Setting the status leaves statusDateTime and statusReasonId unchanged. Callers that need
 	 * them consistent must update all three themselves.
 	 */
 	public void setStatus(String value) {
 		this.status = value;
 	}			
 	
 	public DateTime getStatusDateTime() {
 		return statusDateTime;
 	}
 		
 	public void setStatusDateTime(DateTime value) {
 		this.statusDateTime = value;
 	}			
 	
 	public Document getInitialMeasurementSnapshotXMLDataArea() {
 		return initialMeasurementSnapshotXMLDataArea;
 	}
 		
 	/**
 	 * Stores the given Document reference as is, so later changes the caller makes to that
 	 * Document show through the getter.
 	 */
 	public void setInitialMeasurementSnapshotXMLDataArea(Document value) {
 		this.initialMeasurementSnapshotXMLDataArea = value;
 	}			
 	
 	public Date getIlmDate() {
 		return ilmDate;
 	}
 		
 	public void setIlmDate(Date value) {
 		this.ilmDate = value;
 	}			
 	
 	public String getImdExternalId() {
 		return imdExternalId;
 	}
 		
 	public void setImdExternalId(String value) {
 		this.imdExternalId = value;
 	}			
 	
 	public Bool getIsEligibleForArchiving() {
 		return isEligibleForArchiving;
 	}
 		
 	public void setIsEligibleForArchiving(Bool value) {
 		this.isEligibleForArchiving = value;
 	}			
 	
 	public DateTime getStartDateTime() {
 		return startDateTime;
 	}
 		
 	public void setStartDateTime(DateTime value) {
 		this.startDateTime = value;
 	}			
 	
 	public String getTransactionId() {
 		return transactionId;
 	}
 		
 	public void setTransactionId(String value) {
 		this.transactionId = value;
 	}			
 	
 	public DateTime getCreationDateTime() {
 		return creationDateTime;
 	}
 		
 	public void setCreationDateTime(DateTime value) {
 		this.creationDateTime = value;
 	}			
 	
 	public Document getBusinessObjectXMLDataArea() {
 		return businessObjectXMLDataArea;
 	}
 		
 	public void setBusinessObjectXMLDataArea(Document value) {
 		this.businessObjectXMLDataArea = value;
 	}			
 	
 	public DateTime getEndDateTime() {
 		return endDateTime;
 	}
 		
 	public void setEndDateTime(DateTime value) {
 		this.endDateTime = value;
 	}			
 	
 	public BusinessObjectStatusReason_POJO_Id getStatusReasonId() {
 		return statusReasonId;
 	}
 	
 	public void setStatusReasonId(BusinessObjectStatusReason_POJO_Id newId) {
 		this.statusReasonId = newId;
 	}	
 	
 	public BusinessObject_POJO_Id getBusinessObjectId() {
 		return businessObjectId;
 	}
 	
 	public void setBusinessObjectId(BusinessObject_POJO_Id newId) {
 		this.businessObjectId = newId;
 	}	
 
 	
 	public com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_POJO_Id getUsageId() {
 		return usageId;
 	}
 	
 	public void setUsageId(com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_POJO_Id newId) {
 		this.usageId = newId;
 	}	
 
 	
 	public com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_POJO_Id getUsageSubscriptionId() {
 		return usageSubscriptionId;
 	}
 	
 	public void setUsageSubscriptionId(com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_POJO_Id newId) {
 		this.usageSubscriptionId = newId;
 	}	
 
 	
 	public com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_POJO_Id getServicePointId() {
 		return servicePointId;
 	}
 	
 	public void setServicePointId(com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_POJO_Id newId) {
 		this.servicePointId = newId;
 	}	
 
 	
 	public com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType_POJO_Id getMeasurementDataSnapshotTypeId() {
 		return measurementDataSnapshotTypeId;
 	}
 	
 	public void setMeasurementDataSnapshotTypeId(com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType_POJO_Id newId) {
 		this.measurementDataSnapshotTypeId = newId;
 	}	
 
 	
 	public com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_POJO_Id getMeasuringComponentId() {
 		return measuringComponentId;
 	}
 	
 	public void setMeasuringComponentId(com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_POJO_Id newId) {
 		this.measuringComponentId = newId;
 	}	
 
 	
 	public com.norritec.d1.domain.measurementDataSnapshotScalar.entities.MeasurementDataSnapshotScalar_POJO_Id getMeasurementDataSnapshotScalarId() {
 		return measurementDataSnapshotScalarId;
 	}
 	
 	public void setMeasurementDataSnapshotScalarId(com.norritec.d1.domain.measurementDataSnapshotScalar.entities.MeasurementDataSnapshotScalar_POJO_Id newId) {
 		this.measurementDataSnapshotScalarId = newId;
 	}	
 
 	
 	public com.norritec.d1.domain.measurementDataSnapshotInterval.entities.MeasurementDataSnapshotInterval_POJO_Id getMeasurementDataSnapshotIntervalId() {
 		return measurementDataSnapshotIntervalId;
 	}
 	
 	public void setMeasurementDataSnapshotIntervalId(com.norritec.d1.domain.measurementDataSnapshotInterval.entities.MeasurementDataSnapshotInterval_POJO_Id newId) {
 		this.measurementDataSnapshotIntervalId = newId;
 	}	
	
 	/**
 	 * Returns the live set, not a copy, so adding or removing elements through it changes this
 	 * entity.
 	 */
 	public Set getCharacteristics() {
 		return characteristics;
 	}
 	
 	/**
 	 * Replaces the set reference outright. Passing null makes later getCharacteristics calls
 	 * return null instead of an empty set.
 	 */
 	public void setCharacteristics(Set newSet) {
 		this.characteristics = newSet;
 	}				
	
 	/**
 	 * As with getCharacteristics, the set returned is the field itself.
 	 */
 	public Set getLogs() {
 		return logs;
 	}
 	
 	/**
 	 * Swapping in a new set drops the old one, and a null argument leaves logs null.
 	 */
 	public void setLogs(Set newSet) {
 		this.logs = newSet;
 	}				
 		
 	
 	/**
 	 * OD Version.
 	 */
 	public long version;
 
 	/**
 	 * Gets OD Version.
 	 */
 	public long getVersion() {
 		// The version field is public too, so code can change it directly without going through
 		// the setter. It starts at 0 for a new object.
 		return this.version;
 	}
 
 	/**
 	 * Sets OD Version.
 	 * @param newVersion the new version
 	 */
 	public void setVersion(long newVersion) {
 		// Accepts any long value, and nothing here checks that the version only grows.
 		this.version = newVersion;
 	}
 	
 	
 	/**
 	 * Produces "Entity: " followed by the id's own text. If id is still null, this throws a
 	 * NullPointerException.
 	 */
 	public String toString(){
 		return "Entity: " + id.toString();
 	}
 }
