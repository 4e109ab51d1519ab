/*
 * Manages the division links of a service point type over the set and owner given at construction.
 * Each child is built from a DTO whose id is rebuilt from the owner's id and a division id, then
 * added through the inherited safeAdd. Removal by entity or by id resolves the entity and goes
 * through safeRemove.
 */
package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.division.entities.Division_Id;

import java.util.Set;

public class ServicePointTypeD1Divisions_Gen extends AbstractEntityList<ServicePointTypeDivision>
    implements ServicePointTypeD1Divisions {
  public ServicePointTypeD1Divisions_Gen(BusinessEntity owner, Set<ServicePointTypeDivision> theSet) {
    super(owner, theSet);
  }

  public ServicePointTypeD1 getOwner() {
    return (ServicePointTypeD1) getAbstractOwner();
  }

  public ServicePointTypeDivision add(ServicePointTypeDivision_DTO childDTO, Division_Id divisionId) {
    // Any id already on the DTO is replaced, so the child is keyed to this list's owner; a null
    // divisionId still builds an id, with a null division part.
    ServicePointTypeDivision_Id childId = new ServicePointTypeDivision_Id(getOwner().getId(), divisionId);
    childDTO.setId(childId);
    ServicePointTypeDivision child = (ServicePointTypeDivision) childDTO.newEntity();
    // The child is returned even when safeAdd reports false.
    this.add(child);

    return child;
  }

  public ServicePointTypeDivision add(DataTransferObject dto) {
    ServicePointTypeDivision_DTO childDTO = (ServicePointTypeDivision_DTO) dto;
    ServicePointTypeDivision_Id passedChildId = childDTO.getId();

    // A DTO without an id gives a null division rather than failing here.
    return this.add(childDTO, passedChildId == null ? null : passedChildId.getDivisionId());
  }

  public boolean add(ServicePointTypeDivision child) {
    return safeAdd(child);
  }

  public boolean remove(ServicePointTypeDivision child) {
    return safeRemove(child);
  }

  public boolean remove(ServicePointTypeDivision_Id childId) {
    return remove((ServicePointTypeDivision) childId.getEntity());
  }

  public boolean remove(EntityId anId) {
    return remove((ServicePointTypeDivision) anId.getEntity());
  }

  public ServicePointTypeDivision_DTO newChildDTO() {
    return (ServicePointTypeDivision_DTO) SessionHolder.getSession().createDTO(ServicePointTypeDivision.class);
  }
}
