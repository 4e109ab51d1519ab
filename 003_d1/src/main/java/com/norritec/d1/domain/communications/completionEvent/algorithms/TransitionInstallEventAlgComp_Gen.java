/*
 * Base for the install event transition algorithm. It reads its seven soft parameters by position
 * and answers the action, status reason and post-processing calls with fixed values. A subclass
 * provides the transition logic.
 */
package com.norritec.d1.domain.communications.completionEvent.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class TransitionInstallEventAlgComp_Gen extends AbstractAlgorithmComponent implements TransitionInstallEventAlgComp {

	public TransitionInstallEventAlgComp_Gen() {
	}
	/**
	 * Desired status.
	 */
	public final String getDesiredInstallationStatus1() {
		// Position 0, the only required parameter; when it is missing this is reported and null is
		// returned.
		String result = getSoftParameter(0);

		if (result == null) {
			reportRequiredParameter("desiredInstallationStatus1", 0);
		}

		return result;
	}
	/**
	 * Install Event desired status (2)
	 */
	public final String getDesiredInstallationStatus2() {
		// Positions 1 to 4 are optional further desired statuses; each returns null when not
		// configured.
		String result = getSoftParameter(1);

		return result;
	}

	/**
	 * Install Event desired status (3)
	 */
	public final String getDesiredInstallationStatus3() {
		String result = getSoftParameter(2);

		return result;
	}

	/**
	 * Install Event desired status (4)
	 */
	public final String getDesiredInstallationStatus4() {
		String result = getSoftParameter(3);

		return result;
	}

	/**
	 * Install Event desired status (5)
	 */
	public final String getDesiredInstallationStatus5() {
		String result = getSoftParameter(4);

		return result;
	}

	/**
	 * Transition final Install Event.
	 */
	public final String getTransitionFinalInstallEvent() {
		// Position 5; optional, null when not configured.
		String result = getSoftParameter(5);

		return result;
	}

	/**
	 * Registration Only Mode
	 */
	public final String getRegistrationOnlyModeParameter() {
		// Position 6; optional, null when not configured.
		String result = getSoftParameter(6);
		
		return result;
	}

	/**
	 * Reads every parameter in position order; only the first getter can report a missing
	 * parameter.
	 */
	protected final void validateParameterTypes() {
		getDesiredInstallationStatus1();
		getDesiredInstallationStatus2();
		getDesiredInstallationStatus3();
		getDesiredInstallationStatus4();
		getDesiredInstallationStatus5();
		getTransitionFinalInstallEvent();
		getRegistrationOnlyModeParameter();
	}

	/**
	 * The action is ignored, no status change reason is given and post-processing is never forced.
	 */
	public void setAction(BusinessObjectActionLookup businessobjectactionlookup) {
	}

	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		return null;
	}

	public boolean getForcePostProcessing() {
		return false;
	}
}
