/*
 * Gives typed access to six integer soft parameters of the high/low check, positions zero through
 * five, each read through getIntegerSoftParameter without any reportRequiredParameter call, so a
 * null is returned as is. The six positions form bottom and top pairs for non-normal,
 * system-estimated and outage conditions.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

import java.math.BigInteger;

public abstract class HighLowChkAlgComp_Gen extends AbstractAlgorithmComponent implements HighLowChkAlgComp {
   public final BigInteger getNonNormalBottomRangeCondition() {
      BigInteger result = this.getIntegerSoftParameter(0);
     
      return result;
   }

   public final BigInteger getNonNormalTopRangeCondition() {
      BigInteger result = this.getIntegerSoftParameter(1);
     
      return result;
   }

   public final BigInteger getSystemEstimatedBottomRangeCondition() {
      BigInteger result = this.getIntegerSoftParameter(2);
     
      return result;
   }

   public final BigInteger getSystemEstimatedTopRangeCondition() {
      BigInteger result = this.getIntegerSoftParameter(3);
     
      return result;
   }

   public final BigInteger getOutageBottomRangeCondition() {
      BigInteger result = this.getIntegerSoftParameter(4);
     
      return result;
   }

   public final BigInteger getOutageTopRangeCondition() {
      BigInteger result = this.getIntegerSoftParameter(5);
     
      return result;
   }

   /**
    * Reads every position in order so that each value is fetched as an integer; the returned
    * values are not kept.
    */
   protected final void validateParameterTypes() {
      this.getNonNormalBottomRangeCondition();
      this.getNonNormalTopRangeCondition();
      this.getSystemEstimatedBottomRangeCondition();
      this.getSystemEstimatedTopRangeCondition();
      this.getOutageBottomRangeCondition();
      this.getOutageTopRangeCondition();
   }
}
