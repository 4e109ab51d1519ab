package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * The abstract generated super class for the Derive Address Constituents algorithm component
 * plug-in spot.
 */
public abstract class DeriveAddressConstituentsAlgComp_Gen extends AbstractAlgorithmComponent implements DeriveAddressConstituentsAlgComp {

	/**
	 * Constructor
	 */
	public DeriveAddressConstituentsAlgComp_Gen() {
	}

	/**
	 * There are no parameter types to validate; final keeps implementations from overriding it.
	 */
	protected final void validateParameterTypes() {
	}
}
