/*
 * Declares the child list of specifications owned by one DynamicOption, with ways to create a
 * child from a DTO, add or remove children by entity or id, and reach the owner.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.SimpleEntityList;

public interface DynamicOptionSpecifications extends SimpleEntityList<DynamicOptionSpecification> {
  DynamicOption getOwner();

  DynamicOptionSpecification_DTO newChildDTO();

  DynamicOptionSpecification add(DynamicOptionSpecification_DTO childDTO, String specification);

  boolean add(DynamicOptionSpecification child);

  boolean remove(DynamicOptionSpecification child);

  boolean remove(DynamicOptionSpecification_Id id);
}
