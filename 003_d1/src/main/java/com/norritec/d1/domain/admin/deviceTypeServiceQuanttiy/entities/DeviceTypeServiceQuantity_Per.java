/*
 * Persistent form of the device type service quantity entity, holding a data area, a service
 * quantity, an optional business object reference and a child set of characteristics. Every getter
 * other than the raw-set and id accessors calls verifyFreshState first, while the plain setters
 * write their fields directly. getDTO copies the current state into a DTO. setAbstractDTOValues
 * works the other way: it takes an old snapshot, lets the framework process the new DTO, and then,
 * when the persistence strategy allows, copies the DTO's id, fields, business object id and
 * version into this object.
 */
package com.norritec.d1.domain.admin.deviceTypeServiceQuanttiy.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;

import java.util.HashSet;
import java.util.Set;

public class DeviceTypeServiceQuantity_Per extends DeviceTypeServiceQuantity_Impl
    implements
      DeviceTypeServiceQuantity,
      com.norritec.base.support.api.FrameworkBusinessEntity<DeviceTypeServiceQuantity> {
  // attributes
  private String businessObjectDataArea;

  private BigDecimal serviceQuantity;

  private com.norritec.base.domain.common.businessObject.BusinessObject_Id businessObjectId;

  // set of children (entity collection)
  private Set<DeviceTypeServiceQuantityCharacteristic> characteristics = new HashSet<DeviceTypeServiceQuantityCharacteristic>();

  // entity collection and optional objects
  private DeviceTypeServiceQuantityCharacteristics characteristicsList;

  /**
   * Cached business object loaded by fetchBusinessObject; setBusinessObjectId resets it to null so
   * that the next fetch loads it from the new id.
   */
  private com.norritec.base.domain.common.businessObject.BusinessObject _opt_businessObject;

  /**
   * Constructor that stores the persistent freshness info
   */
  public DeviceTypeServiceQuantity_Per() {
    super();
    this.storePersistentFreshnessInfo(this);
  }

  /**
   * Base class overrides this method to enable us to return a more specific Id object.
   * 
   * @return the Id
   */
  public DeviceTypeServiceQuantity_Id getId() {
    return (DeviceTypeServiceQuantity_Id) this.getPrivateId();
  }

  public void setId(DeviceTypeServiceQuantity_Id newId) {
    this.setPrivateId(newId);
  }

  /** Return the attribute businessObjectDataArea */
  public String getBusinessObjectDataArea() {
    this.verifyFreshState();
    return businessObjectDataArea;
  }

  /** Set the attribute businessObjectDataArea */
  public void setBusinessObjectDataArea(String value) {
    this.businessObjectDataArea = value;
  }

  /** Return the attribute serviceQuantity */
  public BigDecimal getServiceQuantity() {
    this.verifyFreshState();
    return serviceQuantity;
  }

  /** Set the attribute serviceQuantity */
  public void setServiceQuantity(BigDecimal value) {
    this.serviceQuantity = value;
  }

  /** Return the simple FK attribute businessObjectId */
  public com.norritec.base.domain.common.businessObject.BusinessObject_Id getBusinessObjectId() {
    this.verifyFreshState();
    return businessObjectId;
  }

  /** Set the simple FK attribute businessObjectId */
  public void setBusinessObjectId(
      com.norritec.base.domain.common.businessObject.BusinessObject_Id newId) {
    // An id object that reports itself as null is stored as a real null, so later checks such as
    // the one in fetchBusinessObject see no reference at all.
    if (newId != null && newId.isNull()) {
      this.businessObjectId = null;
    } else {
      this.businessObjectId = newId;
    }
    _opt_businessObject = null;
  }

  /** Return the base object for the FK attribute businessObjectId */
  public com.norritec.base.domain.common.businessObject.BusinessObject fetchBusinessObject() {
    this.verifyFreshState();
    // The entity is looked up the first time it is needed and then reused until
    // setBusinessObjectId clears it; with no id the method returns null.
    if (_opt_businessObject == null && businessObjectId != null) {
      _opt_businessObject = (com.norritec.base.domain.common.businessObject.BusinessObject) this.businessObjectId
          .getEntity();
    }
    return (_opt_businessObject);
  }

  public void setDTO(
      com.norritec.base.api.DataTransferObject<DeviceTypeServiceQuantity> dto) {
    this.setDTOEtc(dto);
  }

  public DeviceTypeServiceQuantity_DTO getDTO() {
    this.verifyFreshState();
    // The DTO takes a snapshot of the current field values, with the id and version read through
    // their accessors.
    DeviceTypeServiceQuantity_DTO dto = new DeviceTypeServiceQuantity_DTO();
    dto.setId(this.getId());
    dto.setBusinessObjectDataArea(this.businessObjectDataArea);
    dto.setServiceQuantity(this.serviceQuantity);
    dto.setVersion(this.getVersion());
    dto.setBusinessObjectId(this.getBusinessObjectId());
    return dto;
  }

  public String entityName() {
    return "deviceTypeServiceQuantity";
  }

  public DeviceTypeServiceQuantityCharacteristics getCharacteristics() {
    this.verifyFreshState();
    if (characteristicsList == null) {
      // The wrapper is created on first use and then kept; it wraps this entity and the raw set as
      // it is at that moment.
      characteristicsList = new DeviceTypeServiceQuantityCharacteristics_Gen(this, characteristics);
    }
    return characteristicsList;
  }

  public Set<DeviceTypeServiceQuantityCharacteristic> getRawCharacteristics() {
    return this.characteristics;
  }

  public void setRawCharacteristics(
      Set<DeviceTypeServiceQuantityCharacteristic> newSet) {
    this.characteristics = newSet;
    // If a wrapper already exists it is pointed at the new set; otherwise getCharacteristics
    // builds one over the new set later.
    if (this.characteristicsList != null) {
      ((EntityList) this.characteristicsList).updateRawList(characteristics);
    }
  }

  /** Return the child attribute deviceType of the id. */
  public String fetchIdDeviceType() {
    return getId().getDeviceType();
  }

  /** Return the child attribute effectiveDateTime of the id. */
  public DateTime fetchIdEffectiveDateTime() {
    return getId().getEffectiveDateTime();
  }

  public void delete() {
    this.executeDelete();
  }

  public com.norritec.base.api.DataTransferObject<DeviceTypeServiceQuantity> setAbstractDTOValues(
      com.norritec.base.api.DataTransferObject<DeviceTypeServiceQuantity> newDto) {
    DeviceTypeServiceQuantity_DTO dto = (DeviceTypeServiceQuantity_DTO) newDto;
    Id id = this.getPrivateId();
    // Worked out before any value changes: no id, or an id that reports null, means the entity is
    // being added rather than updated.
    boolean beingAdded = id == null || id.isNull();
    this.verifyFreshState();
    DeviceTypeServiceQuantity_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession) this.getSession();
    // An old snapshot is taken only for an update with change handling enabled; in every other
    // case the method returns null.
    if (!beingAdded) {
      if (!frameworkSession.isChangeHandlingDisabled()) {
        oldDTO = this.getDTO();
      }
    }
    PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
    // The framework works on the incoming DTO before any field is copied, with the shared NULL key
    // as the null-id marker.
    this.privateSetAbstractDTOValuesMiddle(beingAdded,
        (com.norritec.base.api.datatypes.Id) DeviceTypeServiceQuantity_Id.NULL, dto,
        persistenceStrategy);
    DeviceTypeServiceQuantity_Id proposedId = dto.getId();
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      // A missing or null proposed id is stored as a real null, following the same rule as
      // setBusinessObjectId.
      id = proposedId == null || proposedId.isNull() ? null : (Id) proposedId;
      this.setPrivateId(id);
      this.businessObjectDataArea = dto.getBusinessObjectDataArea();
      this.serviceQuantity = dto.getServiceQuantity();
      // Goes through the setter rather than the field, so the null-id rule applies and the cached
      // business object is dropped.
      this.setBusinessObjectId(dto.getBusinessObjectId());
      this.touchVersion(dto.getVersion());
    }
    return oldDTO;
  }
}
