package com.norritec.d1.domain.admin.usageRule.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

/**
 * Characteristic values for the usage rule type
 */
public interface UsageRuleCharacteristics extends SimpleEntityList<UsageRuleCharacteristic> {
  /*
   * Returns this list's owner.
   */
  public UsageRule getOwner();

  /*
   * Creates a DTO representing a new child of this list.
   */
  public UsageRuleCharacteristic_DTO newChildDTO();

  /*
   * Adds a new child and returns it.
   */
  public UsageRuleCharacteristic add(
      UsageRuleCharacteristic_DTO childDTO,
      CharacteristicType_Id characteristicTypeId,
      BigInteger sequence);

  /*
   * Adds a child (Implemented by superclass)
   * 
   * @see java.util.Set#add()
   */
  public boolean add(UsageRuleCharacteristic newChild);

  /*
   * Removes a child (Implemented by superclass)
   * 
   * @see java.util.Set#remove()
   */
  public boolean remove(UsageRuleCharacteristic removedChild);

  /*
   * Removes the child with the given ID.
   */
  public boolean remove(UsageRuleCharacteristic_Id removedChildId);
}
