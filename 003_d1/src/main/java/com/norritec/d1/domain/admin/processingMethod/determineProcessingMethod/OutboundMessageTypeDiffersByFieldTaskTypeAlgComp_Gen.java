package com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * The System shall consider Processing Methods
 * Implementation has to be done in child class
 */

public abstract class OutboundMessageTypeDiffersByFieldTaskTypeAlgComp_Gen
		extends
		AbstractAlgorithmComponent
		implements
		OutboundMessageTypeDiffersByFieldTaskTypeAlgComp {
	/**
	 * Constructor.
	 */
	protected OutboundMessageTypeDiffersByFieldTaskTypeAlgComp_Gen() {
		super();
	}

	/**
	 * Final and empty, so no parameter type checks run and subclasses cannot add any.
	 */
	protected final void validateParameterTypes() {
	}

}
