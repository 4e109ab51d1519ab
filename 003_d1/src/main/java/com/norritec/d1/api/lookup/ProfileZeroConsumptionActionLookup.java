/*
 * Declares the lookup type for the zero-consumption action flag. Its two known values,
 * COPY_PROFILE and STRAIGHT_LINE, live in one shared Constants instance that the _Gen class
 * compares against.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ProfileZeroConsumptionActionLookup extends Lookup {

   public boolean isCopyProfile();
   public boolean isStraightLine();

   public static class Constants {   
   public ProfileZeroConsumptionActionLookup COPY_PROFILE;
   public ProfileZeroConsumptionActionLookup STRAIGHT_LINE;


      /**
       * Both fields are null until this runs. Before then, the _Gen checks that compare against
       * them return false under the equals contract.
       */
      public void initialize() {
         COPY_PROFILE = LookupHelper.getLookupInstance(ProfileZeroConsumptionActionLookup.class, "D1CP");
         STRAIGHT_LINE = LookupHelper.getLookupInstance(ProfileZeroConsumptionActionLookup.class, "D1SL");
      }
   }
   
   public static final Constants constants = new Constants();

}
