/*
 * Implements the valid-characteristic list on top of AbstractEntityList. Adding from a DTO builds
 * the child key from the owner's id and a characteristic type id, sets that key on the DTO,
 * creates the entity from the DTO, and then adds it through safeAdd. Removal by key first resolves
 * the entity through getEntity. newChildDTO asks the current session to create an empty DTO.
 */
package com.norritec.d1.domain.admin.deviceType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.util.Set;

public class DeviceTypeValidDeviceCharacteristics_Gen
  extends AbstractEntityList<DeviceTypeValidDeviceCharacteristic>
  implements DeviceTypeValidDeviceCharacteristics
{
  public DeviceTypeValidDeviceCharacteristics_Gen(BusinessEntity owner, Set<DeviceTypeValidDeviceCharacteristic> theSet)
  {
    super(owner, theSet);
  }

  public DeviceType getOwner()
  {
    return (DeviceType) getAbstractOwner();
  }

  public DeviceTypeValidDeviceCharacteristic add(DeviceTypeValidDeviceCharacteristic_DTO childDTO, CharacteristicType_Id characteristicTypeId)
  {
    // The device type part always comes from the owner, so a device type already in the DTO's key
    // is replaced.
    DeviceTypeValidDeviceCharacteristic_Id childId = new DeviceTypeValidDeviceCharacteristic_Id(this.getOwner().getId(), characteristicTypeId);
    childDTO.setId(childId);
    DeviceTypeValidDeviceCharacteristic child = (DeviceTypeValidDeviceCharacteristic) childDTO.newEntity();
    add(child);
    return child;
  }
  /**
   * A DTO with no key passes a null characteristic type id. Otherwise only the characteristic type
   * part of the DTO's key is kept.
   */
  public DeviceTypeValidDeviceCharacteristic add(DataTransferObject dto)
  {
    DeviceTypeValidDeviceCharacteristic_DTO childDTO = (DeviceTypeValidDeviceCharacteristic_DTO) dto;
    DeviceTypeValidDeviceCharacteristic_Id passedChildId = childDTO.getId();
    return add(childDTO, (passedChildId == null) ? null : passedChildId.getCharacteristicTypeId());
  }

  public boolean add(DeviceTypeValidDeviceCharacteristic child)
  {
    return safeAdd(child);
  }

  public boolean remove(DeviceTypeValidDeviceCharacteristic child)
  {
    return safeRemove(child);
  }

  /**
   * The key is resolved to its entity, which is then removed through safeRemove.
   */
  public boolean remove(DeviceTypeValidDeviceCharacteristic_Id key)
  {
    return remove((DeviceTypeValidDeviceCharacteristic) key.getEntity());
  }

  public boolean remove(EntityId anId)
  {
    return remove((DeviceTypeValidDeviceCharacteristic) anId.getEntity());
  }

  public DeviceTypeValidDeviceCharacteristic_DTO newChildDTO()
  {
    return (DeviceTypeValidDeviceCharacteristic_DTO) SessionHolder.getSession().createDTO(DeviceTypeValidDeviceCharacteristic.class);
  }

}
