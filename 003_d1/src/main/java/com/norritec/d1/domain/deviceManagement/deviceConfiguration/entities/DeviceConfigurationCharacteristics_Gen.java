/*
 * Keeps the set of characteristics belonging to one device configuration. The DTO-based add
 * methods build each child's composite id from the owning configuration's id, a characteristic
 * type and an effective date, stamp that id on the DTO, create the entity from it and hand it to
 * safeAdd. Removal resolves an id to its entity and goes through safeRemove, and newChildDTO gets
 * a blank child DTO from the current session.
 */
package com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.util.Set;

public class DeviceConfigurationCharacteristics_Gen
    extends AbstractEntityList<DeviceConfigurationCharacteristic>
    implements DeviceConfigurationCharacteristics
{

  @Override
  public DeviceConfiguration getOwner() {
    // The cast fails with ClassCastException if the list was built with an owner that is not a
    // DeviceConfiguration.
    return (DeviceConfiguration) super.getAbstractOwner();
  }

  @Override
  public DeviceConfigurationCharacteristic add(DeviceConfigurationCharacteristic_DTO childDTO, CharacteristicType_Id characteristicTypeId, Date effectiveDate) {
    // The configuration part of the id always comes from this list's owner, and any id already on
    // the DTO is overwritten.
    DeviceConfigurationCharacteristic_Id childId = new DeviceConfigurationCharacteristic_Id(this.getOwner().getId(), characteristicTypeId, effectiveDate);
    childDTO.setId(childId);
    DeviceConfigurationCharacteristic child = childDTO.newEntity();
    this.add(child);
    return child;
  }

  @Override
  public DeviceConfigurationCharacteristic add(DataTransferObject dto) {
    DeviceConfigurationCharacteristic_DTO childDTO = (DeviceConfigurationCharacteristic_DTO) dto;
    DeviceConfigurationCharacteristic_Id passedChildId = childDTO.getId();
    // With no id on the DTO, type and date both pass as null. Otherwise only they are kept, e.g.
    // id (otherConfig, T, D) becomes (owner, T, D).
    return this.add(childDTO, (passedChildId == null) ? null : passedChildId.getCharacteristicTypeId(), (passedChildId == null) ? null : passedChildId.getEffectiveDate());
  }

  @Override
  public boolean add(DeviceConfigurationCharacteristic child) {
    return safeAdd(child);
  }

  @Override
  public boolean remove(DeviceConfigurationCharacteristic child) {
    return safeRemove(child);
  }

  @Override
  public boolean remove(DeviceConfigurationCharacteristic_Id childId) {
    return this.remove((DeviceConfigurationCharacteristic) childId.getEntity());
  }

  public boolean remove(EntityId anId) {
    return this.remove((DeviceConfigurationCharacteristic) anId.getEntity());
  }

  @Override
  public DeviceConfigurationCharacteristic_DTO newChildDTO() {
    // Needs a session to be held by SessionHolder when called.
    return (DeviceConfigurationCharacteristic_DTO) SessionHolder.getSession().createDTO(DeviceConfigurationCharacteristic.class);
  }
  
  public DeviceConfigurationCharacteristics_Gen(BusinessEntity owner, Set<DeviceConfigurationCharacteristic> theSet) {
    super(owner, theSet);
  }
  
}
