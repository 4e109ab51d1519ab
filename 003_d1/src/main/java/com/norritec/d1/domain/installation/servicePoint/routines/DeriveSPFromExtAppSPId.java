/*
 * Declares the routine that resolves a service point from an external application's service point
 * identifier. It writes the resulting id and any message into the input-output data rather than
 * returning them. The Factory gets the implementation from the current session.
 */
package com.norritec.d1.domain.installation.servicePoint.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.installation.servicePoint.data.DeriveSPFromExtAppSPIdInputData;
import com.norritec.d1.domain.installation.servicePoint.data.DeriveSPFromExtAppSPIdInputOutputData;

public interface DeriveSPFromExtAppSPId extends BusinessComponent {

	void deriveSPForActivity(DeriveSPFromExtAppSPIdInputData deriveSPForActivityInputData,
			DeriveSPFromExtAppSPIdInputOutputData deriveSPForActivityInputOutputData);

	public static class Factory {

		public static DeriveSPFromExtAppSPId newInstance() {
			return SessionHolder.getSession().getBusinessComponent(DeriveSPFromExtAppSPId.class);
		}
	}

}
