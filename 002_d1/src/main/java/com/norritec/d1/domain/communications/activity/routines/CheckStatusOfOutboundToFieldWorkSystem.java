package com.norritec.d1.domain.communications.activity.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

/**
 * Algorithm to check the status of outbound sent to FWS. It will return true if the latest outbound sent to
 * FWS is of success type otherwise return false
 */

public interface CheckStatusOfOutboundToFieldWorkSystem extends BusinessComponent {

	public boolean isOutboundSuccessfullySentToFWS(String activityId);

	public static class Factory {

		/**
		 * Resolves the implementation through the current session, so it can only be called where
		 * a session is active.
		 */
		public static CheckStatusOfOutboundToFieldWorkSystem newInstance() {

			return (CheckStatusOfOutboundToFieldWorkSystem) SessionHolder.getSession()
					.getBusinessComponent(CheckStatusOfOutboundToFieldWorkSystem.class);

		}
	}

}
