/*
 * Declares an algorithm contract that receives periodic estimation input data through its setter
 * and then does its work when invoke is called.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.periodicEstimation;

import com.norritec.base.api.BusinessComponent;

public interface CreateInitialMeasurementAndToDoEntryAlgComp extends BusinessComponent, PeriodicEstimationAlgorithmSpot {
    public void setPeriodicEstimationInputData(PeriodicEstimationInputData inputData);

    public void invoke();

}
