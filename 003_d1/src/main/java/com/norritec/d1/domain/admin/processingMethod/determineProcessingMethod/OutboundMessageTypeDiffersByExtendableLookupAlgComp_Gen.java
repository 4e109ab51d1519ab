package com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * The System shall consider Processing Methods
 * Implementation has to be done in child class
 */

public abstract class OutboundMessageTypeDiffersByExtendableLookupAlgComp_Gen
		extends
		AbstractAlgorithmComponent
		implements
		OutboundMessageTypeDiffersByExtendableLookupAlgComp {
	/**
	 * Constructor.
	 */
	protected OutboundMessageTypeDiffersByExtendableLookupAlgComp_Gen() {
		super();
	}

	/**
	 * Final and empty, so no parameter type checks run and subclasses cannot add any.
	 */
	protected final void validateParameterTypes() {
	}

}
