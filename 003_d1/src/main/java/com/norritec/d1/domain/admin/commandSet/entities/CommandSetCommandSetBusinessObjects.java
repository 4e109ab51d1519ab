/*
 * Business-object list of one command set: the typed add takes only the business object id,
 * because the owner supplies the command set part of each child's key.
 */
package com.norritec.d1.domain.admin.commandSet.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;

public abstract interface CommandSetCommandSetBusinessObjects
  extends SimpleEntityList<CommandSetBusinessObjects>
{
  public abstract CommandSet getOwner();
  
  public abstract CommandSetBusinessObjects_DTO newChildDTO();
  
  /**
   * Builds the child from the DTO under the owner-based key and returns the new child.
   */
  public abstract CommandSetBusinessObjects add(CommandSetBusinessObjects_DTO childDTO, BusinessObject_Id commandBusinessObjectId);
  
  public abstract boolean add(CommandSetBusinessObjects child);
  
  public abstract boolean remove(CommandSetBusinessObjects child);
  
  public abstract boolean remove(CommandSetBusinessObjects_Id childId);
}
