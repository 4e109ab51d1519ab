/*
 * Declares the installation-history variant of the same contract: the periodic estimation input
 * data is set first, and then invoke runs the algorithm.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.periodicEstimation;

import com.norritec.base.api.BusinessComponent;

public interface CreateInitialMeasurementAndToDoEntryBasedUponInstalHistoryAlgComp  extends BusinessComponent, PeriodicEstimationAlgorithmSpot{
    public void setPeriodicEstimationInputData(PeriodicEstimationInputData inputData);

    public void invoke();

}
