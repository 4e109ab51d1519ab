/*
 * Typed list of the VEE rules owned by one VEE group, where adding builds a rule from a DTO plus a
 * rule code and removal accepts either the rule or its id.
 */
package com.norritec.d1.domain.admin.veeGroup.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule_DTO;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule_Id;

public interface VeeGroupVeeRule extends SimpleEntityList<VeeRule> {

  VeeGroup getOwner();

  VeeRule_DTO newChildDTO();

  VeeRule add(VeeRule_DTO childDTO, String veeRule);

  boolean add(VeeRule child);

  boolean remove(VeeRule child);

  boolean remove(VeeRule_Id childId);
}
