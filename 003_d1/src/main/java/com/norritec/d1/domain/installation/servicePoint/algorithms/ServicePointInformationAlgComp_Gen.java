/*
 * Abstract base for the service point information algorithm component.
 */
package com.norritec.d1.domain.installation.servicePoint.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * @AlgorithmComponent Generated from the
 *                     com.norritec.base.domain.common.businessObject
 *                     .businessObjectInfoAlgorithmSpot algorithm spot.
 */
public abstract class ServicePointInformationAlgComp_Gen extends AbstractAlgorithmComponent
		implements ServicePointInformationAlgComp {

	public ServicePointInformationAlgComp_Gen() {
	}

	/**
	 * No soft parameters are declared, so there is nothing to validate here.
	 */
	protected final void validateParameterTypes() {
	}
}
