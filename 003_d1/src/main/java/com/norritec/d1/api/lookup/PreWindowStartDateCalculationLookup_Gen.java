/*
 * Reports whether getLookup() equals DO_NOT_INCLUDE_I_M_D_LENGTH. Until Constants.initialize() has
 * run, that constant is null, so by the equals contract the check gives false.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class PreWindowStartDateCalculationLookup_Gen extends AbstractComponentLookup<PreWindowStartDateCalculationLookup> {

  public String fieldName() {
    return "PRE_WIN_ST_DATE_CALC          ";
  }

  public boolean isDoNotIncludeIMDLength() {
    return getLookup().equals(PreWindowStartDateCalculationLookup.constants.DO_NOT_INCLUDE_I_M_D_LENGTH);
  }
}
