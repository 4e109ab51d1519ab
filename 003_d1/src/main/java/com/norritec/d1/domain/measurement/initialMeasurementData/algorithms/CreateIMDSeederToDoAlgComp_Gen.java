/*
 * Supplies this algorithm's two soft parameters: the To Do type at position 0 and the role at
 * position 1. It also fixes the rest of the contract: no status reason, no forced post-processing,
 * and the action ignored.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class CreateIMDSeederToDoAlgComp_Gen extends AbstractAlgorithmComponent implements CreateIMDSeederToDoAlgComp
{
    public final String getExceptionToDoType()
    {
        String result = getSoftParameter(0);
        return result;
    }

    public final String getExceptionToDoRole()
    {
        String result = getSoftParameter(1);
        return result;
    }

    protected final void validateParameterTypes()
    {
        getExceptionToDoType();
        getExceptionToDoRole();
    }

    public void setAction(BusinessObjectActionLookup boAction)
    {
    }

    public BusinessObjectStatusReason_Id getStatusChangeReasonId()
    {
        return null;        
    }

    public boolean getForcePostProcessing()
    {
        return false;        
    }

    public CreateIMDSeederToDoAlgComp_Gen()
    {
    }
}
