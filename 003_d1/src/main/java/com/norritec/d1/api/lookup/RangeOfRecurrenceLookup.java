/*
 * Declares the lookup type for range of recurrence. Its three constants are named exactly as their
 * codes, and all are resolved into the shared Constants instance.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface RangeOfRecurrenceLookup extends Lookup {

   public boolean isD8MR();
   public boolean isD8RE();
   public boolean isD8NE();

   public static class Constants {   
   public RangeOfRecurrenceLookup D8MR;
   public RangeOfRecurrenceLookup D8RE;
   public RangeOfRecurrenceLookup D8NE;


      /**
       * The field names repeat the code strings, so D8MR holds the lookup for "D8MR". Each field
       * is null until this method runs.
       */
      public void initialize() {
         D8MR = LookupHelper.getLookupInstance(RangeOfRecurrenceLookup.class, "D8MR");
         D8RE = LookupHelper.getLookupInstance(RangeOfRecurrenceLookup.class, "D8RE");
         D8NE = LookupHelper.getLookupInstance(RangeOfRecurrenceLookup.class, "D8NE");
      }
   }
   
   public static final Constants constants = new Constants();

}
