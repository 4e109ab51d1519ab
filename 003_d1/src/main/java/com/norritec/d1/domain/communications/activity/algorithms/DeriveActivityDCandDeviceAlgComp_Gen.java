package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * The abstract generated super class for the Derive Device and DC algorithm component
 * plug-in spot.
 */
public abstract class DeriveActivityDCandDeviceAlgComp_Gen extends AbstractAlgorithmComponent implements DeriveActivityDCandDeviceAlgComp {

	/**
	 * Constructor
	 */
	public DeriveActivityDCandDeviceAlgComp_Gen() {
	}

	/**
	 * No parameter types are declared for this spot, so there is nothing to check; final keeps
	 * implementations from overriding it.
	 */
	protected final void validateParameterTypes() {
	}
}
