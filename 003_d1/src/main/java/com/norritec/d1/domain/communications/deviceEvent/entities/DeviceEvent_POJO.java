/*
 * Plain data holder with one field per DeviceEvent column. The owning business object is held as a
 * full BusinessObject_POJO. Status reason, service provider and event type are held only as their
 * POJO id objects. The four child collections are untyped sets. Every accessor reads or assigns
 * its field directly, with no checks or conversions. The key is a DeviceEvent_POJO_Id.
 */
package com.norritec.d1.domain.communications.deviceEvent.entities;

import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id;
import com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_POJO_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_POJO_Id;

import java.math.BigInteger;
import java.util.HashSet;
import java.util.Set;

/**
 * POJO implementation of entity: DeviceEvent
 */
@SuppressWarnings("unused")
public class DeviceEvent_POJO {


	/**
	 * String-based key object; it stays null until setId is called.
	 */
	private DeviceEvent_POJO_Id id;
	private String externalEventName ;
	private String status ;
	private DateTime statusDateTime ;
	private DateTime deviceEventDateTime ;
	private DateTime creationDateTime ;
	private String businessObjectDataArea ;
	private DateTime deviceEventEndDateTime ;
	private String deviceId ;
	private Date ilmDate ;
	/**
	 * Bool and BigInteger are object types, so these fields can be null as well as holding a
	 * value.
	 */
	private Bool isEligibleForArchiving ;
	private BigInteger retentionPeriod ;
	/**
	 * This is the only reference held as a whole object. The three references below keep just an
	 * id.
	 */
	private BusinessObject_POJO businessObject;  // many to one property
	private BusinessObjectStatusReason_POJO_Id statusReasonId;
	private ServiceProviderD1_POJO_Id serviceProviderId;
	private DeviceEventType_POJO_Id deviceEventTypeId;
	/**
	 * Each child set starts as an empty HashSet rather than null, so a newly built POJO can be
	 * iterated before any setter runs.
	 */
	private Set characteristics = new HashSet();
	private Set identifiers = new HashSet();
	private Set logs = new HashSet();
	private Set relatedObjects = new HashSet();

	/**
	 * This public field is the same value that getVersion and setVersion read and write. Either
	 * route changes it.
	 */
	public long version;  // version property





	/**
	 * Leaves every field at its default: null for the values, empty sets for the children and 0
	 * for version.
	 */
	public DeviceEvent_POJO() {
      // default constructor
	}


	public DeviceEvent_POJO_Id getId() {
		return id;
	}


	public void setId(DeviceEvent_POJO_Id newId) {
		this.id = newId;
	}


	public String getExternalEventName() {
		return externalEventName;
	}

	public void setExternalEventName(String value) {
		this.externalEventName = value;
	}


	public String getStatus() {
		return status;
	}

	public void setStatus(String value) {

		this.status = value;
	}


	public DateTime getStatusDateTime() {
		return statusDateTime;
	}

	public void setStatusDateTime(DateTime value) {
		this.statusDateTime = value;
	}


	public DateTime getDeviceEventDateTime() {
		return deviceEventDateTime;
	}

	public void setDeviceEventDateTime(DateTime value) {
		this.deviceEventDateTime = value;
	}


	public DateTime getCreationDateTime() {
		return creationDateTime;
	}

	public void setCreationDateTime(DateTime value) {
		this.creationDateTime = value;
	}


	public String getBusinessObjectDataArea() {
		return businessObjectDataArea;
	}

	public void setBusinessObjectDataArea(String value) {
		this.businessObjectDataArea = value;
	}


	public DateTime getDeviceEventEndDateTime() {
		return deviceEventEndDateTime;
	}

	public void setDeviceEventEndDateTime(DateTime value) {
		this.deviceEventEndDateTime = value;
	}


	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String value) {
		this.deviceId = value;
	}


	public Date getIlmDate() {
		return ilmDate;
	}

	public void setIlmDate(Date value) {
		this.ilmDate = value;
	}


	public Bool getIsEligibleForArchiving() {
		return isEligibleForArchiving;
	}

	public void setIsEligibleForArchiving(Bool value) {
		this.isEligibleForArchiving = value;
	}


	public BigInteger getRetentionPeriod() {
		return retentionPeriod;
	}

	public void setRetentionPeriod(BigInteger value) {
		this.retentionPeriod = value;
	}


	/**
	 * Returns the stored object itself, so changes made through it are visible from this POJO.
	 */
	public BusinessObject_POJO getBusinessObject() {
		return businessObject;
	} // many to one

	public void setBusinessObject(BusinessObject_POJO theValue) {
		this.businessObject = theValue;
	}



   public BusinessObjectStatusReason_POJO_Id getStatusReasonId() {
	   return this.statusReasonId;
   }

   public void setStatusReasonId(BusinessObjectStatusReason_POJO_Id newId)  {
	   this.statusReasonId = newId;
   }




   public ServiceProviderD1_POJO_Id getServiceProviderId() {
	   return this.serviceProviderId;
   }

   public void setServiceProviderId(ServiceProviderD1_POJO_Id newId)  {
	   this.serviceProviderId = newId;
   }




   public DeviceEventType_POJO_Id getDeviceEventTypeId() {
	   return this.deviceEventTypeId;
   }

   public void setDeviceEventTypeId(DeviceEventType_POJO_Id newId)  {
	   this.deviceEventTypeId = newId;
   }



   public Set getCharacteristics() {
	   return this.characteristics;
   }

   /**
    * Stores the caller's set itself rather than a copy, and later changes to that set show here.
    * Passing null replaces the empty default, and getCharacteristics then returns null. The three
    * set setters below behave the same way.
    */
   public void setCharacteristics(Set newSet)  {
	   this.characteristics = newSet;
   }



   public Set getIdentifiers() {
	   return this.identifiers;
   }

   public void setIdentifiers(Set newSet)  {
	   this.identifiers = newSet;
   }



   public Set getLogs() {
	   return this.logs;
   }

   public void setLogs(Set newSet)  {
	   this.logs = newSet;
   }



   public Set getRelatedObjects() {
	   return this.relatedObjects;
   }

   public void setRelatedObjects(Set newSet)  {
	   this.relatedObjects = newSet;
   }

	public long getVersion() {
		return this.version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	/**
	 * Builds the text from the id alone. For example, an id whose toString gives X yields "Entity:
	 * X".
	 */
	public String toString(){
		return "Entity: "+this.id.toString();
	}
}
