package com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.data.MultiVariableFactorProcessorInputData;
import com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.data.MultiVariableFactorProcessorOutputData;
import com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities.MultiVariableFactor;

/**
 * Business component that returns the values of a multi variable factor for a settlement unit,
 * optional measuring component and period, along with the gap flag and dimension combination used.
 */
public interface MultiVariableFactorProcessor extends BusinessComponent {

	/**
	 * This routine takes the attribute values as input and retrieves the
	 * factor for the multi variable factor pertaining to that attributes.
	 * 
	 * 
	 * @param multiVarFactor
	 *            The MultiVariableFactor object
	 * @param factorProcessorInputData
	 *            The settlement unit for which the factor value has to be
	 *            retrieved, the measuring component attribute values for which
	 *            the factor value has to be retrieved The measuring component
	 *            to be used at Algorithm Level, The period start date time, The
	 *            period end date time, Error if no value, Fill gaps
	 * @return Data Object The Factor value for that attribute, The gap flag,The
	 *         available factor values for the factor and factor period along
	 *         with the start and end date of the factor period.
	 */
	public MultiVariableFactorProcessorOutputData executeFactorProcessor(
			MultiVariableFactor multiVarFactor,
			MultiVariableFactorProcessorInputData factorProcessorInputData);

	/**
	 * Instances come from the session, which supplies the registered implementation of this
	 * interface, rather than from a constructor call.
	 */
	public static class Factory {

		public static MultiVariableFactorProcessor newInstance() {
			return SessionHolder.getSession().getBusinessComponent(
					MultiVariableFactorProcessor.class);
		}

	}

}
