/*
 * Declares the list of characteristics owned by one usage transaction. Callers get an empty child
 * DTO from newChildDTO and add it with a characteristic type id and sequence, or add and remove
 * children or ids directly.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

public interface UsageTransactionUsageTransactionCharacteristics extends SimpleEntityList<UsageTransactionCharacteristic> {
  public UsageTransaction getOwner();

  public UsageTransactionCharacteristic_DTO newChildDTO();

  public UsageTransactionCharacteristic add(UsageTransactionCharacteristic_DTO childDTO, CharacteristicType_Id characteristicTypeId, BigInteger sequence);

  public boolean add(UsageTransactionCharacteristic child);

  public boolean remove(UsageTransactionCharacteristic child);

  public boolean remove(UsageTransactionCharacteristic_Id childId);
}
