/*
 * Child list of a template's characteristics. The DTO form of add takes a characteristic type id
 * and a sequence, which together with the owning template match the parts of the characteristic's
 * key. Entries can be removed either by entity or by id.
 */
package com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

public interface TimeOfUseMapTemplateD1TimeOfUseMapTemplateCharacteristics extends SimpleEntityList<TimeOfUseMapTemplateCharacteristic> {
  public TimeOfUseMapTemplateD1 getOwner();

  public TimeOfUseMapTemplateCharacteristic_DTO newChildDTO();

  public TimeOfUseMapTemplateCharacteristic add(TimeOfUseMapTemplateCharacteristic_DTO dto, CharacteristicType_Id characteristicTypeId, BigInteger sequence);

  public boolean add(TimeOfUseMapTemplateCharacteristic characteristic);

  public boolean remove(TimeOfUseMapTemplateCharacteristic characteristic);

  public boolean remove(TimeOfUseMapTemplateCharacteristic_Id id);
}
