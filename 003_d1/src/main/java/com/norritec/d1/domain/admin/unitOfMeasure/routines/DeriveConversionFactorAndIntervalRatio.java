/*
 * Declares the business component that derives a unit-of-measure conversion factor and interval
 * ratio from one input/output data object, plus a factory that gets the implementation from the
 * current session.
 */
package com.norritec.d1.domain.admin.unitOfMeasure.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.unitOfMeasure.data.DeriveConversionFactorInputOutputData;

/**
 * Derive conversion factor and interval ratio
 */
public interface DeriveConversionFactorAndIntervalRatio extends BusinessComponent {

	/**
	 * Fills in the given data object and returns that same object.
	 */
	public DeriveConversionFactorInputOutputData deriveConversionFactorAndIntervalRatio(DeriveConversionFactorInputOutputData inputOutputData) ;
	
	public static class Factory{
		
		public static DeriveConversionFactorAndIntervalRatio newInstance(){
			return (DeriveConversionFactorAndIntervalRatio) SessionHolder.getSession().getBusinessComponent(DeriveConversionFactorAndIntervalRatio.class);
		}
	}

}
