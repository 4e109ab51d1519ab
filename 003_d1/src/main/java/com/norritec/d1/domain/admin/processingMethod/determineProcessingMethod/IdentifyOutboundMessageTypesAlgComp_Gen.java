package com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * This class defines a set of services implemented by components invoked in the
 * Outbound Message Service Provider Type. The methods have to follow a defined structure
 */
public abstract class IdentifyOutboundMessageTypesAlgComp_Gen extends AbstractAlgorithmComponent
implements IdentifyOutboundMessageTypesAlgComp {

	/*========================================================================================
	 * Validate the parameters for the algorithm during save.
	 *--------------------------------------------------------------------------------------*/
	/**
	 * Validate that all of the parameters are valid.
	 */
  protected final void validateParameterTypes() {
		// Do nothing.
	}
	

}
