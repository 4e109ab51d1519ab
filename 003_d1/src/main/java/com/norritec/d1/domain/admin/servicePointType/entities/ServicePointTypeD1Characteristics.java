/*
 * Typed list of a service point type's characteristic rows: it returns the owner, creates empty
 * child DTOs, and adds or removes children by entity or by id.
 */
package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

public abstract interface ServicePointTypeD1Characteristics extends SimpleEntityList<ServicePointTypeCharacteristicD1>
{
  public abstract ServicePointTypeD1 getOwner();

  public abstract ServicePointTypeCharacteristicD1_DTO newChildDTO();

  /**
   * The child's key is supplied as a characteristic type and a sequence, and the implementation
   * takes the owner part from the list.
   */
  public abstract ServicePointTypeCharacteristicD1 add(ServicePointTypeCharacteristicD1_DTO childDTO, CharacteristicType_Id characteristicTypeId, BigInteger sequence);

  public abstract boolean add(ServicePointTypeCharacteristicD1 child);

  public abstract boolean remove(ServicePointTypeCharacteristicD1 child);

  public abstract boolean remove(ServicePointTypeCharacteristicD1_Id childId);
}
