package com.norritec.d1.domain.installation.installEvent.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.ArmingStatusLookup;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;

/**
 * This is the DTO (Data Transfer Object) for the InstallEvent entity. This is used as
 * the data representation of an entity for data interchange.
 */
public class InstallEvent_DTO extends AbstractDataTransferObject<InstallEvent> implements Versioned{

  /**
   * Constructor
   */
  public InstallEvent_DTO () {
    super();
  }

  public String entityName() {
    // Must stay the same as the entity name returned by InstallEvent_Id and InstallEvent_POJO_Id.
    return "installEvent";
  }

  /**
   * Returns the properly cast Id
   */
  public InstallEvent_Id getId(){
    // The base class holds the id untyped. Any id that is not an InstallEvent_Id fails here with a
    // ClassCastException.
    return (InstallEvent_Id) getAbstractId();
  }

  /** Version - For optimistic locking use. */
  private long version;
  

  /**
   * NON-KEY FIELDS
   */
  private BigDecimal installationConstant = BigDecimal.ZERO;
  /**
   * Unset status is the empty string, not null, so a test for "not set" must compare with "". The
   * date-times below start as null instead.
   */
  private String status = "";
  private DateTime statusDateTime = null;
  private DateTime creationDateTime = null;
  private String businessObjectDataArea = "";
  /**
   * Defaults to the lookup instance for the empty code, so this getter does not return null unless
   * a caller sets null.
   */
  private ArmingStatusLookup armingStatus = (ArmingStatusLookup) LookupHelper.getLookupInstance(ArmingStatusLookup.class, "");
  private DateTime installDateTime = null;
  private DateTime removalDateTime = null;

  /**
   * ACCESSORS FOR PARENT ENTITIES
   */

  /** 
   * The businessObject entity uses this key in its name
   */
  private BusinessObject_Id businessObjectId;
  /** 
   * The servicePoint entity uses this key in its name
   */
  private ServicePointD1_Id servicePointId;
  /** 
   * The deviceConfiguration entity uses this key in its name
   */
  private DeviceConfiguration_Id deviceConfigurationId;
  /** 
   * The businessObjectStatusReason entity uses this key in its name
   */
  private BusinessObjectStatusReason_Id statusReasonId;
  

  /**
   * ACCESSOR AND CONVENIENCE METHODS FOR NON-KEY FIELDS OF MAIN ENTITY OR COLLECTION
   */

  public BigDecimal getInstallationConstant() {
    return this.installationConstant;
  }

  public void setInstallationConstant(BigDecimal theValue) {
    // No null check is made. The field starts at the ICU BigDecimal ZERO, not a java.math value.
    this.installationConstant = theValue;
  }

  public String getStatus() {
    return this.status;
  }

  public void setStatus(String theValue) {
    this.status = theValue;
  }

  public DateTime getStatusDateTime() {
    return this.statusDateTime;
  }

  public void setStatusDateTime(DateTime theValue) {
    this.statusDateTime = theValue;
  }

  public DateTime getCreationDateTime() {
    return this.creationDateTime;
  }

  public void setCreationDateTime(DateTime theValue) {
    this.creationDateTime = theValue;
  }

  public String getBusinessObjectDataArea() {
    return this.businessObjectDataArea;
  }

  public void setBusinessObjectDataArea(String theValue) {
    this.businessObjectDataArea = theValue;
  }

  public ArmingStatusLookup getArmingStatus() {
    return this.armingStatus;
  }

  public void setArmingStatus(ArmingStatusLookup theValue) {
    this.armingStatus = theValue;
  }

  public DateTime getInstallDateTime() {
    return this.installDateTime;
  }

  public void setInstallDateTime(DateTime theValue) {
    this.installDateTime = theValue;
  }

  public DateTime getRemovalDateTime() {
    return this.removalDateTime;
  }

  public void setRemovalDateTime(DateTime theValue) {
    this.removalDateTime = theValue;
  }

  /**
   * ACCESSORS FOR PARENT ENTITIES
   */

  public BusinessObject_Id getBusinessObjectId() {
    return this.businessObjectId;
  }

  public void setBusinessObjectId(BusinessObject_Id theValue) {
    this.businessObjectId = theValue;
  }

  /**
   * This method gets the BusinessObject parent/super type/reference entity for this entity.
   * @return BusinessObject
   */
  public BusinessObject fetchBusinessObject() {
    BusinessObject_Id id = this.getBusinessObjectId();
    // Both a missing id and an id whose isNull() is true give null, so getEntity is never called
    // on an empty key. The three fetch methods below follow the same rule.
    if (id == null || id.isNull()) {
      return null;
    }
    return id.getEntity();
  }

  public ServicePointD1_Id getServicePointId() {
    return this.servicePointId;
  }

  public void setServicePointId(ServicePointD1_Id theValue) {
    this.servicePointId = theValue;
  }

  /**
   * This method gets the ServicePoint parent/super type/reference entity for this entity.
   * @return ServicePointD1
   */
  public ServicePointD1 fetchServicePoint() {
    ServicePointD1_Id id = this.getServicePointId();
    if (id == null || id.isNull()) {
      return null;
    }
    return id.getEntity();
  }

  public DeviceConfiguration_Id getDeviceConfigurationId() {
    return this.deviceConfigurationId;
  }

  public void setDeviceConfigurationId(DeviceConfiguration_Id theValue) {
    this.deviceConfigurationId = theValue;
  }

  /**
   * This method gets the DeviceConfiguration parent/super type/reference entity for this entity.
   * @return DeviceConfiguration
   */
  public DeviceConfiguration fetchDeviceConfiguration() {
    DeviceConfiguration_Id id = this.getDeviceConfigurationId();
    if (id == null || id.isNull()) {
      return null;
    }
    return id.getEntity();
  }

  public BusinessObjectStatusReason_Id getStatusReasonId() {
    return this.statusReasonId;
  }

  public void setStatusReasonId(BusinessObjectStatusReason_Id theValue) {
    this.statusReasonId = theValue;
  }

  /**
   * This method gets the BusinessObjectStatusReason parent/super type/reference entity for this entity.
   * @return BusinessObjectStatusReason
   */
  public BusinessObjectStatusReason fetchStatusReason() {
    BusinessObjectStatusReason_Id id = this.getStatusReasonId();
    if (id == null || id.isNull()) {
      return null;
    }
    return id.getEntity();
  }

  /**
   * Create a new entity of type InstallEvent
   *  
   *@return InstallEvent
   */
  public InstallEvent newEntity() {
    // The cast relies on the base class building an InstallEvent for this DTO type.
    return (InstallEvent) abstractNewEntity();
  }

  public long getVersion(){
	  return version;
  }
  
  public void setVersion(long newVersion){
	  this.version = newVersion;
  }

}
