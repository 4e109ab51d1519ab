/*
 * Declares the two Bool results of an interval count, an under-count flag and a gaps-filled flag.
 * A Factory takes instances from the current session, so callers code only against this interface.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.support.context.SessionHolder;

public interface IntervalCountOutputData extends BusinessComponent {

	public class Factory {
		public static IntervalCountOutputData newInstance() {
			return (IntervalCountOutputData) SessionHolder.getSession().
					getBusinessComponent(IntervalCountOutputData.class);
		}
	}
	
	public Bool getGapsFilledSuccessfully();
	public void setGapsFilledSuccessfully(Bool gapsFilledSuccessfully);
	
	public Bool getIntervalUnderCount();
	public void setIntervalUnderCount(Bool intervalUnderCount);
	
}
