/*
 * Abstract base that joins the algorithm framework class to the interval consumption interface,
 * supplying fixed defaults for the framework hooks while subclasses provide invoke and the status
 * methods.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class CalculateIntervalConsumptionIMDAlgComp_Gen
    extends AbstractAlgorithmComponent implements CalculateIntervalConsumptionIMDAlgComp {

    public CalculateIntervalConsumptionIMDAlgComp_Gen() {

    }

    /**
     * Empty, so parameter types are never checked.
     */
    protected final void validateParameterTypes() {

    }

    public void setAction(BusinessObjectActionLookup boAction) {

    }

    /**
     * No status change reason is supplied.
     */
    public BusinessObjectStatusReason_Id getStatusChangeReasonId() {

        return null;
    }

    public boolean getForcePostProcessing() {

        return false;
    }
}
