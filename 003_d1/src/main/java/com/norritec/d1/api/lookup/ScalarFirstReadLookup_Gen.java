/*
 * Holds a first read value and tests it against YES and NO separately; a value that matches
 * neither constant makes isYes and isNo both false.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ScalarFirstReadLookup_Gen extends AbstractComponentLookup<ScalarFirstReadLookup> {

  public String fieldName() {
    // Padded with blanks to 30 characters.
    return "SCALAR_FIRST_READ_FLG         ";
  }

  public boolean isYes() {
    return getLookup().equals(ScalarFirstReadLookup.constants.YES);
  }

  public boolean isNo() {
    return getLookup().equals(ScalarFirstReadLookup.constants.NO);
  }
}
