package com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * @AlgorithmComponent (softParameters={})
 */
public abstract class OutboundCommDiffersByMCTypeAlgComp_Gen extends AbstractAlgorithmComponent
		implements OutboundCommDiffersByMCTypeAlgComp {

	/**
	 * Default constructor.
	 */
	public OutboundCommDiffersByMCTypeAlgComp_Gen() {
	}

	/**
	 */
	protected final void validateParameterTypes() {
	}

}
