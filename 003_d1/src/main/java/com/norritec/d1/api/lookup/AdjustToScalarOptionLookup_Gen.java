/*
 * Tells which of the two scalar adjustment options the wrapped lookup holds, comparing it with
 * equals against the shared constants. Both answers are false when it matches neither option, or
 * before initialize has filled the constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class AdjustToScalarOptionLookup_Gen
  extends AbstractComponentLookup<AdjustToScalarOptionLookup> {
  public String fieldName() {
    return "ADJ_SCALAR_OPTION_FLG         ";
  }

  public boolean isScalarQuantityOption() {
    return this.getLookup().equals(AdjustToScalarOptionLookup.constants.SCALAR_QUANTITY_OPTION);
  }

  public boolean isScalarMeasurementOption() {
    return this.getLookup().equals(AdjustToScalarOptionLookup.constants.SCALAR_MEASUREMENT_OPTION);
  }
}
