/*
 * Binds the statistics calculation contract to the algorithm component base; it declares no soft
 * parameters to validate.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class InitiateStatisticsCalculationAlgComp_Gen extends AbstractAlgorithmComponent implements InitiateStatisticsCalculationAlgComp {
  protected final void validateParameterTypes() {
  }
}
