/*
 * Abstract base tying the interface to AbstractAlgorithmComponent, with parameter-type validation
 * that is final and empty.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class RegisterMultiplierCheckAlgComp_Gen extends AbstractAlgorithmComponent
		implements RegisterMultiplierCheckAlgComp  {

	@Override
	protected final void validateParameterTypes() {
	}
}
