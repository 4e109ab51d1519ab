/*
 * validateParameterTypes is empty because this component declares no soft parameter getters to
 * check.
 */
package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class ServiceProviderIdentificationAlgComp_Gen extends AbstractAlgorithmComponent implements ServiceProviderIdentificationAlgComp {

	@Override
	protected final void validateParameterTypes() {
		
	}

}
