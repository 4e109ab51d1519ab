/*
 * Abstract base for the renumber-mode lookup that supplies its field name, its field size and both
 * mode tests, leaving instantiation to RenumberModeLookup_Impl.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class RenumberModeLookup_Gen extends AbstractComponentLookup<com.norritec.d1.api.lookup.RenumberModeLookup> {
  /**
   * The allowable length of the lookup field.
   */
  private static final int FIELD_SIZE = 30;

  /**
   * The name is 17 characters plus 13 trailing spaces, filling exactly FIELD_SIZE of 30.
   */
  public String fieldName() {
    return "D1_RENUM_MODE_FLG             ";
  }

  public int getFieldSize() {
    return FIELD_SIZE;
  }

  public boolean isUpdate() {
    return getLookup().equals(com.norritec.d1.api.lookup.RenumberModeLookup.constants.UPDATE);
  }

  public boolean isRenumber() {
    return getLookup().equals(com.norritec.d1.api.lookup.RenumberModeLookup.constants.RENUMBER);
  }
}
