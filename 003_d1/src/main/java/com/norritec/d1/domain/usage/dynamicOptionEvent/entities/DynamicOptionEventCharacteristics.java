/*
 * List of the characteristics owned by one dynamic option event, with creation from a DTO plus
 * characteristic type and sequence, and addition or removal by entity or by composite id.
 */
package com.norritec.d1.domain.usage.dynamicOptionEvent.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

public interface DynamicOptionEventCharacteristics extends
    SimpleEntityList<DynamicOptionEventCharacteristic> {

  DynamicOptionEvent getOwner();

  DynamicOptionEventCharacteristic_DTO newChildDTO();

  DynamicOptionEventCharacteristic add(DynamicOptionEventCharacteristic_DTO dto,
      CharacteristicType_Id characteristicType_id, BigInteger seqNum);

  boolean add(DynamicOptionEventCharacteristic key);

  boolean remove(DynamicOptionEventCharacteristic key);

  boolean remove(DynamicOptionEventCharacteristic_Id key);

}
