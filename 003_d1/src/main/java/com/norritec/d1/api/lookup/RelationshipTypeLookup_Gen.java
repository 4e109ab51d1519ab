package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Supplies the field name for the relationship-type lookup and implements its two tests, each an
 * equals comparison between the wrapped value and one shared constant.
 */
public class RelationshipTypeLookup_Gen extends AbstractComponentLookup<com.norritec.d1.api.lookup.RelationshipTypeLookup> {
  public String fieldName() {
    return "MEASR_COMP_SET_REL_TYPE_FLG   ";
  }

  public boolean isDerivedRelatedType() {
    return getLookup().equals(com.norritec.d1.api.lookup.RelationshipTypeLookup.constants.DERIVED_RELATED_TYPE);
  }

  public boolean isExclusionRelatedType() {
    return getLookup().equals(com.norritec.d1.api.lookup.RelationshipTypeLookup.constants.EXCLUSION_RELATED_TYPE);
  }
}
