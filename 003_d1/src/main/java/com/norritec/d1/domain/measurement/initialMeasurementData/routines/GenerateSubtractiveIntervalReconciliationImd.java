package com.norritec.d1.domain.measurement.initialMeasurementData.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.GenerateSubtractiveIntervalReconciliationImdData;

/**
 * This routine generates IMD to perform subtractive interval reconciliation for a given measuring component.
 */
public interface GenerateSubtractiveIntervalReconciliationImd
		extends
			BusinessComponent {

	/**
	 * generate IMD From Date Time/To Date Time for Subtractive Interval Reconciliation process.
	 * @param generateImdData
	 * @return
	 */
	GenerateSubtractiveIntervalReconciliationImdData generateImd(
			GenerateSubtractiveIntervalReconciliationImdData generateImdData);

	/**
	 * Factory for generating {@link GenerateSubtractiveIntervalReconciliationImd} instances.
	 */
	class Factory {

		/**
		 * Creates a new instance of {@link GenerateSubtractiveIntervalReconciliationImd}.
		 */
		public static GenerateSubtractiveIntervalReconciliationImd newInstance() {

			// Resolved through the current session rather than constructed directly. Each call
			// returns whatever instance the session supplies for this interface, so a session must
			// be available when newInstance is called.
			return (GenerateSubtractiveIntervalReconciliationImd) SessionHolder.getSession()
					.getBusinessComponent(GenerateSubtractiveIntervalReconciliationImd.class);
		}
	}
}
