/*
 * Declares a lookup with two scalar adjustment options. Constants receives them from LookupHelper
 * by code in initialize and holds null before that; the static constants field exposes the one
 * holder. The query names pair with the field names.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface AdjustToScalarOptionLookup extends Lookup {
  public static class Constants {
    public AdjustToScalarOptionLookup SCALAR_QUANTITY_OPTION;
    public AdjustToScalarOptionLookup SCALAR_MEASUREMENT_OPTION;

    public void initialize() {
      SCALAR_QUANTITY_OPTION = (AdjustToScalarOptionLookup) LookupHelper.getLookupInstance(AdjustToScalarOptionLookup.class, "D2SQ");
      SCALAR_MEASUREMENT_OPTION = (AdjustToScalarOptionLookup) LookupHelper.getLookupInstance(AdjustToScalarOptionLookup.class, "D2CR");
    }
  }

  public static final Constants constants = new Constants();

  public boolean isScalarQuantityOption();

  public boolean isScalarMeasurementOption();
}
