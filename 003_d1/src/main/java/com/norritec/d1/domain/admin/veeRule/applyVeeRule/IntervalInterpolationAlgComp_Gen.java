/*
 * Exposes four string soft parameters of the interval interpolation algorithm: bottom and top
 * ranges for missing and outage conditions, at positions zero through three. None of them is
 * reported as required, so any may come back null. validateParameterTypes only reads each one in
 * order.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class IntervalInterpolationAlgComp_Gen extends AbstractAlgorithmComponent implements IntervalInterpolationAlgComp {
   public final String getMissingBottomRange() {
      String result = this.getSoftParameter(0);
     
      return result;
   }

   public final String getMissingTopRange() {
      String result = this.getSoftParameter(1);
     
      return result;
   }

   public final String getOutageBottomRange() {
      String result = this.getSoftParameter(2);
     
      return result;
   }

   public final String getOutageTopRange() {
      String result = this.getSoftParameter(3);
     
      return result;
   }

   protected final void validateParameterTypes() {
      this.getMissingBottomRange();
      this.getMissingTopRange();
      this.getOutageBottomRange();
      this.getOutageTopRange();
   }
}
