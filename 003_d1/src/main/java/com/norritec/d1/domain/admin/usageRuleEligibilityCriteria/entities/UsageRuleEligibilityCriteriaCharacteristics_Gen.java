/*
 * Implements the characteristics list over a Set handed in with the owner, with storage left to
 * AbstractEntityList. The typed add builds the child's composite id from the owner's id, type id
 * and sequence, stamps it on the DTO, creates the entity and adds it through safeAdd. The untyped
 * add takes the type and sequence from the DTO's existing id instead. Removal by id resolves the
 * entity with getEntity, then goes through safeRemove.
 */
package com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class UsageRuleEligibilityCriteriaCharacteristics_Gen extends AbstractEntityList<UsageRuleEligibilityCriteriaCharacteristic>
  implements UsageRuleEligibilityCriteriaCharacteristics
{
  public UsageRuleEligibilityCriteriaCharacteristics_Gen(BusinessEntity owner, Set<UsageRuleEligibilityCriteriaCharacteristic> theSet)
  {
    super(owner, theSet);
  }
  
  public UsageRuleEligibilityCriteria getOwner()
  {
    return (UsageRuleEligibilityCriteria)getAbstractOwner();
  }
  
  public UsageRuleEligibilityCriteriaCharacteristic add(UsageRuleEligibilityCriteriaCharacteristic_DTO childDTO, CharacteristicType_Id characteristicTypeId, BigInteger sequence)
  {
    // For example, owner id X, type T and sequence 1 give the child id (X, T, 1), and this
    // replaces any id already on the DTO.
    UsageRuleEligibilityCriteriaCharacteristic_Id childId = new UsageRuleEligibilityCriteriaCharacteristic_Id(getOwner().getId(), characteristicTypeId, sequence);
    childDTO.setId(childId);
    
    UsageRuleEligibilityCriteriaCharacteristic child = childDTO.newEntity();
    
    // The boolean from add is not checked; the newly created child is returned either way.
    add(child);
    return child;
  }
  
  public UsageRuleEligibilityCriteriaCharacteristic add(DataTransferObject dto)
  {
    UsageRuleEligibilityCriteriaCharacteristic_DTO childDTO = (UsageRuleEligibilityCriteriaCharacteristic_DTO)dto;
    UsageRuleEligibilityCriteriaCharacteristic_Id passedChildId = childDTO.getId();
    
    // A DTO with no id passes null for both the type and the sequence, so the built child id
    // carries only the owner's id.
    return add(childDTO, passedChildId == null ? null : passedChildId.getCharacteristicTypeId(), passedChildId == null ? null : passedChildId.getSequence());
  }
  
  public boolean add(UsageRuleEligibilityCriteriaCharacteristic child)
  {
    return safeAdd(child);
  }
  
  public boolean remove(UsageRuleEligibilityCriteriaCharacteristic child)
  {
    return safeRemove(child);
  }
  
  public boolean remove(UsageRuleEligibilityCriteriaCharacteristic_Id childId)
  {
    return remove((UsageRuleEligibilityCriteriaCharacteristic)childId.getEntity());
  }
  
  public boolean remove(EntityId anId)
  {
    return remove((UsageRuleEligibilityCriteriaCharacteristic)anId.getEntity());
  }
  
  public UsageRuleEligibilityCriteriaCharacteristic_DTO newChildDTO()
  {
    // The DTO comes from the session held by SessionHolder and is cast to the characteristic DTO
    // class.
    return (UsageRuleEligibilityCriteriaCharacteristic_DTO)SessionHolder.getSession().createDTO(UsageRuleEligibilityCriteriaCharacteristic.class);
  }
}
