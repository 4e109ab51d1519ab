/*
 * Characteristics list of one command set: the typed add takes only the characteristic type and
 * sequence, because the owner supplies the command set part of each child's key.
 */
package com.norritec.d1.domain.admin.commandSet.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

public abstract interface CommandSetCharacteristics
  extends SimpleEntityList<CommandSetCharacteristic>
{
  public abstract CommandSet getOwner();
  
  public abstract CommandSetCharacteristic_DTO newChildDTO();
  
  /**
   * Builds the child from the DTO under the owner-based key and returns the new child.
   */
  public abstract CommandSetCharacteristic add(CommandSetCharacteristic_DTO childDTO, CharacteristicType_Id characteristicTypeId, BigInteger sequence);
  
  public abstract boolean add(CommandSetCharacteristic child);
  
  public abstract boolean remove(CommandSetCharacteristic child);
  
  public abstract boolean remove(CommandSetCharacteristic_Id childId);
}
