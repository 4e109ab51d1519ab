package com.norritec.d1.domain.installation.installEvent.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id;
import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_POJO;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_POJO;

import java.util.HashSet;
import java.util.Set;

/**
 * This is the POJO for the InstallEvent Entity.
 */
public class InstallEvent_POJO{


  /** ACCESSORS FOR KEY FIELDS */
  /** key field: id */
  private InstallEvent_POJO_Id id;

  /** ACCESSORS FOR NON-KEY FIELDS */
  /** nonKey field: installationConstant */
  private BigDecimal installationConstant;

  /** nonKey field: status */
  private String status;

  /** nonKey field: statusDateTime */
  private DateTime statusDateTime;

  /** nonKey field: creationDateTime */
  private DateTime creationDateTime;

  /** nonKey field: businessObjectDataArea */
  private String businessObjectDataArea;

  /** nonKey field: armingStatus */
  private HibernatePOJOLookup armingStatus;

  /** nonKey field: installDateTime */
  private DateTime installDateTime;

  /** nonKey field: removalDateTime */
  private DateTime removalDateTime;

  /** ACCESSORS FOR PARENT ENTITIES*/
  /**  
   * The BusinessObject entity uses this key in its name
   * parent reference field
   */
  private BusinessObject_POJO businessObject;

  /**  
   * The ServicePointD1 entity uses this key in its name
   * parent reference field
   */
  private ServicePointD1_POJO servicePoint;

  /**  
   * The DeviceConfiguration entity uses this key in its name
   * parent reference field
   */
  private DeviceConfiguration_POJO deviceConfiguration;

  /**  
   * The BusinessObjectStatusReason entity uses this key in its name
   * parent reference field
   */
  private BusinessObjectStatusReason_POJO_Id statusReasonId;

  /** ACCESSORS FOR CHILDREN COLLECTIONS */
  /**
   * This collection returns InstallEventCharacteristic children of type: 
   * InstallEventCharacteristic
   */
  private Set characteristics = new HashSet();

  /**
   * This collection returns InstallEventOnOffHistory children of type: 
   * InstallEventOnOffHistory
   */
  private Set onOffHistories = new HashSet();

  /**
   * This collection returns InstallEventLog children of type: 
   * InstallEventLog
   */
  private Set logs = new HashSet();

  /**  * Version - For optimistic locking use. */
  public long version;
  
  /** Get method for key field: id. 
   * @return id, which is of type: InstallEvent_POJO_Id
   */
  public InstallEvent_POJO_Id getId()
  {
    // This is the only key field. It wraps a string of at most InstallEvent_POJO_Id.FIELD_SIZE
    // characters.
    return this.id;
  }

  /** Set method for key field: id. 
   * @param newId as InstallEvent_POJO_Id
   */
  public void setId(InstallEvent_POJO_Id newId)
  {
    this.id = newId;
  }

  /** Get method for nonKey field: installationConstant. 
   * @return installationConstant, which is of type: BigDecimal
   */
  public BigDecimal getInstallationConstant()
  {
    // There is no default here, so the value is null until set. The DTO starts the same field at
    // ZERO.
    return this.installationConstant;
  }

  /** Set method for nonKey field: installationConstant. 
   * @param value as: BigDecimal
   */
  public void setInstallationConstant(BigDecimal value)
  {
    this.installationConstant = value;
  }

  /** Get method for nonKey field: status. 
   * @return status, which is of type: String
   */
  public String getStatus()
  {
    // Null until set, whereas the DTO's status starts as "". Code moving values between the two
    // must allow for both.
    return this.status;
  }

  /** Set method for nonKey field: status. 
   * @param value as: String
   */
  public void setStatus(String value)
  {
    this.status = value;
  }

  /** Get method for nonKey field: statusDateTime. 
   * @return statusDateTime, which is of type: DateTime
   */
  public DateTime getStatusDateTime()
  {
    return this.statusDateTime;
  }

  /** Set method for nonKey field: statusDateTime. 
   * @param value as: DateTime
   */
  public void setStatusDateTime(DateTime value)
  {
    this.statusDateTime = value;
  }

  /** Get method for nonKey field: creationDateTime. 
   * @return creationDateTime, which is of type: DateTime
   */
  public DateTime getCreationDateTime()
  {
    return this.creationDateTime;
  }

  /** Set method for nonKey field: creationDateTime. 
   * @param value as: DateTime
   */
  public void setCreationDateTime(DateTime value)
  {
    this.creationDateTime = value;
  }

  /** Get method for nonKey field: businessObjectDataArea. 
   * @return businessObjectDataArea, which is of type: String
   */
  public String getBusinessObjectDataArea()
  {
    return this.businessObjectDataArea;
  }

  /** Set method for nonKey field: businessObjectDataArea. 
   * @param value as: String
   */
  public void setBusinessObjectDataArea(String value)
  {
    this.businessObjectDataArea = value;
  }

  /** Get method for nonKey field: armingStatus. 
   * @return armingStatus, which is of type: HibernatePOJOLookup
   */
  public HibernatePOJOLookup getArmingStatus()
  {
    // Held as a HibernatePOJOLookup, not as the ArmingStatusLookup type the DTO uses.
    return this.armingStatus;
  }

  /** Set method for nonKey field: armingStatus. 
   * @param value as: HibernatePOJOLookup
   */
  public void setArmingStatus(HibernatePOJOLookup value)
  {
    this.armingStatus = value;
  }

  /** Get method for nonKey field: installDateTime. 
   * @return installDateTime, which is of type: DateTime
   */
  public DateTime getInstallDateTime()
  {
    return this.installDateTime;
  }

  /** Set method for nonKey field: installDateTime. 
   * @param value as: DateTime
   */
  public void setInstallDateTime(DateTime value)
  {
    this.installDateTime = value;
  }

  /** Get method for nonKey field: removalDateTime. 
   * @return removalDateTime, which is of type: DateTime
   */
  public DateTime getRemovalDateTime()
  {
    return this.removalDateTime;
  }

  /** Set method for nonKey field: removalDateTime. 
   * @param value as: DateTime
   */
  public void setRemovalDateTime(DateTime value)
  {
    this.removalDateTime = value;
  }

  /** Get method for businessObject. 
   * @return businessObject, which is of type: BusinessObject_POJO
   */
  public BusinessObject_POJO getBusinessObject()
  {
    // Parents are held as their own POJOs. The status reason is the one exception and is held only
    // as an id.
    return this.businessObject;
  }

  /** Set method for reference: businessObject. 
   * @param theValue as BusinessObject_POJO
   */
  public void setBusinessObject(BusinessObject_POJO theValue)
  {
    this.businessObject = theValue;
  }

  /** Get method for servicePoint. 
   * @return servicePoint, which is of type: ServicePointD1_POJO
   */
  public ServicePointD1_POJO getServicePoint()
  {
    return this.servicePoint;
  }

  /** Set method for reference: servicePoint. 
   * @param theValue as ServicePointD1_POJO
   */
  public void setServicePoint(ServicePointD1_POJO theValue)
  {
    this.servicePoint = theValue;
  }

  /** Get method for deviceConfiguration. 
   * @return deviceConfiguration, which is of type: DeviceConfiguration_POJO
   */
  public DeviceConfiguration_POJO getDeviceConfiguration()
  {
    return this.deviceConfiguration;
  }

  /** Set method for reference: deviceConfiguration. 
   * @param theValue as DeviceConfiguration_POJO
   */
  public void setDeviceConfiguration(DeviceConfiguration_POJO theValue)
  {
    this.deviceConfiguration = theValue;
  }

  /** Get method for statusReason. 
   * @return statusReasonId, which is of type: BusinessObjectStatusReason_POJO_Id
   */
  public BusinessObjectStatusReason_POJO_Id getStatusReasonId()
  {
    // Only the key is kept, so the status reason is not carried with this object.
    return this.statusReasonId;
  }

  /** Set method for statusReason. 
   * @param newId as BusinessObjectStatusReason_POJO_Id
   */
  public void setStatusReasonId(BusinessObjectStatusReason_POJO_Id newId)
  {
    this.statusReasonId = newId;
  }

  /** Get method for: the Set of child objects of type: InstallEventCharacteristic
   * @return characteristics which is of type: Set
   */
  public Set getCharacteristics()
  {
    // The child sets start as empty HashSets, so they are not null unless a setter is passed null.
    // They are raw Sets, so element types are not checked.
    return this.characteristics;
  }

  /** Set method for Set of child objects of type: InstallEventCharacteristic
   * @param newSet as Set
   */
  public void setCharacteristics(Set newSet)
  {
    // The given set itself is stored, not a copy, so later changes the caller makes to it show
    // here. The other set setters behave the same way.
    this.characteristics = newSet;
  }

  /** Get method for: the Set of child objects of type: InstallEventOnOffHistory
   * @return onOffHistories which is of type: Set
   */
  public Set getOnOffHistories()
  {
    return this.onOffHistories;
  }

  /** Set method for Set of child objects of type: InstallEventOnOffHistory
   * @param newSet as Set
   */
  public void setOnOffHistories(Set newSet)
  {
    this.onOffHistories = newSet;
  }

  /** Get method for: the Set of child objects of type: InstallEventLog
   * @return logs which is of type: Set
   */
  public Set getLogs()
  {
    return this.logs;
  }

  /** Set method for Set of child objects of type: InstallEventLog
   * @param newSet as Set
   */
  public void setLogs(Set newSet)
  {
    this.logs = newSet;
  }

  /** Get method for version. 
   * @return version, which is of type: long
   */
  public long getVersion()
  {
    // version is also a public field. Writing it directly skips this setter and changes the value
    // used for optimistic locking.
    return this.version;
  }

  /** Set method for version. 
   * @param newVersion as long
   */
  public void setVersion(long newVersion)
  {
    this.version = newVersion;
  }


  /** toString() override method
   * @return String result
   */

  public String toString() {
    // The text is "Entity: " followed by the id's own string form.
    return ("Entity: " + id.toString());
  }
}
