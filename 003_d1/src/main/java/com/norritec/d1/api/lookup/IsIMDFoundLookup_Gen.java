/*
 * Holds a found flag and answers isYes by equals against YES; a NO value and a YES not yet loaded
 * both give false.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class IsIMDFoundLookup_Gen extends AbstractComponentLookup<IsIMDFoundLookup> {

  public String fieldName() {
    // Padded with blanks to 30 characters.
    return "IS_IMD_FOUND_FLG              ";
  }

  public boolean isYes() {
    return getLookup().equals(IsIMDFoundLookup.constants.YES);
  }
}
