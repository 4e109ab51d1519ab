/*
 * Backs a command set's business-object list with the framework's AbstractEntityList. Adding from
 * a DTO builds the child's key from a business object id and the owner's id, creates the entity
 * from the DTO and adds it through safeAdd. Removal by id loads the entity first and then removes
 * it through safeRemove.
 */
package com.norritec.d1.domain.admin.commandSet.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.util.Set;

public class CommandSetCommandSetBusinessObjects_Gen
  extends AbstractEntityList<CommandSetBusinessObjects>
  implements CommandSetCommandSetBusinessObjects
{
  public CommandSetCommandSetBusinessObjects_Gen(BusinessEntity owner, Set<CommandSetBusinessObjects> theSet)
  {
    super(owner, theSet);
  }
  
  public CommandSet getOwner()
  {
    return (CommandSet)getAbstractOwner();
  }
  
  public CommandSetBusinessObjects add(CommandSetBusinessObjects_DTO childDTO, BusinessObject_Id commandBusinessObjectId)
  {
    // The key constructor takes the business object id first and the owner's command set id
    // second, the reverse of the characteristics list's key order.
    CommandSetBusinessObjects_Id childId = new CommandSetBusinessObjects_Id(commandBusinessObjectId, getOwner().getId());
    
    childDTO.setId(childId);
    CommandSetBusinessObjects child = (CommandSetBusinessObjects)childDTO.newEntity();
    
    add(child);
    
    return child;
  }
  
  public CommandSetBusinessObjects add(DataTransferObject dto)
  {
    CommandSetBusinessObjects_DTO childDTO = (CommandSetBusinessObjects_DTO)dto;
    CommandSetBusinessObjects_Id passedChildId = (CommandSetBusinessObjects_Id)childDTO.getId();
    // Only the business object id is kept from the DTO's key, and the owner supplies the command
    // set part; a DTO with no id passes null.
    return add(childDTO, passedChildId == null ? null : passedChildId.getCommandBusinessObjectId());
  }
  
  public boolean add(CommandSetBusinessObjects child)
  {
    return safeAdd(child);
  }
  
  public boolean remove(CommandSetBusinessObjects child)
  {
    return safeRemove(child);
  }
  
  public boolean remove(CommandSetBusinessObjects_Id childId)
  {
    // Loads the child through its id, then removes it the same way as removing an entity.
    return remove((CommandSetBusinessObjects)childId.getEntity());
  }
  
  public boolean remove(EntityId anId)
  {
    return remove((CommandSetBusinessObjects)anId.getEntity());
  }
  
  public CommandSetBusinessObjects_DTO newChildDTO()
  {
    // The new DTO comes from the session held by SessionHolder.
    return (CommandSetBusinessObjects_DTO)SessionHolder.getSession().createDTO(CommandSetBusinessObjects.class);
  }
}
