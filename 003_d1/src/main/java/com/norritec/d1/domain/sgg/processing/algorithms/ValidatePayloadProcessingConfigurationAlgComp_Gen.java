/*
 * Abstract base that joins the framework's algorithm component class to the validation interface
 * and leaves invoke and the setters to subclasses.
 */
package com.norritec.d1.domain.sgg.processing.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class ValidatePayloadProcessingConfigurationAlgComp_Gen extends AbstractAlgorithmComponent implements ValidatePayloadProcessingConfigurationAlgComp {
    /**
     * Declares no algorithm parameters to type-check, and it is final so subclasses cannot add
     * any.
     */
    @Override
	protected final void validateParameterTypes() {
	}
}
