/*
 * Declares a lookup type with one named value, which initialize resolves through LookupHelper and
 * isRelatedPhysicalMC tests against.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface RelatedMCEstimationBasisLookup extends Lookup {
  public final Constants constants = new Constants();

  public boolean isRelatedPhysicalMC();

  public static class Constants {
    public RelatedMCEstimationBasisLookup RELATED_PHYSICAL_M_C;

    /**
     * Until this runs, RELATED_PHYSICAL_M_C stays null.
     */
    public void initialize() {
      RELATED_PHYSICAL_M_C = (RelatedMCEstimationBasisLookup) LookupHelper.getLookupInstance(RelatedMCEstimationBasisLookup.class, "D2PH");
    }
  }
}
