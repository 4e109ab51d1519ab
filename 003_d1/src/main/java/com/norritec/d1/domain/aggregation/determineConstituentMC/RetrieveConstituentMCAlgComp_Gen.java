/*
 * Abstract base joining the RetrieveConstituentMCAlgComp interface to AbstractAlgorithmComponent
 * behaviour.
 */
package com.norritec.d1.domain.aggregation.determineConstituentMC;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class RetrieveConstituentMCAlgComp_Gen
	extends AbstractAlgorithmComponent
	implements com.norritec.d1.domain.aggregation.determineConstituentMC.RetrieveConstituentMCAlgComp {

	/**
	 * Final with an empty body: subclasses cannot override it.
	 */
	protected final void validateParameterTypes() {
	}
}
