/*
 * Generated base for the dynamic usage aggregator scan component. Soft parameter 0 is read as the
 * "allow usage group to be blank" string, and parameter validation just forces that read. The
 * status hooks report no status change reason and no forced post-processing.
 */
package com.norritec.d1.domain.aggregation.algorithm;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class ScanMeasurementQuantityDynamicUsageAggregatorsAlgComp_Gen extends AbstractAlgorithmComponent implements ScanMeasurementQuantityDynamicUsageAggregatorsAlgComp {

	/**
	 * Allow Usage Group To Be Blank.
	 */
	public final String getAllowUsageGroupToBeBlank () {
		String result = getSoftParameter(0);
		return result;
	}
	
	protected final void validateParameterTypes() {
		// force validation of the plug-in parameter data
		getAllowUsageGroupToBeBlank();
	}

	/**
	 * The action is ignored; nothing in this class stores it.
	 */
	public void setAction(BusinessObjectActionLookup boAction) {
		
	}

	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		
		return null;
	}

	
	public boolean getForcePostProcessing() {
		return false;
	}
	
	

}
