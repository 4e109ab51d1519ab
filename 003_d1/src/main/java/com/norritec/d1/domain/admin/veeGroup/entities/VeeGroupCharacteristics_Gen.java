/*
 * Implements a VeeGroup's characteristics list on top of AbstractEntityList, and every add or
 * remove here ends in its safeAdd or safeRemove. DTO-based adds all pass through one method, which
 * builds the child's id from this list's owner before it creates the entity.
 */
package com.norritec.d1.domain.admin.veeGroup.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class VeeGroupCharacteristics_Gen extends AbstractEntityList<VeeGroupCharacteristic>
implements VeeGroupCharacteristics
{
  public VeeGroupCharacteristics_Gen(BusinessEntity owner, Set<VeeGroupCharacteristic> theSet)
  {
    super(owner, theSet);
  }
  
  public VeeGroup getOwner()
  {
    return (VeeGroup)getAbstractOwner();
  }
  
  public VeeGroupCharacteristic add(VeeGroupCharacteristic_DTO childDTO, CharacteristicType_Id characteristicTypeId, BigInteger sequence)
  {
    // The owner part of the id always comes from this list's owner, replacing any id already in
    // the DTO; for example, type T with sequence 3 gives the id (owner id, T, 3).
    VeeGroupCharacteristic_Id childId = new VeeGroupCharacteristic_Id(getOwner().getId(), characteristicTypeId, sequence);
    childDTO.setId(childId);
    VeeGroupCharacteristic child = childDTO.newEntity();
    // The new child is returned even when safeAdd reports false.
    add(child);
    return child;
  }
  
  public VeeGroupCharacteristic add(DataTransferObject dto)
  {
    VeeGroupCharacteristic_DTO childDTO = (VeeGroupCharacteristic_DTO)dto;
    VeeGroupCharacteristic_Id passedChildId = childDTO.getId();
    // Only the type and sequence of the passed id are used, and a DTO without an id passes null
    // for both.
    return add(childDTO, passedChildId == null ? null : 
      passedChildId.getCharacteristicTypeId(), passedChildId == null ? null : 
      passedChildId.getSequence());
  }
  
  public boolean add(VeeGroupCharacteristic child)
  {
    return safeAdd(child);
  }
  
  public boolean remove(VeeGroupCharacteristic child)
  {
    return safeRemove(child);
  }
  
  /**
   * Resolves the id to its entity through getEntity, then removes that entity.
   */
  public boolean remove(VeeGroupCharacteristic_Id childId)
  {
    return remove((VeeGroupCharacteristic)childId.getEntity());
  }
  
  public boolean remove(EntityId anId)
  {
    return remove((VeeGroupCharacteristic)anId.getEntity());
  }
  
  public VeeGroupCharacteristic_DTO newChildDTO()
  {
    // Asks the current session to create the DTO.
    return (VeeGroupCharacteristic_DTO)SessionHolder.getSession().createDTO(VeeGroupCharacteristic.class);
  }
}
