/*
 * Marks algorithm components that accept periodic estimation input data, which lets the executer
 * set that data without knowing the concrete type.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.periodicEstimation;

import com.norritec.base.api.algorithms.AlgorithmSpot;

public interface PeriodicEstimationAlgorithmSpot extends AlgorithmSpot {
    void setPeriodicEstimationInputData(PeriodicEstimationInputData inputData);
}
