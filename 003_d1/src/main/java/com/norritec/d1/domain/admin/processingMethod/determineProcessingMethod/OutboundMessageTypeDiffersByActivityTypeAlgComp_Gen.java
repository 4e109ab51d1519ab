package com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * @algorithm Outbound Message Type Differs by Activity Type.
 */
public abstract class OutboundMessageTypeDiffersByActivityTypeAlgComp_Gen extends AbstractAlgorithmComponent implements OutboundMessageTypeDiffersByActivityTypeAlgComp {
		
	
	/**
	 * Base for the implementation class, which holds the processing logic; this layer declares no
	 * algorithm parameters.
	 */
	public OutboundMessageTypeDiffersByActivityTypeAlgComp_Gen(){
	}

	/**
	 * Validates the parameter types; this algorithm has none.
	 */
	protected final void validateParameterTypes(){	
	}
}
