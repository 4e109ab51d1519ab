/*
 * Bridges the dispatcher and the interval consumption algorithms. It passes the input data and the
 * input/output data into each algorithm's spot and reads the consumption and input/output data
 * back from it. The stored input/output data is replaced by whatever the spot returns, so the
 * getter gives the latest value rather than necessarily the caller's original reference.
 */
package com.norritec.d1.domain.admin.measuringComponentType.calculateIntervalConsumption;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectEventAlgorithmExecuter;

/**
 * 
 * Custom executer for Calculate Interval Consumption algorithm component
 * 
 */
public class CalculateIntervalConsumptionAlgorithmExecuter
    extends
    BusinessObjectEventAlgorithmExecuter<CalculateIntervalConsumptionAlgorithmSpot> {

  // input data
  private CalculateIntervalConsumptionInputData calculateIntervalConsumptionInputData;

  /**
   * Sent in as input and overwritten with the spot's value after each algorithm, so the next
   * algorithm's prepareInputs receives the previous one's result.
   */
  private CalculateIntervalConsumptionInputOutputData calculateIntervalConsumptionInputOutputData;

  // output data
  private BigDecimal consumption;

  public CalculateIntervalConsumptionAlgorithmExecuter(
      CalculateIntervalConsumptionInputData calculateIntervalConsumptionInputData,
      CalculateIntervalConsumptionInputOutputData calculateIntervalConsumptionInputOutputData) {
    this.calculateIntervalConsumptionInputData = calculateIntervalConsumptionInputData;
    this.calculateIntervalConsumptionInputOutputData = calculateIntervalConsumptionInputOutputData;
  }

  @Override
  public void prepareInputs(CalculateIntervalConsumptionAlgorithmSpot algComp) {
    algComp.setIntervalConsumptionInputData(calculateIntervalConsumptionInputData);
    algComp.setCalculateIntervalConsumptionInputOutputData(calculateIntervalConsumptionInputOutputData);
  }

  @Override
  protected void prepareOutputs(CalculateIntervalConsumptionAlgorithmSpot algComp) {
    this.consumption = algComp.getConsumption();
    this.calculateIntervalConsumptionInputOutputData = algComp.getCalculateIntervalConsumptionInputOutputData();

  }

  @Override
  protected boolean shouldTerminate(CalculateIntervalConsumptionAlgorithmSpot algComp) {
    // Captures the outputs here too, so they are kept even when the chain stops. Stopping needs
    // both a consumption and input/output data; if either is null, the next algorithm runs.
    this.consumption = algComp.getConsumption();
    this.calculateIntervalConsumptionInputOutputData = algComp.getCalculateIntervalConsumptionInputOutputData();

    if (consumption == null) {
      return false;
    } else if (calculateIntervalConsumptionInputOutputData == null) {
      return false;
    } else {
      return true;
    }
  }

  /**
   * getter's
   */
  public BigDecimal getConsumption() {
    // Null until an algorithm's outputs have been read; after that, it holds the last consumption
    // read, which may itself be null.
    return consumption;
  }

  /**
   * getter's
   */
  public CalculateIntervalConsumptionInputOutputData getCalculateIntervalConsumptionInputOutputData() {
    return calculateIntervalConsumptionInputOutputData;
  }
}
