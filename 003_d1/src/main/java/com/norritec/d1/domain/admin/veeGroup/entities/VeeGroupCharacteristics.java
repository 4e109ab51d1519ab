/*
 * Declares the list of characteristics owned by a VeeGroup. Adds build a child's composite id from
 * the owner, a characteristic type and a sequence, and removes work by entity or by id.
 */
package com.norritec.d1.domain.admin.veeGroup.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

public abstract interface VeeGroupCharacteristics
extends SimpleEntityList<VeeGroupCharacteristic>
{
  public abstract VeeGroup getOwner();
  
  public abstract VeeGroupCharacteristic_DTO newChildDTO();
  
  public abstract VeeGroupCharacteristic add(VeeGroupCharacteristic_DTO childDTO, CharacteristicType_Id characteristicTypeId, BigInteger sequence);
  
  public abstract boolean add(VeeGroupCharacteristic child);
  
  public abstract boolean remove(VeeGroupCharacteristic child);
  
  public abstract boolean remove(VeeGroupCharacteristic_Id childId);
}
