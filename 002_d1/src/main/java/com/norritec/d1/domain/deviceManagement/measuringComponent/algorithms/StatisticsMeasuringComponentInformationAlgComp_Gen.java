package com.norritec.d1.domain.deviceManagement.measuringComponent.algorithms;

import com.norritec.base.domain.common.maintenanceObject.EntityInstanceInfo;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * This algorithm determine the measuring component based on the measuring component identifier or device identifier.
 * The algorithm provided for integration interface level data does not have any run in the inbound measuring component level process.
 * 
 */
public abstract class StatisticsMeasuringComponentInformationAlgComp_Gen extends AbstractAlgorithmComponent
        implements StatisticsMeasuringComponentInformationAlgComp {

    /**
     * Validates soft parameter data types.
     * 
     * @see com.norritec.base.api.algorithm.AlgorithmComponent#validateParameterTypes
     */
    protected final void validateParameterTypes() {
    }

    /**
     * Ignores the icon retrieval flag by default.
     */
    public void setRetrieveIcon(boolean retrieveIcon) {
    }

    /**
     * Returns no entity instance by default.
     * 
     * @return null
     */
    public EntityInstanceInfo getEntityInstanceInfo() {
        // Callers must handle null unless a subclass overrides this. The class declares no soft
        // parameters, so validateParameterTypes has nothing to check.
        return null;
    }

}
