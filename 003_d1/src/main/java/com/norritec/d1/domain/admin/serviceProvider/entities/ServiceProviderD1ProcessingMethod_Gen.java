/*
 * Implements the processing method list on top of AbstractEntityList, with each child keyed by
 * owner and processing role. Adds that start from a DTO build the child's key from the owner's id
 * and the role, create the entity from the DTO and route it through safeAdd. Removals resolve ids
 * to entities and go through safeRemove.
 */
package com.norritec.d1.domain.admin.serviceProvider.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ProcessingRoleLookup;
import com.norritec.d1.domain.admin.processingMethod.entities.ProcessingMethod;
import com.norritec.d1.domain.admin.processingMethod.entities.ProcessingMethod_DTO;
import com.norritec.d1.domain.admin.processingMethod.entities.ProcessingMethod_Id;

import java.util.Set;

public class ServiceProviderD1ProcessingMethod_Gen extends AbstractEntityList<ProcessingMethod>
  implements ServiceProviderD1ProcessingMethod
{
  public ServiceProviderD1ProcessingMethod_Gen(BusinessEntity owner, Set<ProcessingMethod> set)
  {
    super(owner, set);
  }

  @Override
  public ServiceProviderD1 getOwner()
  {
    return (ServiceProviderD1)getAbstractOwner();
  }

  @Override
  public ProcessingMethod add(ProcessingMethod_DTO childDTO, ProcessingRoleLookup processingRole)
  {
    // Overwrites any id already on the DTO, so the passed role is the one used; the caller's DTO
    // is changed in place.
    ProcessingMethod_Id childId = new ProcessingMethod_Id(getOwner().getId(), processingRole);
    childDTO.setId(childId);

    ProcessingMethod child = childDTO.newEntity();
    add(child);

    // The new child is returned whatever the add call reports.
    return child;
  }

  @Override
  public ProcessingMethod add(DataTransferObject dto)
  {
    ProcessingMethod_DTO childDTO = (ProcessingMethod_DTO)dto;
    ProcessingMethod_Id passedChildId = childDTO.getId();
    // Reuses the role from the DTO's existing id; a DTO without an id passes a null role.
    return add(childDTO, passedChildId == null ? null : passedChildId.getProcessingRole());
  }

  @Override
  public boolean add(ProcessingMethod child)
  {
    return safeAdd(child);
  }

  @Override
  public boolean remove(ProcessingMethod child)
  {
    return safeRemove(child);
  }

  @Override
  public boolean remove(ProcessingMethod_Id childId)
  {
    return remove((ProcessingMethod)childId.getEntity());
  }

  public boolean remove(EntityId anId)
  {
    return remove((ProcessingMethod)anId.getEntity());
  }

  @Override
  public ProcessingMethod_DTO newChildDTO()
  {
    // Asks the current session to create the DTO rather than constructing it directly.
    return (ProcessingMethod_DTO)SessionHolder.getSession().createDTO(ProcessingMethod.class);
  }
}
