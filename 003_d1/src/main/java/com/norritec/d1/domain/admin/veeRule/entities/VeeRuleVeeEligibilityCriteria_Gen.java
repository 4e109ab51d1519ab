/*
 * Implements the VeeRule eligibility-criteria list on top of a Set handed in with the owner. Adds
 * made from a DTO build the child id from the owner's id and a criteria sequence, set that id on
 * the DTO, create the entity and pass it to safeAdd. Removals by id first resolve the id to its
 * entity and then call safeRemove.
 */
package com.norritec.d1.domain.admin.veeRule.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.veeEligibilityCriteria.entities.VeeEligibilityCriteria;
import com.norritec.d1.domain.admin.veeEligibilityCriteria.entities.VeeEligibilityCriteria_DTO;
import com.norritec.d1.domain.admin.veeEligibilityCriteria.entities.VeeEligibilityCriteria_Id;

@SuppressWarnings({"unused","rawtypes"})
public class VeeRuleVeeEligibilityCriteria_Gen extends com.norritec.base.support.api.AbstractEntityList<com.norritec.d1.domain.admin.veeEligibilityCriteria.entities.VeeEligibilityCriteria> implements VeeRuleVeeEligibilityCriteria {
  
  /**
   * Constructor.
   */
  public VeeRuleVeeEligibilityCriteria_Gen(BusinessEntity owner, java.util.Set<com.norritec.d1.domain.admin.veeEligibilityCriteria.entities.VeeEligibilityCriteria> theSet) {
    super(owner, theSet);
  }
  
  public VeeRule getOwner() {
    // The owner is stored by the abstract base, and this cast assumes it is always a VeeRule.
    return (VeeRule) super.getAbstractOwner();
  }
  
  
  /**
   * add.
   */
  public VeeEligibilityCriteria add(VeeEligibilityCriteria_DTO childDTO, java.math.BigInteger criteriaSequence) {
    // For example, with criteriaSequence 3 the child id is built from the owner's id and 3. Any id
    // previously on the DTO is replaced by this one.
    VeeEligibilityCriteria_Id childId = new VeeEligibilityCriteria_Id(getOwner().getId(), criteriaSequence);
    childDTO.setId(childId);
    VeeEligibilityCriteria child = childDTO.newEntity();
    add(child);
    return child;
  }
  
  /**
   * add.
   */
  public VeeEligibilityCriteria add(com.norritec.base.api.DataTransferObject dto) {
    VeeEligibilityCriteria_DTO childDTO = (VeeEligibilityCriteria_DTO) dto;
    VeeEligibilityCriteria_Id passedChildId = childDTO.getId();
    // If the DTO has no id yet, null is passed as the criteria sequence into the
    // VeeEligibilityCriteria_Id constructor.
    return add(childDTO, (passedChildId == null ? null : passedChildId.getCriteriaSequence()));
  }
  
  /**
   * add.
   */
  public boolean add(VeeEligibilityCriteria child) {
    return safeAdd(child);
  }
  
  /**
   * remove.
   */
  public boolean remove(VeeEligibilityCriteria child) {
    return safeRemove(child);
  }
  
  /**
   * remove.
   */
  public boolean remove(VeeEligibilityCriteria_Id childId) {
    // The id is turned back into its entity through getEntity, and removal then goes through the
    // entity overload and safeRemove.
    return remove((VeeEligibilityCriteria) childId.getEntity());
  }
  
  public boolean remove(EntityId anId) {
    return remove((VeeEligibilityCriteria) anId.getEntity());
  }
  
  
  /**
   * newChildDTO.
   */
  public VeeEligibilityCriteria_DTO newChildDTO() {
    // A fresh, empty DTO is obtained from the current session rather than constructed directly.
    return (VeeEligibilityCriteria_DTO) SessionHolder.getSession().createDTO(VeeEligibilityCriteria.class);
  }
  
}
