/*
 * Feeds one shared PeriodicEstimationInputData into each algorithm component that the base
 * executer runs, by calling the component's setter in prepareInputs.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.periodicEstimation;

import com.norritec.base.api.businessObject.BusinessObjectEventAlgorithmExecuter;

public class PeriodicEstimationAlgorithmExecuter extends BusinessObjectEventAlgorithmExecuter<PeriodicEstimationAlgorithmSpot> {

    private PeriodicEstimationInputData periodicEstimationInputData;

    public PeriodicEstimationAlgorithmExecuter(PeriodicEstimationInputData periodicEstimationInputData) {
        this.periodicEstimationInputData = periodicEstimationInputData;
    }

    @Override
    public void prepareInputs(PeriodicEstimationAlgorithmSpot algComp) {
        // Each component receives the same object, so any change one component makes through its
        // setters is seen by the next.
        algComp.setPeriodicEstimationInputData(periodicEstimationInputData);
    }
}
