/*
 * Supplies the field name for this lookup and tests the wrapped value against the shared
 * RELATED_PHYSICAL_M_C constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class RelatedMCEstimationBasisLookup_Gen extends AbstractComponentLookup<com.norritec.d1.api.lookup.RelatedMCEstimationBasisLookup> {
  public String fieldName() {
    // Trailing spaces are part of the returned name.
    return "REL_MC_EST_BASIS_FLG          ";
  }

  public boolean isRelatedPhysicalMC() {
    return getLookup().equals(com.norritec.d1.api.lookup.RelatedMCEstimationBasisLookup.constants.RELATED_PHYSICAL_M_C);
  }
}
