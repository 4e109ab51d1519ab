/*
 * Abstract base that ties the interface to AbstractAlgorithmComponent; its parameter type check is
 * empty and final.
 */
package com.norritec.d1.domain.settlement.processing.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class ValidateMSMPayloadProcessingConfigurationAlgComp_Gen extends AbstractAlgorithmComponent implements ValidateMSMPayloadProcessingConfigurationAlgComp {
	
	@Override
    protected final void validateParameterTypes() {
    }

}
