/*
 * Names the D7_READ_MODE_FLG field, reports a field size of 32 and tests the current value against
 * the two shared ReadModeLookup constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ReadModeLookup_Gen extends AbstractComponentLookup<ReadModeLookup> {
   /**
    * This is the only value getFieldSize returns, so callers see 32 for every instance.
    */
   private final static int FIELD_SIZE = 32;

   public String fieldName() {
      return "D7_READ_MODE_FLG              ";
   }

   public int getFieldSize() {
      return FIELD_SIZE;
   }

   public boolean isReadModeNew() {
      return getLookup().equals(ReadModeLookup.constants.READ_MODE_NEW);
   }

   public boolean isReadModeAll() {
      return getLookup().equals(ReadModeLookup.constants.READ_MODE_ALL);
   }
}
