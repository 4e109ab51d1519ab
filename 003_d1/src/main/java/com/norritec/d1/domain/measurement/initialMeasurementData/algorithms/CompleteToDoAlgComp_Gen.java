/*
 * Fixed parts of the To Do completion algorithm: it validates no soft parameters, ignores the
 * action, and never forces post-processing.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class CompleteToDoAlgComp_Gen extends AbstractAlgorithmComponent implements CompleteToDoAlgComp
{
    protected final void validateParameterTypes()
    {
    }

    public void setAction(BusinessObjectActionLookup boAction)
    {
    }

    public boolean getForcePostProcessing()
    {
        return false;        
    }

    public CompleteToDoAlgComp_Gen()
    {
    }
}
