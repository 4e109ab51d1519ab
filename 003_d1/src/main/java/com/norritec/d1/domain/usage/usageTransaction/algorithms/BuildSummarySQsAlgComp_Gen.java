package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

import java.math.BigInteger;

 /**
  * Soft parameters are read by position. Position 0 is Target SPI as an integer, 1 is Usage Period
  * Gap Tolerance as a decimal, and 2 is UOM Decimal Positions as a string.
  */
 public abstract class BuildSummarySQsAlgComp_Gen
  extends
  AbstractAlgorithmComponent
  implements
  BuildSummarySQsAlgComp
 {
  /**
   * Constructor
   */
  public BuildSummarySQsAlgComp_Gen() {
   // empty
  }
  
  /**
   * Access algorithm soft parameter "Target SPI".
   * 
   * @return the value stored in the algorithm soft parameter "Target SPI".
   */

  public final BigInteger getTargetSPI() {
   BigInteger result = getIntegerSoftParameter(0);
   return result;
  }
  
  /**
   * Access algorithm soft parameter "Usage Period Gap Tolerance".
   * 
   * @return the value stored in the algorithm soft parameter "Usage Period Gap Tolerance".
   */

  public final BigDecimal getUsagePeriodGapTolerance() {
   BigDecimal result = getDecimalSoftParameter(1);
   return result;
  }
  
  /**
   * Access algorithm soft parameter "UOM Decimal Positions".
   * 
   * @return the value stored in the algorithm soft parameter "UOM Decimal Positions".
   */

  public final String getUomDecimalPositions() {
   String result = getSoftParameter(2);
   return result;
  }
  
  /**
   * This method gets called after soft parameter values are set, to give the algorithm
   * a chance to check the soft parameter values.
   */
  protected final void validateParameterTypes(){
   // Each getter is called only for its type conversion; none reports a missing value, so all
   // three parameters are optional.
   this.getTargetSPI();
   this.getUsagePeriodGapTolerance();
   this.getUomDecimalPositions();
  }
  
  
  }
