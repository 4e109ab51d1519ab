/*
 * Abstract base for the raw algorithm component; its parameter type check does nothing.
 */
package com.norritec.d1.domain.aggregation.determineConstituentMC;

public abstract class RetrieveConstituentMCRawAlgComp_Gen extends com.norritec.base.support.algorithm.AbstractAlgorithmComponent
										implements RetrieveConstituentMCRawAlgComp{

	protected final void validateParameterTypes() { 
		}
}
