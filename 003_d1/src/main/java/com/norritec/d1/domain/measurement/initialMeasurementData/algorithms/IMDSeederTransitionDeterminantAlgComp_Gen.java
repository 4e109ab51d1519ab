/*
 * Abstract base for the seeder transition algorithm. It declares no soft parameters, so parameter
 * validation does nothing; it ignores the business object action, supplies no status change reason
 * and never forces post-processing.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class IMDSeederTransitionDeterminantAlgComp_Gen extends AbstractAlgorithmComponent implements IMDSeederTransitionDeterminantAlgComp {

	
	protected final void validateParameterTypes() {
		//no parameters defined on this algorithm
	}

	@Override
    public void setAction(BusinessObjectActionLookup boAction) {
    }
	
    @Override
    public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
        return null;
    }
    
    @Override
    public boolean getForcePostProcessing() {
        return false;
    }

	
}
