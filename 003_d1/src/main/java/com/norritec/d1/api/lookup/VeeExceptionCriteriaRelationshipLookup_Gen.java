/*
 * Abstract base testing the held lookup for AND or OR. A value equal to neither makes both
 * predicates false.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class VeeExceptionCriteriaRelationshipLookup_Gen extends AbstractComponentLookup<VeeExceptionCriteriaRelationshipLookup> {

  @Override
  public String fieldName() {
    // Blank-padded to 30 characters.
    return "VEE_EXC_CRI_REL_FLG           ";
  }

  public boolean isAnd() {
    return getLookup().equals(VeeExceptionCriteriaRelationshipLookup.constants.AND);
  }

  public boolean isOr() {
    return getLookup().equals(VeeExceptionCriteriaRelationshipLookup.constants.OR);
  }
}
