package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * Base class. Parameter validation and setAction are empty, so the action passed by the spot is
 * ignored.
 */
public abstract class ValidateDeviceForFieldActivityAlgComp_Gen extends AbstractAlgorithmComponent implements
        ValidateDeviceForFieldActivityAlgComp {

    /**
     * Constructor.
     */
    public ValidateDeviceForFieldActivityAlgComp_Gen() {

    }

    /**
     * This method checks the cardinality and the type of the list elements and throws exception if needed.
     */
    @Override
    protected final void validateParameterTypes() {

    }

    /**
     * Allows to set the action from the algorithm spot using "this" pointer.
     */
    @Override
    public void setAction(BusinessObjectActionLookup boAction) {

    }

    /**
     * This method gets whether post processing should be called in case of an error.
     */
    public boolean getForcePostProcessing() {

        // Always false, so post processing is not forced after an error.
        return false;
    }
}
