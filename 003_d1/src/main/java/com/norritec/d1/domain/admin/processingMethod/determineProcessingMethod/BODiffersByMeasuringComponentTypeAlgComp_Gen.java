/*
 * Abstract base for the measuring-component-type algorithm on AbstractAlgorithmComponent; its
 * final validateParameterTypes is empty, so no parameter types are checked here.
 */
package com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * BODiffersByMeasuringComponentTypeAlgComp
 */
public abstract class BODiffersByMeasuringComponentTypeAlgComp_Gen extends AbstractAlgorithmComponent implements
		BODiffersByMeasuringComponentTypeAlgComp {
	/**
	 * BODiffersByMeasuringComponentTypeAlgComp
	 */
	public BODiffersByMeasuringComponentTypeAlgComp_Gen() {
		super();
	}
	
	protected final void validateParameterTypes() {
	}
}
