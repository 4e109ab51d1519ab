/*
 * Typed list contract for the characteristic children of a usage rule eligibility criteria: it
 * gives access to the owner, creates blank child DTOs, adds a child from a DTO plus a
 * characteristic type and sequence or as an existing entity, and removes a child by entity or by
 * id.
 */
package com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

public abstract interface UsageRuleEligibilityCriteriaCharacteristics extends SimpleEntityList<UsageRuleEligibilityCriteriaCharacteristic>
{
  public abstract UsageRuleEligibilityCriteria getOwner();
  
  public abstract UsageRuleEligibilityCriteriaCharacteristic_DTO newChildDTO();
  
  public abstract UsageRuleEligibilityCriteriaCharacteristic add(UsageRuleEligibilityCriteriaCharacteristic_DTO childDTO, CharacteristicType_Id characteristicTypeId, BigInteger sequence);
  
  public abstract boolean add(UsageRuleEligibilityCriteriaCharacteristic child);
  
  public abstract boolean remove(UsageRuleEligibilityCriteriaCharacteristic child);
  
  public abstract boolean remove(UsageRuleEligibilityCriteriaCharacteristic_Id childId);
}
