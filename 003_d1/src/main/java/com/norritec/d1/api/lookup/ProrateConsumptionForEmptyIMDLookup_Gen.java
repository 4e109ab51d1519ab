/*
 * Names the PRORATE_CON_FOR_EMP_IMD_FLG field and offers yes and no checks against the shared
 * constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ProrateConsumptionForEmptyIMDLookup_Gen extends AbstractComponentLookup<ProrateConsumptionForEmptyIMDLookup> {

   public String fieldName() {
      return "PRORATE_CON_FOR_EMP_IMD_FLG   ";
   }

   /**
    * If the value is neither constant, both isYes and isNo return false, so !isYes() is not the
    * same as isNo().
    */
   public boolean isYes() {
      return getLookup().equals(ProrateConsumptionForEmptyIMDLookup.constants.YES);
   }

   public boolean isNo() {
      return getLookup().equals(ProrateConsumptionForEmptyIMDLookup.constants.NO);
   }
}
