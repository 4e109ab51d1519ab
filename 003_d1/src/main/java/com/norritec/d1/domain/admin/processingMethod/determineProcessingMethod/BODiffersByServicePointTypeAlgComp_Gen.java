/*
 * Abstract base for the service-point-type algorithm on AbstractAlgorithmComponent; its final
 * validateParameterTypes is empty, so no parameter types are checked here.
 */
package com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * BODiffersByServicePointTypeAlgComp
 */
public abstract class BODiffersByServicePointTypeAlgComp_Gen extends AbstractAlgorithmComponent implements
		BODiffersByServicePointTypeAlgComp {
	/**
	 * BODiffersByServicePointTypeAlgComp
	 */
	public BODiffersByServicePointTypeAlgComp_Gen() {
		super();
	}
	
	protected final void validateParameterTypes() {
	}
}
