/*
 * Supplies the field name and tests the current lookup value against the shared YES constant,
 * which stays null until initialize runs.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * @see IncludeInstallationConstantFlagLookup
 */
public class IncludeInstallationConstantFlagLookup_Gen extends AbstractComponentLookup<IncludeInstallationConstantFlagLookup> {

  @Override
  public String fieldName() {
    return "INCL_INSTL_CONST_FLG          "; //$NON-NLS-1$
  }

  public boolean isYes() {
    return getLookup().equals(IncludeInstallationConstantFlagLookup.constants.YES);
  }
}
