/*
 * Exposes the algorithm's six soft parameters by position: five multiplier factor codes at indices
 * 0 to 4 and a rounding flag at index 5. Every accessor is final and returns the raw string, so
 * blank handling and the meaning of the flag are left to the subclass.
 */
package com.norritec.d1.domain.admin.measuringComponentType.calculateIntervalConsumption;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * Superclass for Calculate Interval Consumption Algorithm Component
 * 
 */
public abstract class CalculateIntervalConsumptionAlgComp_Gen
    extends
    AbstractAlgorithmComponent
    implements
    CalculateIntervalConsumptionAlgComp {

  public final String getMultiplierFactor1() {
    String result;
    result = getSoftParameter(0);
    return result;
  }

  public final String getMultiplierFactor2() {
    String result;
    result = getSoftParameter(1);
    return result;
  }

  public final String getMultiplierFactor3() {
    String result;
    result = getSoftParameter(2);
    return result;
  }

  public final String getMultiplierFactor4() {
    String result;
    result = getSoftParameter(3);
    return result;
  }

  public final String getMultiplierFactor5() {
    String result;
    result = getSoftParameter(4);
    return result;
  }

  public final String getRoundupConsumptionBasedOnMCsNumberOfDigitsRight() {
    String result;
    result = getSoftParameter(5);
    return result;
  }

  /**
   * Calls each accessor once and discards the result, so whatever checking getSoftParameter
   * performs covers all six positions, in order 0 to 5.
   */
  @Override
  protected final void validateParameterTypes() {
    this.getMultiplierFactor1();

    this.getMultiplierFactor2();

    this.getMultiplierFactor3();

    this.getMultiplierFactor4();

    this.getMultiplierFactor5();

    this.getRoundupConsumptionBasedOnMCsNumberOfDigitsRight();
  }
}
