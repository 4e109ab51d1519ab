package com.norritec.d1.domain.admin.measuringComponentType.calculateScalarConsumption;

import com.norritec.base.api.algorithms.AlgorithmSpot;
import com.norritec.base.api.datatypes.Bool;

/**
 * This interface describes the set of methods through which clients interact with
 * algorithm plug-in spot 'Calculate Consumption'.  Clients can set inputs to the algorithm via
 * setter methods and can receive outputs from the algorithm using getter methods.
 * 
 */
public interface CalculateScalarConsumptionAlgorithmSpot extends AlgorithmSpot {

  /**
   * Inputs are set before the algorithm runs; results are read back through the getters below.
   */
  void setScalarConsumptionInputData(CalculateScalarConsumptionInputData scalarConsumptionInputData);
	void setScalarConsumptionInputOutputData(CalculateScalarConsumptionInputOutputData scalarConsumptionInputOutputData);
	CalculateScalarConsumptionInputOutputData getScalarConsumptionInputOutputData();
    /**
     * May be null; the executer treats null as the algorithm not having produced a result.
     */
    Bool getHasConsumptionExceededThreshold();
}
