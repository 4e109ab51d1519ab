/*
 * Names the D8_RANGE_OF_RECURRENCE field and tests the current value against each of the three
 * shared RangeOfRecurrenceLookup constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class RangeOfRecurrenceLookup_Gen extends AbstractComponentLookup<RangeOfRecurrenceLookup> {

   public String fieldName() {
      return "D8_RANGE_OF_RECURRENCE        ";
   }

   /**
    * Each of the three checks is false when the value matches none of the constants.
    */
   public boolean isD8MR() {
      return getLookup().equals(RangeOfRecurrenceLookup.constants.D8MR);
   }

   public boolean isD8RE() {
      return getLookup().equals(RangeOfRecurrenceLookup.constants.D8RE);
   }

   public boolean isD8NE() {
      return getLookup().equals(RangeOfRecurrenceLookup.constants.D8NE);
   }
}
