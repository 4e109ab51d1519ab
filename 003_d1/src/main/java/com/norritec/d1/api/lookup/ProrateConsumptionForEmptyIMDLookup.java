/*
 * Declares a yes/no lookup type for prorating consumption. It keeps its two values, resolved by
 * code through LookupHelper, in the shared Constants instance.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ProrateConsumptionForEmptyIMDLookup extends Lookup {

   public boolean isYes();
   public boolean isNo();

   public static class Constants {   
   public ProrateConsumptionForEmptyIMDLookup YES;
   public ProrateConsumptionForEmptyIMDLookup NO;


      /**
       * YES and NO are null until this method runs, so comparisons made before then cannot match.
       */
      public void initialize() {
         YES = LookupHelper.getLookupInstance(ProrateConsumptionForEmptyIMDLookup.class, "D2YS");
         NO = LookupHelper.getLookupInstance(ProrateConsumptionForEmptyIMDLookup.class, "D2NO");
      }
   }
   
   public static final Constants constants = new Constants();

}
