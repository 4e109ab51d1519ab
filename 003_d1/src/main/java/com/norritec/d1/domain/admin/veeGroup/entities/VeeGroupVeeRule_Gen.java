/*
 * Keeps the VEE rules owned by one VEE group in the set given to the constructor, and builds new
 * rules from DTOs whose id is derived from the owner. Adds and removals go through the base list's
 * safeAdd and safeRemove.
 */
package com.norritec.d1.domain.admin.veeGroup.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule_DTO;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule_Id;

import java.util.Set;

/**
 * Entity class for a list of business objects held in a collection or array.
 */
public class VeeGroupVeeRule_Gen extends AbstractEntityList<VeeRule> implements VeeGroupVeeRule {

  public VeeGroupVeeRule_Gen(BusinessEntity owner, Set<VeeRule> modifiableSet) {
    super(owner, modifiableSet);
  }

  @Override
  public VeeGroup getOwner() {
    return (VeeGroup) getAbstractOwner();
  }

  @Override
  public VeeRule add(VeeRule_DTO childDTO, String veeRule) {
    // The child id pairs the owner's id with the given rule code and replaces any id already on
    // the DTO. For example, rule code R1 on group G gives the id (G, R1).
    VeeRule_Id childId = new VeeRule_Id(getOwner().getId(), veeRule);
    childDTO.setId(childId);
    VeeRule child = childDTO.newEntity();
    // The new child is returned whether or not the add reported a change.
    add(child);
    return child;
  }

  @Override
  public VeeRule add(DataTransferObject dto) {
    VeeRule_DTO childDTO = (VeeRule_DTO) dto;
    VeeRule_Id passedChildId = childDTO.getId();
    // A DTO without an id passes a null rule code, which then becomes part of the new child id.
    return add(childDTO, (passedChildId == null) ? null : passedChildId.getVeeRule());
  }

  @Override
  public boolean add(VeeRule child) {
    return safeAdd(child);
  }

  @Override
  public boolean remove(VeeRule child) {
    return safeRemove(child);
  }

  @Override
  public boolean remove(VeeRule_Id childId) {
    // Resolves the id to its entity first, so removal always goes through safeRemove with the rule
    // object.
    return remove((VeeRule) childId.getEntity());
  }

  public boolean remove(EntityId anId) {
    return remove((VeeRule) anId.getEntity());
  }

  @Override
  public VeeRule_DTO newChildDTO() {
    return (VeeRule_DTO) SessionHolder.getSession().createDTO(VeeRule.class);
  }
}
