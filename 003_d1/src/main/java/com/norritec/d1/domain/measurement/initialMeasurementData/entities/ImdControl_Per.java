/*
 * Implements the persisted state of an ImdControl record: a status, two date-times and references
 * to a business object, a measuring component and an optional device configuration. It also copies
 * that state to and from ImdControl_DTO. Every getter, fetch and getDTO calls verifyFreshState
 * before reading, while the setters write fields without that check. The business object and
 * measuring component are held both as an entity and as its id, and each setter updates the pair
 * together. The device configuration is held only as an id, with the entity loaded on demand and
 * cached until the id changes.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.shared.common.EntityIsArchivedError;

public class ImdControl_Per extends ImdControl_Impl implements ImdControl, FrameworkBusinessEntity<ImdControl> {
  private String status;

  private DateTime toDateTime;

  private com.norritec.base.api.datatypes.DateTime creationDateTime;

  /**
   * Key of businessObject, kept in step with it by setBusinessObject and by setAbstractDTOValues;
   * getDTO exports this key, not the entity.
   */
  private BusinessObject_Id _id_businessObject;

  private com.norritec.base.domain.common.businessObject.BusinessObject businessObject;

  private MeasuringComponent_Id _id_imdControlMeasuringComponent;

  private com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent imdControlMeasuringComponent;

  /**
   * Only this id is stored for the device configuration; the entity lives in the cache field below
   * and is loaded by fetchImdControlDeviceConfiguration.
   */
  private DeviceConfiguration_Id imdControlDeviceConfigurationId;

  private DeviceConfiguration _opt_imdControlDeviceConfiguration;

  public ImdControl_Per() {
    // Runs in the constructor, so it has already happened before any getter calls
    // verifyFreshState.
    storePersistentFreshnessInfo(this);
  }

  public ImdControl_Id getId() {
    // The private id is stored untyped by the superclass; the cast assumes only ImdControl_Id
    // values are ever set through setId or setAbstractDTOValues.
    return (ImdControl_Id) super.getPrivateId();
  }

  public void setId(ImdControl_Id newId) {
    super.setPrivateId(newId);
  }

  public String getStatus() {
    verifyFreshState();
    return status;
  }

  public void setStatus(String value) {
    status = value;
  }

  public DateTime getToDateTime() {
    verifyFreshState();
    return toDateTime;
  }

  public void setToDateTime(DateTime value) {
    toDateTime = value;
  }

  public com.norritec.base.api.datatypes.DateTime getCreationDateTime() {
    verifyFreshState();
    return creationDateTime;
  }

  public void setCreationDateTime(com.norritec.base.api.datatypes.DateTime value) {
    creationDateTime = value;
  }

  public com.norritec.base.domain.common.businessObject.BusinessObject getBusinessObject() {
    verifyFreshState();
    return businessObject;
  }

  public void setBusinessObject(
      com.norritec.base.domain.common.businessObject.BusinessObject theValue) {
    businessObject = theValue;
    // A null entity also clears the key, so getDTO then reports a null businessObjectId instead of
    // a stale one.
    if (theValue == null) {
      _id_businessObject = null;
    } else {
      _id_businessObject = theValue.getId();
    }
  }

  public MeasuringComponent getImdControlMeasuringComponent() {
    verifyFreshState();
    return imdControlMeasuringComponent;
  }

  public void setImdControlMeasuringComponent(
      MeasuringComponent theValue) {
    imdControlMeasuringComponent = theValue;
    if (theValue == null) {
      _id_imdControlMeasuringComponent = null;
    } else {
      _id_imdControlMeasuringComponent = theValue.getId();
    }
  }

  public DeviceConfiguration_Id getImdControlDeviceConfigurationId() {
    verifyFreshState();
    return imdControlDeviceConfigurationId;
  }

  public void setImdControlDeviceConfigurationId(DeviceConfiguration_Id newId) {
    // An id object whose isNull() is true is stored as plain null, so
    // fetchImdControlDeviceConfiguration treats it the same as no reference and skips loading.
    if (newId != null && newId.isNull())
      imdControlDeviceConfigurationId = null;
    else
      imdControlDeviceConfigurationId = newId;
    // Dropping the cached entity on every id change makes the next fetch load the entity for the
    // new id rather than return the old one.
    _opt_imdControlDeviceConfiguration = null;
  }

  public DeviceConfiguration fetchImdControlDeviceConfiguration() {
    verifyFreshState();
    // The entity is loaded at most once per id while getEntity returns non-null; with a null id
    // this returns null without any lookup.
    if (_opt_imdControlDeviceConfiguration == null
        && imdControlDeviceConfigurationId != null)
      _opt_imdControlDeviceConfiguration = imdControlDeviceConfigurationId
          .getEntity();
    return _opt_imdControlDeviceConfiguration;
  }

  public void setDTO(DataTransferObject<ImdControl> dto) {
    setDTOEtc(dto);
  }

  public ImdControl_DTO getDTO() {
    verifyFreshState();
    // References go into the DTO as ids only; the cached entities are not copied.
    ImdControl_DTO dto = new ImdControl_DTO();
    dto.setId(getId());
    dto.setStatus(status);
    dto.setToDateTime(toDateTime);
    dto.setCreationDateTime(creationDateTime);
    dto.setImdControlDeviceConfigurationId(getImdControlDeviceConfigurationId());
    dto.setBusinessObjectId(_id_businessObject);
    dto.setImdControlMeasuringComponentId(_id_imdControlMeasuringComponent);
    return dto;
  }

  public String entityName() {
    return "imdControl";
  }

  public void delete() {
    super.executeDelete();
  }

  public DataTransferObject<ImdControl> setAbstractDTOValues(
      DataTransferObject<ImdControl> newDto) {
    final ImdControl_DTO dto = (ImdControl_DTO) newDto;
    Id id = getPrivateId();
    // A missing id or a null-valued id both count as a new record being added.
    final boolean beingAdded = id == null || id.isNull();

    verifyFreshState();
    ImdControl_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession) getSession();
    // The old snapshot is only taken for an existing record with change handling on; otherwise the
    // method returns null.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
      // Taken before the superclass step and before any field is overwritten, so it holds the
      // values as they were before this DTO was applied.
      oldDTO = getDTO();
    }

    final PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

    super.privateSetAbstractDTOValuesMiddle(beingAdded, ImdControl_Id.NULL, dto,
        persistenceStrategy);
    Id proposedId = dto.getId();

    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      // A proposed id that is null-valued is stored as plain null, matching the beingAdded test
      // above.
      id = proposedId != null && !proposedId.isNull() ? proposedId : null;
      super.setPrivateId(id);

      status = dto.getStatus();
      toDateTime = dto.getToDateTime();
      creationDateTime = dto.getCreationDateTime();
      // Goes through the setter so the null-id normalisation and the reset of the cached device
      // configuration both apply.
      setImdControlDeviceConfigurationId(dto
          .getImdControlDeviceConfigurationId());
      _id_businessObject = dto.getBusinessObjectId();
      // The foreign key is checked before the entity is fetched; the same order is used for the
      // measuring component below.
      validateForeignKeyExists((EntityId) _id_businessObject);
      try {
        businessObject = dto.fetchBusinessObject();
      } catch (com.norritec.shared.common.EntityIsArchivedError error) {
        businessObject = null;
      }
      _id_imdControlMeasuringComponent = dto
          .getImdControlMeasuringComponentId();
      validateForeignKeyExists((EntityId) _id_imdControlMeasuringComponent);
      try {
        imdControlMeasuringComponent = dto
            .fetchImdControlMeasuringComponent();
      } catch (com.norritec.shared.common.EntityIsArchivedError error) {
        imdControlMeasuringComponent = null;
      }
    }

    // Either the pre-change snapshot or null, as decided by the check before the superclass step.
    return oldDTO;
  }
}
