/*
 * Abstract base for the device event entity that declares its field getters, association fetchers,
 * child list accessors and state copy methods. Almost every method here throws
 * UnsupportedOperationException, so a concrete subclass must override each one before it is
 * called; subclasses must also implement additionalProcessing and getInfo. The only method with
 * working logic, getSortedCharacteristicsOfType, depends on getCharacteristics being overridden
 * and builds a filtered, ordered query over that child list.
 */
package com.norritec.d1.domain.communications.deviceEvent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType;
import com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.communications.deviceEvent.additionalProcessing.AdditionalProcessingInputData;

import java.math.BigInteger;
import java.util.List;

/**
 * Gentity class for entity <code>deviceEvent</code>
 */
public abstract class DeviceEvent_Gen extends AbstractBusinessEntity<DeviceEvent> {

  /** Entity-typed <code>this</code> reference */
  protected DeviceEvent thisEntity() {
    // The cast succeeds only when the runtime object implements DeviceEvent; otherwise it throws
    // ClassCastException.
    return (DeviceEvent) this;
  }

  /** Single key getId method */
  public DeviceEvent_Id getId() {
    // Every call fails at run time until a subclass supplies the key, and the same holds for each
    // throwing getter below.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /** Getter for externalEventName */
  public String getExternalEventName() {
    // The scalar getters from here to getRetentionPeriod match the fields of DeviceEvent_DTO from
    // externalEventName to retentionPeriod, in the same order.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

   /** Getter for status */
  public String getStatus() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
   /** Getter for statusDateTime */
  public DateTime getStatusDateTime() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
   /** Getter for deviceEventDateTime */
  public DateTime getDeviceEventDateTime() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
   /** Getter for creationDateTime */
  public DateTime getCreationDateTime() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
   /** Getter for businessObjectDataArea */
  public String getBusinessObjectDataArea() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
   /** Getter for deviceEventEndDateTime */
  public DateTime getDeviceEventEndDateTime() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
   /** Getter for deviceId */
  public String getDeviceId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
   /** Getter for ilmDate */
  public Date getIlmDate() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
   /** Getter for isEligibleForArchiving */
  public Bool getIsEligibleForArchiving() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
   /** Getter for retentionPeriod */
  public BigInteger getRetentionPeriod() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /** Getter for businessObject */
  public BusinessObject getBusinessObject() {
    // Unlike the other associations, this one returns the business object entity itself rather
    // than its id.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
   /** Getter for statusReasonId (using the parent-side type) */
  public BusinessObjectStatusReason_Id getStatusReasonId() {
    // Each association below comes as an id getter paired with a fetch method that returns the
    // entity.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /** Convenience method to fetch parent <code>statusReason</code>. */
  public BusinessObjectStatusReason fetchStatusReason() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
   /** Getter for serviceProviderId (using the parent-side type) */
  public ServiceProviderD1_Id getServiceProviderId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /** Convenience method to fetch parent <code>serviceProvider</code>. */
  public ServiceProviderD1 fetchServiceProvider() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
   /** Getter for deviceEventTypeId (using the parent-side type) */
  public DeviceEventType_Id getDeviceEventTypeId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /** Convenience method to fetch parent <code>deviceEventType</code>. */
  public DeviceEventType fetchDeviceEventType() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /** Low-level state copy method */
  public void setDTO(DeviceEvent_DTO lowestDto) {
    // There are two setDTO overloads: this one takes the concrete DTO type and the other one at
    // the end takes the generic interface, and both must be overridden.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  @Override
  public DeviceEvent_DTO getDTO() {
    // Returns the concrete DTO type, narrowing the inherited signature.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  
  /** Child list accessor for <code>deviceEventCharacteristic</code> */
  public DeviceEventCharacteristics getCharacteristics() {
    // getSortedCharacteristicsOfType also uses this accessor, so it fails too until this accessor
    // is overridden.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /** Convenience method to get all <code>characteristic</code> entities with a given <code>characteristictype</code>, sorted by sequence */
  public List getSortedCharacteristicsOfType(CharacteristicType charType) {
    // Keeps only characteristics whose key holds the given type and orders them by the sequence
    // part of the key; for example, rows with sequences 3, 1 and 2 come back as 1, 2, 3.
    ListFilter charFilter = getCharacteristics().createFilter("where this.id.characteristicType = :charType order by this.id.sequence", "DeviceEvent_Gen");
    // The type is bound as an entity, so the argument must be a SimpleKeyedBusinessEntity, or the
    // cast throws ClassCastException.
    charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
    // The result is an untyped List holding the matching characteristic children of this event.
    return charFilter.list();
  }
  
  /** Child list accessor for <code>deviceEventIdentifier</code> */
  public DeviceEventIdentifiers getIdentifiers() {
    // The identifier, log and related object lists follow the same pattern, and each must be
    // overridden.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /** Child list accessor for <code>deviceEventLog</code> */
  public DeviceEventLogs getLogs() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  
  /** Child list accessor for <code>deviceEventRelatedObject</code> */
  public DeviceEventRelatedObjects getRelatedObjects() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Each concrete device event subclass must supply its own processing for the given input data.
   */
  public abstract void additionalProcessing(AdditionalProcessingInputData inputData);

  /**
   * Subclasses must implement this; there is no default.
   */
  public abstract String getInfo();

  /** Low-level state copy method */
  public void setDTO(DataTransferObject<DeviceEvent> dto) {
    // This is the generic overload of setDTO; Java picks it only when the argument's static type
    // is not DeviceEvent_DTO.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /** Removes this entity. */
  public void delete() {
    // Removal also needs a subclass override; calling it here throws.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
}
