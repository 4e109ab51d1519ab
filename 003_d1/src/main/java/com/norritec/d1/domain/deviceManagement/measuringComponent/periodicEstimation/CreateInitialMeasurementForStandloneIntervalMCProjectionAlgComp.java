/*
 * Declares another periodic estimation algorithm contract, whose caller supplies the input data
 * through the setter before calling invoke.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.periodicEstimation;

import com.norritec.base.api.BusinessComponent;

public interface CreateInitialMeasurementForStandloneIntervalMCProjectionAlgComp  extends BusinessComponent, PeriodicEstimationAlgorithmSpot{

    public void setPeriodicEstimationInputData(PeriodicEstimationInputData inputData);

    public void invoke();

}
