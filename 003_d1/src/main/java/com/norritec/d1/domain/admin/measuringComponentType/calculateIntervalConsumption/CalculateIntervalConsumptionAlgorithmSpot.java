package com.norritec.d1.domain.admin.measuringComponentType.calculateIntervalConsumption;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.algorithms.AlgorithmSpot;

/**
 * Spot for Calculate Interval Consumption algorithm component.
 * 
 * To get an object of {@link AlgorithmSpot}, Calculate Interval Consumption algorithm component
 * implements it.
 * 
 */
public interface CalculateIntervalConsumptionAlgorithmSpot
    extends
    AlgorithmSpot {

  /**
   * Setter for an object of CalculateIntervalConsumptionInputData
   * 
   * @param calculateIntervalConsumptionInputData
   */
  public void setIntervalConsumptionInputData(
      CalculateIntervalConsumptionInputData calculateIntervalConsumptionInputData);

  /**
   * Setter for an object of CalculateIntervalConsumptionInputOutputData
   * 
   * @param calculateIntervalConsumptionInputOutputData
   */
  public void setCalculateIntervalConsumptionInputOutputData(
      CalculateIntervalConsumptionInputOutputData calculateIntervalConsumptionInputOutputData);

  /**
   * Getter for an object of CalculateIntervalConsumptionInputOutputData
   * 
   * @return calculateIntervalConsumptionInputOutputData
   */
  public CalculateIntervalConsumptionInputOutputData getCalculateIntervalConsumptionInputOutputData();

  /**
   * Getter for consumption value
   * 
   * @return BigDecimal
   */
  public BigDecimal getConsumption();
}
