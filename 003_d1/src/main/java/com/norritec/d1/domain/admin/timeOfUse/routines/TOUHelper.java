/*
 * Declares a business component that reads two display settings, a color and a sequence, for a
 * time-of-use entity, with a factory that obtains the implementation from the current session.
 */
package com.norritec.d1.domain.admin.timeOfUse.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;

public interface TOUHelper extends BusinessComponent {

	public String retrieveColor(TimeOfUseD1 tou);

	public int retrieveSequence(TimeOfUseD1 tou);

	public static class Factory {
		/**
		 * Get a new instance of this business component.
		 */
		public static TOUHelper newInstance() {
			return (TOUHelper) SessionHolder.getSession().getBusinessComponent(TOUHelper.class);
		}
	}
}
