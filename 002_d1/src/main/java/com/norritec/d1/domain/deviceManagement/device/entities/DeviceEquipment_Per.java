/*
 * Holds the persisted state of one device-equipment record and moves it to and from
 * DeviceEquipment_DTO. Field getters call verifyFreshState before reading, while setters write
 * directly. The composite id supplies the device, equipment and install date-time, and its device
 * is what getOwningLists reports as owner. setAbstractDTOValues snapshots the current state with
 * getDTO, lets the persistence strategy decide whether fields are overwritten from the new DTO,
 * and returns the snapshot. The measuring component is resolved lazily from its id and cached.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;

import java.util.ArrayList;
import java.util.List;

public class DeviceEquipment_Per extends DeviceEquipment_Impl implements DeviceEquipment, FrameworkBusinessEntity<DeviceEquipment> {

  private java.lang.String
      comments;

  /**
   * Uses ICU's BigDecimal rather than java.math.BigDecimal, so callers of the getter and setter
   * must use the ICU type.
   */
  private BigDecimal
      equipmentCount;

  private DateTime
      removalDateTime;

  private java.lang.String
      businessObjectDataArea;

  private MeasuringComponent_Id
      measuringComponentId;

  private MeasuringComponent
      _opt_measuringComponent;

  /**
   * Constructor.
   */

  public DeviceEquipment_Per() {

    super();
    // Records freshness information at construction, after super() has set up the base state.
    storePersistentFreshnessInfo(this);
  }

  public DeviceEquipment_Id getId() {

    return (DeviceEquipment_Id) getPrivateId();
  }

  public void setId(
      DeviceEquipment_Id
          newId) {

    setPrivateId(newId);
  }

  public java.lang.String getComments() {

    verifyFreshState();
    return comments;
  }

  public void setComments(
      java.lang.String
          value) {

    comments = value;
  }

  public BigDecimal getEquipmentCount() {

    verifyFreshState();
    return equipmentCount;
  }

  public void setEquipmentCount(
      BigDecimal
          value) {

    equipmentCount = value;
  }

  public DateTime getRemovalDateTime() {

    verifyFreshState();
    return removalDateTime;
  }

  public void setRemovalDateTime(
      DateTime
          value) {

    removalDateTime = value;
  }

  public java.lang.String getBusinessObjectDataArea() {

    verifyFreshState();
    return businessObjectDataArea;
  }

  public void setBusinessObjectDataArea(
      java.lang.String
          value) {

    businessObjectDataArea = value;
  }

  public MeasuringComponent_Id getMeasuringComponentId() {

    verifyFreshState();
    return measuringComponentId;
  }

  public void setMeasuringComponentId(
      MeasuringComponent_Id
          newId) {

    // An id object that reports isNull() is stored as plain null, so a null-form id and no id both
    // mean no component for fetchMeasuringComponent and getDTO.
    if (newId != null && newId.isNull()) {
      measuringComponentId = null;
    }
    else {
      measuringComponentId = newId;
    }
    // Drops the cached component so the next fetch resolves the new id instead of returning the
    // old entity.
    _opt_measuringComponent = null;
  }

  public MeasuringComponent fetchMeasuringComponent() {

    verifyFreshState();
    // Resolves only on first use with a non-null id; if getEntity yields null, later calls try
    // again.
    if (_opt_measuringComponent == null) {
    if (measuringComponentId != null) {
      _opt_measuringComponent = (MeasuringComponent) measuringComponentId.getEntity();
    }
    }

    return _opt_measuringComponent;
  }

  public void setDTO(
      DataTransferObject<DeviceEquipment>
          dto) {

    setDTOEtc(dto);
  }

  public DeviceEquipment_DTO getDTO() {

    verifyFreshState();
    DeviceEquipment_DTO
        dto =
        new DeviceEquipment_DTO();
    dto.setId(getId());
    dto.setComments(comments);
    dto.setEquipmentCount(equipmentCount);
    dto.setRemovalDateTime(removalDateTime);
    dto.setBusinessObjectDataArea(businessObjectDataArea);
    dto.setVersion(getVersion());
    dto.setMeasuringComponentId(getMeasuringComponentId());
    return dto;
  }

  public java.lang.String entityName() {

    return "deviceEquipment";
  }

  public Device fetchIdDevice() {

    return getId().getDevice();
  }

  public Device fetchIdEquipment() {

    return getId().getEquipment();
  }

  public DateTime fetchIdInstallDateTime() {

    return getId().getInstallDateTime();
  }

  public final List<SimpleEntityList<DeviceEquipment>> getOwningLists() {

    List<SimpleEntityList<DeviceEquipment>>
        owners =
        new ArrayList<SimpleEntityList<DeviceEquipment>>();

    // The only owner is the device taken from the composite id; with no device the list is empty.
    Device
        myDevice =
        getId().getDevice();

    if (myDevice != null) {

      owners.add(myDevice.getDeviceEquipments());
    }

    return owners;
  }

  public DataTransferObject<DeviceEquipment> setAbstractDTOValues(
      DataTransferObject<DeviceEquipment>
          newDto) {

    DeviceEquipment_DTO
        dto =
        (DeviceEquipment_DTO) newDto;
    Id
        id =
        getPrivateId();
    // Treats both a missing id and a null-form id as a new record.
    boolean
        beingAdded =
        (id == null) || id.isNull();

    verifyFreshState();

    DeviceEquipment_DTO
        oldDTO =
        null;
    FrameworkSession
        frameworkSession =
        (FrameworkSession) getSession();

    // An old snapshot is taken only for an existing record with change handling enabled, so new
    // records and disabled sessions return null.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
      oldDTO = getDTO();
    }

    PersistenceStrategy
        persistenceStrategy =
        getPersistenceStrategy();
    privateSetAbstractDTOValuesMiddle(beingAdded, DeviceEquipment_Id.NULL, dto, persistenceStrategy);

    Id
        proposedId =
        dto.getId();

    // When the strategy declines, no field, id or version changes and only the snapshot is
    // returned.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {

      // A null-form proposed id is stored as null, matching the beingAdded test above.
      setPrivateId((id = (proposedId == null || proposedId.isNull()) ? null : proposedId));

      comments = dto.getComments();
      equipmentCount = dto.getEquipmentCount();
      removalDateTime = dto.getRemovalDateTime();
      businessObjectDataArea = dto.getBusinessObjectDataArea();
      // Goes through the setter so the null-form normalisation and cache reset apply.
      setMeasuringComponentId(dto.getMeasuringComponentId());

      touchVersion(dto.getVersion());
    }

    return oldDTO;
  }
}
