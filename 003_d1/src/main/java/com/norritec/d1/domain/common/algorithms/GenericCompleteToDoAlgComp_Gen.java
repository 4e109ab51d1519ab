package com.norritec.d1.domain.common.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * @see com.norritec.d1.domain.common.algorithms.GenericCompleteToDoAlgComp
 */
public abstract class GenericCompleteToDoAlgComp_Gen extends AbstractAlgorithmComponent implements GenericCompleteToDoAlgComp {



	/**
	 * No soft parameters to validate.
	 */
	protected final void validateParameterTypes() {
		
		// No Soft Parameter types
		// No Soft Characteristic types
	}



	/**
	 * @inheritDoc
	 */
	public void setAction(BusinessObjectActionLookup boAction) {
	}
	
	/**
	 * @inheritDoc
	 */
  public boolean getForcePostProcessing() {
    // Post-processing is never forced, and setAction ignores its argument.
    return false;
  }

}
