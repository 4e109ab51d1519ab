/*
 * Implements the field task type list over the set and owner given at construction. add(DTO) reads
 * the field task type from any id already on the DTO. The two-argument add rebuilds the id from
 * the owner's id and that value, creates the entity from the DTO and hands it to safeAdd. Removals
 * resolve ids to entities before calling safeRemove.
 */
package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.util.Set;

public class ServicePointTypeD1FieldTaskTypes_Gen extends AbstractEntityList<ServicePointTypeFieldTaskType>
    implements ServicePointTypeD1FieldTaskTypes {
  public ServicePointTypeD1FieldTaskTypes_Gen(BusinessEntity owner, Set<ServicePointTypeFieldTaskType> theSet) {
    super(owner, theSet);
  }

  public ServicePointTypeD1 getOwner() {
    return (ServicePointTypeD1) getAbstractOwner();
  }

  public ServicePointTypeFieldTaskType add(ServicePointTypeFieldTaskType_DTO childDTO, String fieldTaskType) {
    ServicePointTypeFieldTaskType_Id childId = new ServicePointTypeFieldTaskType_Id(getOwner().getId(), fieldTaskType);
    childDTO.setId(childId);
    ServicePointTypeFieldTaskType child = (ServicePointTypeFieldTaskType) childDTO.newEntity();
    this.add(child);

    return child;
  }

  public ServicePointTypeFieldTaskType add(DataTransferObject dto) {
    ServicePointTypeFieldTaskType_DTO childDTO = (ServicePointTypeFieldTaskType_DTO) dto;
    ServicePointTypeFieldTaskType_Id passedChildId = childDTO.getId();

    // A DTO without an id yields a null field task type; the owner part of a passed id is dropped
    // in favor of this list's owner.
    return this.add(childDTO, passedChildId == null ? null : passedChildId.getFieldTaskType());
  }

  public boolean add(ServicePointTypeFieldTaskType child) {
    return safeAdd(child);
  }

  public boolean remove(ServicePointTypeFieldTaskType child) {
    return safeRemove(child);
  }

  public boolean remove(ServicePointTypeFieldTaskType_Id childId) {
    return remove((ServicePointTypeFieldTaskType) childId.getEntity());
  }

  public boolean remove(EntityId anId) {
    return remove((ServicePointTypeFieldTaskType) anId.getEntity());
  }

  public ServicePointTypeFieldTaskType_DTO newChildDTO() {
    // Asks the current session for a new DTO of the child class; the cast assumes the session
    // returns this DTO type.
    return (ServicePointTypeFieldTaskType_DTO) SessionHolder.getSession().createDTO(ServicePointTypeFieldTaskType.class);
  }
}
