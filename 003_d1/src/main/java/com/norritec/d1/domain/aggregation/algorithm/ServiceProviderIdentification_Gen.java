/*
 * Generated base for the service provider identification component: it has no plug-in parameters
 * to validate, reports no status change reason and never forces post-processing.
 */
package com.norritec.d1.domain.aggregation.algorithm;

import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class ServiceProviderIdentification_Gen extends AbstractAlgorithmComponent implements ServiceProviderIdentification {

	
	protected final void validateParameterTypes() {

	}

	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		return null;
	}

	public boolean getForcePostProcessing() {
		return false;
	}

}
