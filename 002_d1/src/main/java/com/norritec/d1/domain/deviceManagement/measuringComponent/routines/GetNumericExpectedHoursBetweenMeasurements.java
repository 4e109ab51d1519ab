package com.norritec.d1.domain.deviceManagement.measuringComponent.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ExpectedHoursBetweenMeasurementsLookup;

public abstract interface GetNumericExpectedHoursBetweenMeasurements extends BusinessComponent {
	public static class Factory {
		/**
		 * This factory method calls an interface which replaces the abstract class only when custom code exists. Please
		 * make sure to place your custom business component implementation class in
		 * "com.norritec.d1.domain.deviceManagement.measuringComponent.routines" along with its implementation. new
		 * business component class must extend "com.norritec.d1.domain.deviceManagement.measuringComponent.routines.GetNumericExpectedHoursBetweenMeasurements_Impl".
		 */
		static public GetNumericExpectedHoursBetweenMeasurements newInstance() {
			// Returns the session-registered implementation, which may be a custom subclass of the
			// _Impl.
			return (GetNumericExpectedHoursBetweenMeasurements) SessionHolder.getSession().getBusinessComponent(GetNumericExpectedHoursBetweenMeasurements.class);
		}
	}	
	/**
	 * Converts a reads-per-day lookup value into the number of hours between reads. Values the
	 * implementation does not handle yield null, so callers must check the result before using it.
	 */
	public BigDecimal getNumericExpectedHoursBetweenMeasurements(
			ExpectedHoursBetweenMeasurementsLookup expectedHoursBetweenMeasurementsLookup);
	
}
