/*
 * Gives typed access to nine soft parameters of the interval adjustment from scalar algorithm: a
 * yes/no lookup at position zero and eight range strings at positions one through eight. The
 * lookup accessor converts the raw string through LookupHelper, while the string accessors return
 * the raw value unchanged. Positions zero through six are reported as required when their value
 * comes back null. Positions seven and eight, the exclusion range pair, are optional and are never
 * reported.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;
import com.norritec.d1.api.lookup.YesNoOptionLookup;

public abstract class IntervalAdjustmentFromScalarAlgComp_Gen extends AbstractAlgorithmComponent implements IntervalAdjustmentFromScalarAlgComp {
   public final YesNoOptionLookup getIntervalizePartialScalarMeasurements() {
      String value = this.getSoftParameter(0);
      YesNoOptionLookup lookup = (YesNoOptionLookup)LookupHelper.getLookupInstance(YesNoOptionLookup.class, value);
      // A null from LookupHelper is reported as a missing required parameter at position zero; the
      // lookup is still passed to validateSoftLookup and returned afterwards.
      if (lookup == null) {
         this.reportRequiredParameter("intervalizePartialScalarMeasurements", 0);
      }

      this.validateSoftLookup("intervalizePartialScalarMeasurements", 0, lookup);
      return lookup;
   }

   public final String getConditionBottomRangeForInterpolation() {
      String result = this.getSoftParameter(1);
      // For example, a null at position one is reported under the name
      // conditionBottomRangeForInterpolation, and the null is still returned.
      if (result == null) {
         this.reportRequiredParameter("conditionBottomRangeForInterpolation", 1);
      }

      return result;
   }

   public final String getConditionTopRangeForInterpolation() {
      String result = this.getSoftParameter(2);
      if (result == null) {
         this.reportRequiredParameter("conditionTopRangeForInterpolation", 2);
      }

      return result;
   }

   public final String getConditionBottomRangeForMissing() {
      String result = this.getSoftParameter(3);
      if (result == null) {
         this.reportRequiredParameter("conditionBottomRangeForMissing", 3);
      }

      return result;
   }

   public final String getConditionTopRangeForMissing() {
      String result = this.getSoftParameter(4);
      if (result == null) {
         this.reportRequiredParameter("conditionTopRangeForMissing", 4);
      }

      return result;
   }

   public final String getConditionBottomRangeForOutage() {
      String result = this.getSoftParameter(5);
      if (result == null) {
         this.reportRequiredParameter("conditionBottomRangeForOutage", 5);
      }

      return result;
   }

   public final String getConditionTopRangeForOutage() {
      String result = this.getSoftParameter(6);
      if (result == null) {
         this.reportRequiredParameter("conditionTopRangeForOutage", 6);
      }

      return result;
   }

   /**
    * This accessor makes no required-parameter report, so an absent exclusion bottom or top range
    * simply returns null.
    */
   public final String getConditionBottomRangeForExclusion() {
      String result = this.getSoftParameter(7);
     
      return result;
   }

   public final String getConditionTopRangeForExclusion() {
      String result = this.getSoftParameter(8);
     
      return result;
   }

   /**
    * Reads every parameter in position order, so each missing required value is reported while the
    * parameters are validated.
    */
   protected final void validateParameterTypes() {
      this.getIntervalizePartialScalarMeasurements();
      this.getConditionBottomRangeForInterpolation();
      this.getConditionTopRangeForInterpolation();
      this.getConditionBottomRangeForMissing();
      this.getConditionTopRangeForMissing();
      this.getConditionBottomRangeForOutage();
      this.getConditionTopRangeForOutage();
      this.getConditionBottomRangeForExclusion();
      this.getConditionTopRangeForExclusion();
   }
}
