package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * Generate the getters and setters of the class ValidateActivityType.
 */
public abstract class ValidateActivityType_Gen extends
        AbstractAlgorithmComponent implements
        ValidateActivityType {

    /**
     * Constructor.
     */
    public ValidateActivityType_Gen() {
    }

    /**
     * This method checks the cardinality and the type of the list
     * elements and throws exception if needed.
     */
    protected final void validateParameterTypes() {
    }

    /**
     * Gets the status change Reason ID.
     *
     * @return BusinessObjectStatusReason_Id
     */
    public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
        // Returns null, so transitions made by this algorithm carry no status change reason.
        return null;
    }

    /**
     * This method determines whether post processing should be forced in the case of an error.
     * 
     * @return boolean
     */
    public boolean getForcePostProcessing() {
        // Always false, so errors raised by the algorithm do not force post processing.
        return false;
    }
}
