/*
 * Declares the scalar variant's algorithm contract: the input data is handed over through the
 * setter, and the work runs in invoke.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.periodicEstimation;

import com.norritec.base.api.BusinessComponent;

public interface CreateScalarInitialMeasurementAndToDoEntryAlgComp extends BusinessComponent, PeriodicEstimationAlgorithmSpot{

    public void setPeriodicEstimationInputData(PeriodicEstimationInputData inputData);

    public void invoke();

}
