package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class UnitOfMeasureCheckAlgComp_Gen extends AbstractAlgorithmComponent  implements UnitOfMeasureCheckAlgComp {
	
	/**
	 * This method is to validate the parameter type.
	 */
	protected final void validateParameterTypes() {
	}

}
