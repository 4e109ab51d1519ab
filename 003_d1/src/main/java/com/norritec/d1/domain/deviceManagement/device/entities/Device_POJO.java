package com.norritec.d1.domain.deviceManagement.device.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id;
import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType_POJO;
import com.norritec.d1.domain.admin.manufacturer.entities.DeviceManufacturer_POJO_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_POJO_Id;

import java.util.HashSet;
import java.util.Set;

/**
 * Plain holder for a device row. The child sets start empty rather than null, and their element
 * types are fixed only by the comments below. Business object and device type are held as full
 * objects, while status reason, service provider and manufacturer are held only by their ids.
 */
public class Device_POJO {
  /**
   * The key for this entity.
   */
  private Device_POJO_Id id;

  /**
   * This is the default value mapping for field Model
   */
  private String model;

  /**
   * This is the default value mapping for field Incoming Data Shift
   */
  private HibernatePOJOLookup incomingDataShift;

  /**
   * This is the default value mapping for field Status
   */
  private String status;

  /**
   * This is the default value mapping for field Status Date Time
   */
  private DateTime statusDateTime;

  /**
   * This is the default value mapping for field Creation Date
   */
  private DateTime creationDateTime;

  /**
   * This is the default value mapping for field Business Object Data Area
   */
  private String businessObjectDataArea;

  /**
   * This is the default value mapping for field Arming Required
   */
  private HibernatePOJOLookup armingRequired;

  /**
   * This is the default value mapping for field Head End Registration
   */
  private HibernatePOJOLookup headEndRegistration;

  /**
   * This is the default value mapping for field Command Set
   */
  private String commandSet;

  /**
   * This is the mapped field Business Object
   */
  private BusinessObject_POJO businessObject;

  /**
   * This is the mapped field Device Type
   */
  private DeviceType_POJO deviceType;

  /**
   * This is the mapped field Status Reason
   */
  private BusinessObjectStatusReason_POJO_Id statusReasonId;

  /**
   * This is the mapped field Service Provider
   */
  private ServiceProviderD1_POJO_Id serviceProviderId;

  /**
   * This is the mapped field Manufacturer
   */
  private DeviceManufacturer_POJO_Id manufacturerId;

  /**
   * This is the set containing children of type DeviceCharacteristic
   * - which represents a "characteristic" relationship.
   */
  private Set characteristics = new HashSet();

  /**
   * This is the set containing children of type DeviceIdentifier
   * - which represents a "identifier" relationship.
   */
  private Set identifiers = new HashSet();

  /**
   * This is the set containing children of type DeviceLog
   * - which represents a "log" relationship.
   */
  private Set logs = new HashSet();

  /**
   * This is the column that stores the row version
   */
  public long version;

  /**
   * Get key for Device_POJO.
   *
   * @return the key for Device_POJO
   */
  public Device_POJO_Id getId() {
    // Null until setId is called; toString depends on it.
    return this.id;
  }

  /**
   * Set key for Device_POJO.
   *
   * @param newId
   *          id to set
   */
  public void setId(Device_POJO_Id newId) {
    this.id = newId;
  }

  /**
   * This is the pojo getter routine for the default value mapping for field {Model}
   * @return the value that was requested
   */
  public String getModel() {
    return this.model;
  }

  /**
   * This is the pojo setter routine to set the default value mapping {Model} to a particular value.
   * @param value the new value to set
   */
  public void setModel(String value) {
    this.model = value;
  }

  /**
   * This is the pojo getter routine for the default value mapping for field {Incoming Data Shift}
   * @return the value that was requested
   */
  public HibernatePOJOLookup getIncomingDataShift() {
    return this.incomingDataShift;
  }

  /**
   * This is the pojo setter routine to set the default value mapping {Incoming Data Shift} to a particular value.
   * @param value the new value to set
   */
  public void setIncomingDataShift(HibernatePOJOLookup value) {
    this.incomingDataShift = value;
  }

  /**
   * This is the pojo getter routine for the default value mapping for field {Status}
   * @return the value that was requested
   */
  public String getStatus() {
    return this.status;
  }

  /**
   * This is the pojo setter routine to set the default value mapping {Status} to a particular value.
   * @param value the new value to set
   */
  public void setStatus(String value) {
    this.status = value;
  }

  /**
   * This is the pojo getter routine for the default value mapping for field {Status Date Time}
   * @return the value that was requested
   */
  public DateTime getStatusDateTime() {
    return this.statusDateTime;
  }

  /**
   * This is the pojo setter routine to set the default value mapping {Status Date Time} to a particular value.
   * @param value the new value to set
   */
  public void setStatusDateTime(DateTime value) {
    this.statusDateTime = value;
  }

  /**
   * This is the pojo getter routine for the default value mapping for field {Creation Date}
   * @return the value that was requested
   */
  public DateTime getCreationDateTime() {
    return this.creationDateTime;
  }

  /**
   * This is the pojo setter routine to set the default value mapping {Creation Date} to a particular value.
   * @param value the new value to set
   */
  public void setCreationDateTime(DateTime value) {
    this.creationDateTime = value;
  }

  /**
   * This is the pojo getter routine for the default value mapping for field {Business Object Data Area}
   * @return the value that was requested
   */
  public String getBusinessObjectDataArea() {
    return this.businessObjectDataArea;
  }

  /**
   * This is the pojo setter routine to set the default value mapping {Business Object Data Area} to a particular value.
   * @param value the new value to set
   */
  public void setBusinessObjectDataArea(String value) {
    this.businessObjectDataArea = value;
  }

  /**
   * This is the pojo getter routine for the default value mapping for field {Arming Required}
   * @return the value that was requested
   */
  public HibernatePOJOLookup getArmingRequired() {
    return this.armingRequired;
  }

  /**
   * This is the pojo setter routine to set the default value mapping {Arming Required} to a particular value.
   * @param value the new value to set
   */
  public void setArmingRequired(HibernatePOJOLookup value) {
    this.armingRequired = value;
  }

  /**
   * This is the pojo getter routine for the default value mapping for field {Head End Registration}
   * @return the value that was requested
   */
  public HibernatePOJOLookup getHeadEndRegistration() {
    return this.headEndRegistration;
  }

  /**
   * This is the pojo setter routine to set the default value mapping {Head End Registration} to a particular value.
   * @param value the new value to set
   */
  public void setHeadEndRegistration(HibernatePOJOLookup value) {
    this.headEndRegistration = value;
  }

  /**
   * This is the pojo getter routine for the default value mapping for field {Command Set}
   * @return the value that was requested
   */
  public String getCommandSet() {
    return this.commandSet;
  }

  /**
   * This is the pojo setter routine to set the default value mapping {Command Set} to a particular value.
   * @param value the new value to set
   */
  public void setCommandSet(String value) {
    this.commandSet = value;
  }

  /**
   * This is the pojo getter routine for the mapped field {Business Object}
   * @return the mapped entity
   */
  public BusinessObject_POJO getBusinessObject() {
    return this.businessObject;
  }

  /**
   * This is the pojo setter routine for the mapped field {Business Object}
   * @param theValue the new value to set
   */
  public void setBusinessObject(BusinessObject_POJO theValue) {
    this.businessObject = theValue;
  }

  /**
   * This is the pojo getter routine for the mapped field {Device Type}
   * @return the mapped entity
   */
  public DeviceType_POJO getDeviceType() {
    return this.deviceType;
  }

  /**
   * This is the pojo setter routine for the mapped field {Device Type}
   * @param theValue the new value to set
   */
  public void setDeviceType(DeviceType_POJO theValue) {
    this.deviceType = theValue;
  }

  /**
   * This is the pojo getter routine for the mapped field {Status Reason}
   * @return the mapped entity
   */
  public BusinessObjectStatusReason_POJO_Id getStatusReasonId() {
    return this.statusReasonId;
  }

  /**
   * This is the pojo setter routine for the mapped field {Status Reason}
   * @param newId the new value to set
   */
  public void setStatusReasonId(BusinessObjectStatusReason_POJO_Id newId) {
    // The id is stored exactly as given. Unlike Device_Per, an id whose value is null is not
    // turned into null here.
    this.statusReasonId = newId;
  }

  /**
   * This is the pojo getter routine for the mapped field {Service Provider}
   * @return the mapped entity
   */
  public ServiceProviderD1_POJO_Id getServiceProviderId() {
    return this.serviceProviderId;
  }

  /**
   * This is the pojo setter routine for the mapped field {Service Provider}
   * @param newId the new value to set
   */
  public void setServiceProviderId(ServiceProviderD1_POJO_Id newId) {
    // Stored as given, so a null-valued id and a null reference stay distinct.
    this.serviceProviderId = newId;
  }

  /**
   * This is the pojo getter routine for the mapped field {Manufacturer}
   * @return the mapped entity
   */
  public DeviceManufacturer_POJO_Id getManufacturerId() {
    return this.manufacturerId;
  }

  /**
   * This is the pojo setter routine for the mapped field {Manufacturer}
   * @param newId the new value to set
   */
  public void setManufacturerId(DeviceManufacturer_POJO_Id newId) {
    // Stored as given, with no conversion of a null-valued id.
    this.manufacturerId = newId;
  }

  /**
   * This is the pojo getter routine for the collection "characteristics"
   * - which represents the collection of children of type "DeviceCharacteristic".
   * It is expected that the type used by hibernate here is a POJO class intended only
   * for hibernate use.
   *
   * @return set of DeviceCharacteristic_POJO.
   */
  public Set getCharacteristics() {
    // Returns the live set, not a copy, so adding or removing elements changes this object's
    // children directly.
    return this.characteristics;
  }

  /**
   * This is the pojo setter routine for the collection "characteristics"
   * - which represents the collection of children of type "DeviceCharacteristic".
   * It is expected that the type used by hibernate here is a POJO class intended only
   * for hibernate use.
   *
   * @param newSet set of DeviceCharacteristic_POJO.
   */
  public void setCharacteristics(Set newSet) {
    // The given set is stored as is, not copied, so later changes by the caller show through here.
    // Passing null leaves the collection null instead of the initial empty set, and callers of the
    // getter must then handle null.
    this.characteristics = newSet;
  }

  /**
   * This is the pojo getter routine for the collection "identifiers"
   * - which represents the collection of children of type "DeviceIdentifier".
   * It is expected that the type used by hibernate here is a POJO class intended only
   * for hibernate use.
   *
   * @return set of DeviceIdentifier_POJO.
   */
  public Set getIdentifiers() {
    // Returns the live set; changes made by the caller apply to this object.
    return this.identifiers;
  }

  /**
   * This is the pojo setter routine for the collection "identifiers"
   * - which represents the collection of children of type "DeviceIdentifier".
   * It is expected that the type used by hibernate here is a POJO class intended only
   * for hibernate use.
   *
   * @param newSet set of DeviceIdentifier_POJO.
   */
  public void setIdentifiers(Set newSet) {
    // Stored by reference, not copied; null replaces the initial empty set and is returned as null
    // afterwards.
    this.identifiers = newSet;
  }

  /**
   * This is the pojo getter routine for the collection "logs"
   * - which represents the collection of children of type "DeviceLog".
   * It is expected that the type used by hibernate here is a POJO class intended only
   * for hibernate use.
   *
   * @return set of DeviceLog_POJO.
   */
  public Set getLogs() {
    // Returns the live set; changes made by the caller apply to this object.
    return this.logs;
  }

  /**
   * This is the pojo setter routine for the collection "logs"
   * - which represents the collection of children of type "DeviceLog".
   * It is expected that the type used by hibernate here is a POJO class intended only
   * for hibernate use.
   *
   * @param newSet set of DeviceLog_POJO.
   */
  public void setLogs(Set newSet) {
    // Stored by reference, not copied; null replaces the initial empty set and is returned as null
    // afterwards.
    this.logs = newSet;
  }

  /**
   * Get optimistic locking column value for Device_POJO.
   *
   * @return the version value for Device_POJO
   */
  public long getVersion() {
    // The field is also public, so code can change it without going through setVersion. Both
    // routes change the same value.
    return this.version;
  }

  /**
   * Set optimistic locking column for Device_POJO.
   *
   * @param newVersion version to set
   */
  public void setVersion(long newVersion) {
    // No check is made here; any long, including a lower value than before, is accepted.
    this.version = newVersion;
  }

  /**
   * Return a value representing this entity.
   */
  public String toString() {
    // Throws NullPointerException if the id has not been set yet.
    return "Entity: " + this.id.toString();
  }
}
