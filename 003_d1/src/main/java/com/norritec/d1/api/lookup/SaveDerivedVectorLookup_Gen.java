/*
 * Holds a save derived vector value; isYes is its only test, false for any other value and while
 * YES is unset.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class SaveDerivedVectorLookup_Gen extends AbstractComponentLookup<SaveDerivedVectorLookup> {

  public String fieldName() {
    // Padded with blanks to 30 characters.
    return "SAVE_DERIVED_VECTOR_FLG       ";
  }

  public boolean isYes() {
    return getLookup().equals(SaveDerivedVectorLookup.constants.YES);
  }
}
