/*
 * Exposes six required string soft parameters of the interval averaging algorithm, at positions
 * zero through five. They form bottom and top range pairs for missing, outage and regular
 * conditions. Each accessor reads the raw string through getSoftParameter. When the value is null,
 * it calls reportRequiredParameter with its own name and position, then returns the value
 * regardless. validateParameterTypes reads all six in order, so every absent value is reported
 * during validation.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class IntervalAveragingAlgComp_Gen extends AbstractAlgorithmComponent implements IntervalAveragingAlgComp {
   public final String getMissingBottomRange() {
      String result = this.getSoftParameter(0);
      // For example, a null at position zero is reported as missingBottomRange, and the null is
      // still returned to the caller.
      if (result == null) {
         this.reportRequiredParameter("missingBottomRange", 0);
      }

      return result;
   }

   public final String getMissingTopRange() {
      String result = this.getSoftParameter(1);
      if (result == null) {
         this.reportRequiredParameter("missingTopRange", 1);
      }

      return result;
   }

   public final String getOutageBottomRange() {
      String result = this.getSoftParameter(2);
      if (result == null) {
         this.reportRequiredParameter("outageBottomRange", 2);
      }

      return result;
   }

   public final String getOutageTopRange() {
      String result = this.getSoftParameter(3);
      if (result == null) {
         this.reportRequiredParameter("outageTopRange", 3);
      }

      return result;
   }

   public final String getRegularBottomRange() {
      String result = this.getSoftParameter(4);
      if (result == null) {
         this.reportRequiredParameter("regularBottomRange", 4);
      }

      return result;
   }

   public final String getRegularTopRange() {
      String result = this.getSoftParameter(5);
      if (result == null) {
         this.reportRequiredParameter("regularTopRange", 5);
      }

      return result;
   }

   protected final void validateParameterTypes() {
      this.getMissingBottomRange();
      this.getMissingTopRange();
      this.getOutageBottomRange();
      this.getOutageTopRange();
      this.getRegularBottomRange();
      this.getRegularTopRange();
   }
}
