/*
 * Typed list of a dynamic option's characteristics that gives its owner, new child DTOs, and add
 * and remove operations. The DTO form of add takes only the characteristic type and date, because
 * the owner supplies the rest of the key.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

public interface DynamicOptionCharacteristics extends SimpleEntityList<DynamicOptionCharacteristic> {

  public DynamicOption getOwner();

  public DynamicOptionCharacteristic_DTO newChildDTO();

  public DynamicOptionCharacteristic add(DynamicOptionCharacteristic_DTO childDTO, CharacteristicType_Id characteristicTypeId, Date effectiveDate);

  public boolean add(DynamicOptionCharacteristic child);

  public boolean remove(DynamicOptionCharacteristic child);

  public boolean remove(DynamicOptionCharacteristic_Id childId);
}
