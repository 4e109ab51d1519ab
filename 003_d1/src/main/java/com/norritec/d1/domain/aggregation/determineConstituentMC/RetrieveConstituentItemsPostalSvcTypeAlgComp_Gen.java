/*
 * Abstract base joining the RetrieveConstituentItemsPostalSvcTypeAlgComp interface to
 * AbstractAlgorithmComponent behaviour.
 */
package com.norritec.d1.domain.aggregation.determineConstituentMC;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class RetrieveConstituentItemsPostalSvcTypeAlgComp_Gen
	extends AbstractAlgorithmComponent
	implements com.norritec.d1.domain.aggregation.determineConstituentMC.RetrieveConstituentItemsPostalSvcTypeAlgComp {

	/**
	 * Final and empty, so no subclass can add parameter type checks here.
	 */
	protected final void validateParameterTypes() {
	}
}
