/*
 * Declares the typed collection of VeeEligibilityCriteria children owned by a VeeRule. It offers a
 * factory for blank child DTOs, an add that builds a child from a DTO and a criteria sequence, and
 * an add and two removes that work on an entity or an id.
 */
package com.norritec.d1.domain.admin.veeRule.entities;

import com.norritec.d1.domain.admin.veeEligibilityCriteria.entities.VeeEligibilityCriteria;
import com.norritec.d1.domain.admin.veeEligibilityCriteria.entities.VeeEligibilityCriteria_DTO;
import com.norritec.d1.domain.admin.veeEligibilityCriteria.entities.VeeEligibilityCriteria_Id;

@SuppressWarnings({"unused","rawtypes"})
public interface VeeRuleVeeEligibilityCriteria extends com.norritec.base.api.SimpleEntityList<com.norritec.d1.domain.admin.veeEligibilityCriteria.entities.VeeEligibilityCriteria> {
  
  // The owner's id becomes part of each child id that add(DTO, sequence) builds.
  VeeRule getOwner();
  
  
  /**
   * newChildDTO.
   */
  VeeEligibilityCriteria_DTO newChildDTO();
  
  /**
   * add.
   */
  VeeEligibilityCriteria add(VeeEligibilityCriteria_DTO childDTO, java.math.BigInteger criteriaSequence);
  
  /**
   * add.
   */
  boolean add(VeeEligibilityCriteria child);
  
  /**
   * remove.
   */
  boolean remove(VeeEligibilityCriteria child);
  
  /**
   * remove.
   */
  boolean remove(VeeEligibilityCriteria_Id childId);
}
