package com.norritec.d1.domain.communications.deviceEvent.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType;
import com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;

import java.math.BigInteger;

/**
 * The data transfer object for <code>deviceEvent</code>.
 */
public class DeviceEvent_DTO extends AbstractDataTransferObject<DeviceEvent>
      implements Versioned {


    /** <code>version</code> - version. */
  private long version;
    /** <code>externalEventName</code> - Name. */
  private String externalEventName = "";
    /** <code>status</code> - status. */
  private String status = "";
    /** <code>statusDateTime</code> - Status Date time. */
  private DateTime statusDateTime = null;
    /** <code>deviceEventDateTime</code> - Event DateTime. */
  private DateTime deviceEventDateTime = null;
    /** <code>creationDateTime</code> - Record creation date and time. */
  private DateTime creationDateTime = null;
    /** <code>businessObjectDataArea</code> - Business Object Data Area. */
  private String businessObjectDataArea = "";
    /** <code>deviceEventEndDateTime</code> - device event end DateTime. */
  private DateTime deviceEventEndDateTime = null;
    /** <code>deviceId</code> - device Id. */
  private String deviceId = "";
    /** <code>ilmDate</code> - ILM date. */
  private Date ilmDate = null;
    /** <code>isEligibleForArchiving</code> - Eligible for Archiving. */
  private Bool isEligibleForArchiving = Bool.FALSE;
    /** <code>retentionPeriod</code> - Retention Period. */
  private BigInteger retentionPeriod = BigInteger.ZERO;
    /** <code>businessObject</code> - Business Object. */
  private BusinessObject_Id businessObjectId;
    /** <code>statusReason</code> - Business reason code. */
  private BusinessObjectStatusReason_Id statusReasonId;
    /** <code>serviceProvider</code> - service Provider. */
  private ServiceProviderD1_Id serviceProviderId;
    /** <code>deviceEventType</code> - Device Event Type. */
  private DeviceEventType_Id deviceEventTypeId;

 
  /** {@inheritDoc} */
  public String entityName() {
    // Must match the entity name used by DeviceEvent_Id.
    return "deviceEvent";
  }

  /** Full getId override with narrow return type. */
  @Override
  public DeviceEvent_Id getId() {
    // The id set on this DTO must be a DeviceEvent_Id, or the cast throws.
    return (DeviceEvent_Id) getAbstractId();
  }

  /** <code>DTO</code> getter for version. <p /> */
  public long getVersion() {
    // Version value exposed through Versioned.
    return version;
  }

  /** <code>DTO</code> setter for version. <p /> */
  public void setVersion(long newVersion) {
    version = newVersion;
  }
    /** <code>DTO</code> getter for externalEventName. <p> Name. <p /> */
  public String getExternalEventName() {
    return externalEventName;
  }

  /** <code>DTO</code> setter for externalEventName. <p> Name. <p /> */
  public void setExternalEventName(String value) {
    // Only this string setter passes through modifyVarCharString with a limit of 254; the other
    // string setters store the value as given.
    externalEventName = modifyVarCharString("externalEventName", value, 254);
  }
  
    /** <code>DTO</code> getter for status. <p> status. <p /> */
  public String getStatus() {
    return status;
  }

  /** <code>DTO</code> setter for status. <p> status. <p /> */
  public void setStatus(String value) {
    // Stored as given, with no length check or lookup validation.
    status = value;
  }
  
    /** <code>DTO</code> getter for statusDateTime. <p> Status Date time. <p /> */
  public DateTime getStatusDateTime() {
    return statusDateTime;
  }

  /** <code>DTO</code> setter for statusDateTime. <p> Status Date time. <p /> */
  public void setStatusDateTime(DateTime value) {
    statusDateTime = value;
  }
  
    /** <code>DTO</code> getter for deviceEventDateTime. <p> Event DateTime. <p /> */
  public DateTime getDeviceEventDateTime() {
    return deviceEventDateTime;
  }

  /** <code>DTO</code> setter for deviceEventDateTime. <p> Event DateTime. <p /> */
  public void setDeviceEventDateTime(DateTime value) {
    deviceEventDateTime = value;
  }
  
    /** <code>DTO</code> getter for creationDateTime. <p> Record creation date and time. <p /> */
  public DateTime getCreationDateTime() {
    return creationDateTime;
  }

  /** <code>DTO</code> setter for creationDateTime. <p> Record creation date and time. <p /> */
  public void setCreationDateTime(DateTime value) {
    creationDateTime = value;
  }
  
    /** <code>DTO</code> getter for businessObjectDataArea. <p> Business Object Data Area. <p /> */
  public String getBusinessObjectDataArea() {
    return businessObjectDataArea;
  }

  /** <code>DTO</code> setter for businessObjectDataArea. <p> Business Object Data Area. <p /> */
  public void setBusinessObjectDataArea(String value) {
    // Stored as given; no size limit is applied here.
    businessObjectDataArea = value;
  }
  
    /** <code>DTO</code> getter for deviceEventEndDateTime. <p> device event end DateTime. <p /> */
  public DateTime getDeviceEventEndDateTime() {
    return deviceEventEndDateTime;
  }

  /** <code>DTO</code> setter for deviceEventEndDateTime. <p> device event end DateTime. <p /> */
  public void setDeviceEventEndDateTime(DateTime value) {
    deviceEventEndDateTime = value;
  }
  
    /** <code>DTO</code> getter for deviceId. <p> device Id. <p /> */
  public String getDeviceId() {
    return deviceId;
  }

  /** <code>DTO</code> setter for deviceId. <p> device Id. <p /> */
  public void setDeviceId(String value) {
    deviceId = value;
  }
  
    /** <code>DTO</code> getter for ilmDate. <p> ILM date. <p /> */
  public Date getIlmDate() {
    return ilmDate;
  }

  /** <code>DTO</code> setter for ilmDate. <p> ILM date. <p /> */
  public void setIlmDate(Date value) {
    // Set to the system date by the change handler when a device event is added.
    ilmDate = value;
  }
  
    /** <code>DTO</code> getter for isEligibleForArchiving. <p> Eligible for Archiving. <p /> */
  public Bool getIsEligibleForArchiving() {
    return isEligibleForArchiving;
  }

  /** <code>DTO</code> setter for isEligibleForArchiving. <p> Eligible for Archiving. <p /> */
  public void setIsEligibleForArchiving(Bool value) {
    // Defaults to Bool.FALSE, and the change handler sets FALSE again on add.
    isEligibleForArchiving = value;
  }
  
    /** <code>DTO</code> getter for retentionPeriod. <p> Retention Period. <p /> */
  public BigInteger getRetentionPeriod() {
    return retentionPeriod;
  }

  /** <code>DTO</code> setter for retentionPeriod. <p> Retention Period. <p /> */
  public void setRetentionPeriod(BigInteger value) {
    // Starts at zero; the change handler always replaces it on add. A null is stored without
    // complaint.
    retentionPeriod = value;
  }
  
    /** <code>DTO</code> getter for businessObject. <p> Business Object. <p /> */
  public BusinessObject_Id getBusinessObjectId() {
    return businessObjectId;
  }

  /** <code>DTO</code> setter for businessObject. <p> Business Object. <p /> */
  public void setBusinessObjectId(BusinessObject_Id theValue) {
    businessObjectId = theValue;
  }
  
  /** Convenience method to fetch association <code>businessObject</code>. <p /> */
  public BusinessObject fetchBusinessObject() {
    BusinessObject_Id id = getBusinessObjectId();
    // Both a missing id and a null-valued id return null instead of loading an entity.
    if (id == null || id.isNull()) {
      return null;
    }
    // Loads the referenced entity from the id.
    return (com.norritec.base.domain.common.businessObject.BusinessObject) id.getEntity();
  }

  
    /** <code>DTO</code> getter for statusReason. <p> Business reason code. <p /> */
  public BusinessObjectStatusReason_Id getStatusReasonId() {
    return statusReasonId;
  }

  /** <code>DTO</code> setter for statusReason. <p> Business reason code. <p /> */
  public void setStatusReasonId(BusinessObjectStatusReason_Id theValue) {
    statusReasonId = theValue;
  }
  
  /** Convenience method to fetch association <code>statusReason</code>. <p /> */
  public BusinessObjectStatusReason fetchStatusReason() {
    BusinessObjectStatusReason_Id id = getStatusReasonId();
    if (id == null || id.isNull()) {
      return null;
    }
    // Loads the status reason; no status check is made here.
    return (com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason) id.getEntity();
  }

  
    /** <code>DTO</code> getter for serviceProvider. <p> service Provider. <p /> */
  public ServiceProviderD1_Id getServiceProviderId() {
    return serviceProviderId;
  }

  /** <code>DTO</code> setter for serviceProvider. <p> service Provider. <p /> */
  public void setServiceProviderId(ServiceProviderD1_Id theValue) {
    serviceProviderId = theValue;
  }
  
  /** Convenience method to fetch association <code>serviceProvider</code>. <p /> */
  public ServiceProviderD1 fetchServiceProvider() {
    ServiceProviderD1_Id id = getServiceProviderId();
    if (id == null || id.isNull()) {
      return null;
    }
    return (com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1) id.getEntity();
  }

  
    /** <code>DTO</code> getter for deviceEventType. <p> Device Event Type. <p /> */
  public DeviceEventType_Id getDeviceEventTypeId() {
    return deviceEventTypeId;
  }

  /** <code>DTO</code> setter for deviceEventType. <p> Device Event Type. <p /> */
  public void setDeviceEventTypeId(DeviceEventType_Id theValue) {
    deviceEventTypeId = theValue;
  }
  
  /** Convenience method to fetch association <code>deviceEventType</code>. <p /> */
  public DeviceEventType fetchDeviceEventType() {
    DeviceEventType_Id id = getDeviceEventTypeId();
    if (id == null || id.isNull()) {
      return null;
    }
    // The change handler goes through the id and getEntity instead of this method.
    return (com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType) id.getEntity();
  }

  
  
  /** Returns an empty, type-appropriate entity. */
  @Override
  public DeviceEvent newEntity() {
    // The framework creates the entity from this DTO's state.
    return (DeviceEvent) abstractNewEntity();
  }
}
