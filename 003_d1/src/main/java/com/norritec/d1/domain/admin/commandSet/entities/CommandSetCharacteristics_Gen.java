/*
 * Backs a command set's characteristics list with the framework's AbstractEntityList. Adding from
 * a DTO builds the child's key from the owner's id plus a characteristic type and sequence,
 * creates the entity from the DTO and adds it through safeAdd. Removal by id loads the entity
 * first and then removes it through safeRemove.
 */
package com.norritec.d1.domain.admin.commandSet.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class CommandSetCharacteristics_Gen
  extends AbstractEntityList<CommandSetCharacteristic>
  implements CommandSetCharacteristics
{
  public CommandSetCharacteristics_Gen(BusinessEntity owner, Set<CommandSetCharacteristic> theSet)
  {
    super(owner, theSet);
  }
  
  public CommandSet getOwner()
  {
    return (CommandSet)getAbstractOwner();
  }
  
  public CommandSetCharacteristic add(CommandSetCharacteristic_DTO childDTO, CharacteristicType_Id characteristicTypeId, BigInteger sequence)
  {
    // For example, an owner with id X, type T and sequence 1 give the key (X, T, 1); whatever id
    // the DTO held before is replaced.
    CommandSetCharacteristic_Id childId = new CommandSetCharacteristic_Id(getOwner().getId(), characteristicTypeId, sequence);
    
    childDTO.setId(childId);
    CommandSetCharacteristic child = (CommandSetCharacteristic)childDTO.newEntity();
    
    add(child);
    
    return child;
  }
  
  public CommandSetCharacteristic add(DataTransferObject dto)
  {
    CommandSetCharacteristic_DTO childDTO = (CommandSetCharacteristic_DTO)dto;
    CommandSetCharacteristic_Id passedChildId = (CommandSetCharacteristic_Id)childDTO.getId();
    // Only the type and sequence are taken from the DTO's key, and the owner replaces its command
    // set part; a DTO with no id passes both as null.
    return add(childDTO, passedChildId == null ? null : passedChildId.getCharacteristicTypeId(), passedChildId == null ? null : passedChildId.getSequence());
  }
  
  public boolean add(CommandSetCharacteristic child)
  {
    return safeAdd(child);
  }
  
  public boolean remove(CommandSetCharacteristic child)
  {
    return safeRemove(child);
  }
  
  public boolean remove(CommandSetCharacteristic_Id childId)
  {
    // Loads the child through its id, then removes it the same way as removing an entity.
    return remove((CommandSetCharacteristic)childId.getEntity());
  }
  
  public boolean remove(EntityId anId)
  {
    return remove((CommandSetCharacteristic)anId.getEntity());
  }
  
  public CommandSetCharacteristic_DTO newChildDTO()
  {
    // The new DTO comes from the session held by SessionHolder.
    return (CommandSetCharacteristic_DTO)SessionHolder.getSession().createDTO(CommandSetCharacteristic.class);
  }
}
