/*
 * Names the PROJECTION_EXECTN_METHOD_FLG field and tests the current value against each of the
 * three shared ProjectionExecutionMethodLookup constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ProjectionExecutionMethodLookup_Gen extends AbstractComponentLookup<ProjectionExecutionMethodLookup> {

   public String fieldName() {
      return "PROJECTION_EXECTN_METHOD_FLG  ";
   }

   /**
    * At most one of the three checks can be true at a time, provided the three constants are
    * distinct. All three are false for any other value.
    */
   public boolean isPredictableCutOffTime() {
      return getLookup().equals(ProjectionExecutionMethodLookup.constants.PREDICTABLE_CUT_OFF_TIME);
   }

   public boolean isRollingDelay() {
      return getLookup().equals(ProjectionExecutionMethodLookup.constants.ROLLING_DELAY);
   }

   public boolean isProcessingTimetableType() {
      return getLookup().equals(ProjectionExecutionMethodLookup.constants.PROCESSING_TIMETABLE_TYPE);
   }
}
