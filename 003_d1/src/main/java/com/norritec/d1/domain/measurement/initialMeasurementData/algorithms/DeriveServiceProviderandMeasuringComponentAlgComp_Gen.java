/*
 * Gives typed access to the component's three soft parameters, at positions 0, 1 and 2, each
 * returned as the string that getSoftParameter yields. validateParameterTypes calls all three
 * getters so that each parameter is fetched once during validation.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class DeriveServiceProviderandMeasuringComponentAlgComp_Gen extends AbstractAlgorithmComponent 
implements	DeriveServiceProviderandMeasuringComponentAlgComp
{
	public final String getAllowStandaloneMCSearch() {
		String result = getSoftParameter(0);
		return result;
	}

	public final String getErrorIfInvalidExternalMCIdentifier() {
		String result = getSoftParameter(1);
		return result;
	}

	public final String getErrorIfMCIsNotInstalled() {
		String result = getSoftParameter(2);
		return result;
	}

	/**
	 * Only the getter calls matter here; their results are discarded.
	 */
	protected final void validateParameterTypes() {
		getAllowStandaloneMCSearch();
		getErrorIfInvalidExternalMCIdentifier();
		getErrorIfMCIsNotInstalled();
	}
}
