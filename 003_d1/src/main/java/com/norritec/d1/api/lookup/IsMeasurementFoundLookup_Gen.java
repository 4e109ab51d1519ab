/*
 * Holds a measurement found value and tests it against YES and NO separately; a value matching
 * neither constant makes both predicates false, so they are not simply opposites.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class IsMeasurementFoundLookup_Gen extends AbstractComponentLookup<IsMeasurementFoundLookup> {

  public String fieldName() {
    // Padded with blanks to 30 characters.
    return "IS_MSRMT_FOUND_FLG            ";
  }

  public boolean isYes() {
    return getLookup().equals(IsMeasurementFoundLookup.constants.YES);
  }

  public boolean isNo() {
    return getLookup().equals(IsMeasurementFoundLookup.constants.NO);
  }
}
