/*
 * Keeps the list of characteristic children that belongs to one MultiVariableFactorValue, on top
 * of AbstractEntityList and the Set it is given. Adding from a DTO and a sequence builds the child
 * id from the owner's id and that sequence, creates the entity from the DTO and adds it to the
 * list. Adding from a bare DTO reuses the sequence in the DTO's id. Removing by id first resolves
 * the id to its entity, then removes it as an entity.
 */
package com.norritec.d1.domain.admin.settlementUnit.multiVariableFactorValue.entities;

import java.util.Set;

public class MultiVariableFactorValueCharacteristics_Gen extends com.norritec.base.support.api.AbstractEntityList<MultiVariableFactorValueCharacteristic> implements MultiVariableFactorValueCharacteristics {

  public MultiVariableFactorValueCharacteristics_Gen(com.norritec.base.api.BusinessEntity owner, Set<MultiVariableFactorValueCharacteristic> theSet) {
    super(owner, theSet);
  }

  @Override
  public MultiVariableFactorValue getOwner() {
    return (MultiVariableFactorValue) getAbstractOwner();
  }

  @Override
  public MultiVariableFactorValueCharacteristic add(MultiVariableFactorValueCharacteristic_DTO childDTO, java.math.BigInteger sequence) {
    // Overwrites any id the DTO already carries; for example a sequence of 2 gives the id (owner
    // id, 2), and a null sequence gives an id whose sequence is null.
    MultiVariableFactorValueCharacteristic_Id childId = new MultiVariableFactorValueCharacteristic_Id(getOwner().getId(), sequence);
    childDTO.setId(childId);
    MultiVariableFactorValueCharacteristic child = childDTO.newEntity();
    add(child);
    return child;
  }
  
  @Override
  public MultiVariableFactorValueCharacteristic add(com.norritec.base.api.DataTransferObject dto) {
    MultiVariableFactorValueCharacteristic_DTO childDTO = (MultiVariableFactorValueCharacteristic_DTO) dto;
    MultiVariableFactorValueCharacteristic_Id passedChildId = childDTO.getId();
    // A DTO without an id passes a null sequence to the overload above.
    return add(childDTO, (passedChildId == null) ? null : passedChildId.getSequence());
  }

  @Override
  public boolean add(MultiVariableFactorValueCharacteristic child) {
    return safeAdd(child);
  }

  @Override
  public boolean remove(MultiVariableFactorValueCharacteristic child) {
    return safeRemove(child);
  }
  
  @Override
  public boolean remove(MultiVariableFactorValueCharacteristic_Id childId) {
    // Resolves the id to its entity through getEntity, then removes it through the entity overload
    // and safeRemove.
    return remove((MultiVariableFactorValueCharacteristic)(childId.getEntity()));
  }

  public boolean remove(com.norritec.base.api.datatypes.EntityId anId) {
    return remove((MultiVariableFactorValueCharacteristic)(anId.getEntity()));
  }
  
  @Override
  public MultiVariableFactorValueCharacteristic_DTO newChildDTO() {
    // Obtains the DTO from the session that SessionHolder currently holds, requesting the business
    // interface class rather than a concrete class.
    return (MultiVariableFactorValueCharacteristic_DTO)com.norritec.base.support.context.SessionHolder.getSession().createDTO(com.norritec.d1.domain.admin.settlementUnit.multiVariableFactorValue.entities.MultiVariableFactorValueCharacteristic.class);
    }
}
