/*
 * Declares the lookup type for how a projection is executed. It has three known values:
 * predictable cut-off time, rolling delay and processing timetable type. Each is resolved by code
 * through LookupHelper into the single shared Constants instance, which the _Gen checks read.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ProjectionExecutionMethodLookup extends Lookup {

   public boolean isPredictableCutOffTime();
   public boolean isRollingDelay();
   public boolean isProcessingTimetableType();

   /**
    * The fields are public and not final, so any caller holding constants can reassign them. Each
    * stays null until initialize runs.
    */
   public static class Constants {   
   public ProjectionExecutionMethodLookup PREDICTABLE_CUT_OFF_TIME;
   public ProjectionExecutionMethodLookup ROLLING_DELAY;
   public ProjectionExecutionMethodLookup PROCESSING_TIMETABLE_TYPE;


      /**
       * Each code is resolved on its own, so the order of these three assignments does not matter.
       */
      public void initialize() {
         PREDICTABLE_CUT_OFF_TIME = LookupHelper.getLookupInstance(ProjectionExecutionMethodLookup.class, "D1PC");
         ROLLING_DELAY = LookupHelper.getLookupInstance(ProjectionExecutionMethodLookup.class, "D1RD");
         PROCESSING_TIMETABLE_TYPE = LookupHelper.getLookupInstance(ProjectionExecutionMethodLookup.class, "D1PT");
      }
   }
   
   public static final Constants constants = new Constants();

}
