/*
 * Declares a single void operation on a combined input/output data object, so any result has to be
 * written back into that object; Factory fetches the implementation from the current session.
 */
package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;

public interface ShiftDateTimeWithDuplicateHour extends BusinessComponent {


	//method to refine the date time to exclude duplicate hour.
	void shiftDateTimeWithDuplicateHour(ShiftDateTimeWithDuplicateHourInputOutputData data);



	class Factory {
		public static ShiftDateTimeWithDuplicateHour newInstance() {
			return SessionHolder.getSession().getBusinessComponent(ShiftDateTimeWithDuplicateHour.class);
		}
	}
}
