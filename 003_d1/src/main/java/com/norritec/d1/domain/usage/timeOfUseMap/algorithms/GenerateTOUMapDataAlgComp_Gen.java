package com.norritec.d1.domain.usage.timeOfUseMap.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

import java.math.BigInteger;

/**
 * Note: Annotations should not be modified for generated classes.  Any changes made
 * to parameter values must be made in the metadata for the algorithm type.
 * @Algorithm --- Do not delete or modify this annotation.  It is used by the framework.
 * @AlgorithmSoftParameter (name="numberOfDays" type="int" required="true")
 */
public abstract class GenerateTOUMapDataAlgComp_Gen extends AbstractAlgorithmComponent
		implements
			GenerateTOUMapDataAlgComp {

	/**
	 * Soft parameter 0 is required. A null value is reported through reportRequiredParameter as a
	 * missing numberOfDays.
	 */
	public final BigInteger getNumberOfDays() {
		BigInteger result = getIntegerSoftParameter(0);
		if  (result == null) { 
			reportRequiredParameter("numberOfDays", 0);
		}
		return result;
	}

	/**
	 * The framework calls this to check parameters. Reading numberOfDays is the whole check.
	 */
	protected final void validateParameterTypes() {
		getNumberOfDays();
	}
	
	
	/**
	 * This spot does not use the BO action, no status change reason and no forced post-processing,
	 * so these are fixed.
	 */
	@Override
	public void setAction(BusinessObjectActionLookup boAction) {
		//DO NOTHING
	}
	
	@Override
	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		//DO NOTHING
		return null;
	}
	
	@Override
	public boolean getForcePostProcessing() {
		//DO NOTHING
		return false;
	}
}
