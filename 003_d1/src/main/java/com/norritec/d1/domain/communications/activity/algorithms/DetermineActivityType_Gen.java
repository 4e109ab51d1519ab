package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * The abstract generated super class for the Determine Activity Type algorithm component
 * plug-in spot.
 */
public abstract class DetermineActivityType_Gen extends AbstractAlgorithmComponent implements DetermineActivityType {

	/**
	 * Constructor
	 */
	public DetermineActivityType_Gen() {
	}

	/**
	 * There are no parameter types to check for this spot; final prevents overriding.
	 */
	protected final void validateParameterTypes() {
	}
}
