/*
 * Joins the business component contract with the interval consumption spot, so one object is both
 * obtained as a component and handed to the dispatcher as the algorithm's spot. The two setters
 * supply data and invoke runs the calculation. Consumption uses ICU's BigDecimal type rather than
 * java.math's.
 */
package com.norritec.d1.domain.admin.measuringComponentType.calculateIntervalConsumption;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;

/**
 * Algorithm Component for Calculate Interval Consumption.
 * 
 * @see CalculateIntervalConsumptionAlgComp_Impl,
 *      com.norritec.d1.domain.admin.measuringComponentType.calculateIntervalConsumption
 *      .CalculateIntervalConsumptionAlgorithmSpot
 */
public interface CalculateIntervalConsumptionAlgComp
    extends
    BusinessComponent,
    CalculateIntervalConsumptionAlgorithmSpot {

  @Override
  void invoke();

  @Override
  BigDecimal getConsumption();

  @Override
  void setIntervalConsumptionInputData(CalculateIntervalConsumptionInputData calculateIntervalConsumptionInputData);

  @Override
  void setCalculateIntervalConsumptionInputOutputData(
      CalculateIntervalConsumptionInputOutputData calculateIntervalConsumptionInputOutputData);

  @Override
  CalculateIntervalConsumptionInputOutputData getCalculateIntervalConsumptionInputOutputData();
}
