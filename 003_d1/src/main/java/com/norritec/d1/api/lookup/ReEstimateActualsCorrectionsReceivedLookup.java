/*
 * Declares a yes/no lookup type for re-estimating when actual corrections arrive. Both values are
 * resolved by code into the shared Constants instance.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ReEstimateActualsCorrectionsReceivedLookup extends Lookup {

   public boolean isNo();
   public boolean isYes();

   public static class Constants {   
   public ReEstimateActualsCorrectionsReceivedLookup NO;
   public ReEstimateActualsCorrectionsReceivedLookup YES;


      /**
       * NO and YES stay null until this runs, so checks made earlier return false.
       */
      public void initialize() {
         NO = LookupHelper.getLookupInstance(ReEstimateActualsCorrectionsReceivedLookup.class, "D1NO");
         YES = LookupHelper.getLookupInstance(ReEstimateActualsCorrectionsReceivedLookup.class, "D1YS");
      }
   }
   
   public static final Constants constants = new Constants();

}
