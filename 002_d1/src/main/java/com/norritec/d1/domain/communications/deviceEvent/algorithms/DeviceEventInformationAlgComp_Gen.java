/*
 * Abstract base that binds the device event information contract to the framework's algorithm
 * component class.
 */
package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class DeviceEventInformationAlgComp_Gen
        extends AbstractAlgorithmComponent
        implements DeviceEventInformationAlgComp {

    /**
     * Empty, so no parameter type checks run for this algorithm.
     */
    protected final void validateParameterTypes() {
    }

    /**
     * Default implementation for maintenance object information spot
     */
    public void setRetrieveIcon(boolean retrieveIcon) {
    }
}
