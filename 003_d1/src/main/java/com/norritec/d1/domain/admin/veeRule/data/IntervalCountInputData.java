/*
 * Declares the inputs for an interval count over a time span: start and end times, the seconds per
 * interval, a gap-fill flag and the status code for missing intervals. Its Factory obtains
 * instances from the current session instead of a constructor.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.support.context.SessionHolder;

public interface IntervalCountInputData extends BusinessComponent {

	public class Factory {
		public static IntervalCountInputData newInstance() {
			return (IntervalCountInputData) SessionHolder.getSession().
					getBusinessComponent(IntervalCountInputData.class);
		}
	}
	
	public DateTime getEndDateTime();
	public void setEndDateTime(DateTime endDateTime);
	
	public Bool getFillGap();
	public void setFillGap(Bool fillGap);
	
	public DateTime getStartDateTime();
	public void setStartDateTime(DateTime startDateTime);
	
	/**
	 * The name says seconds but the type is TimeInterval; no conversion happens here.
	 */
	public TimeInterval getSecondsPerInterval();
	public void setSecondsPerInterval(TimeInterval secondsPerInterval);
	
	public String getStatusCodeForMissingInterval();
	public void setStatusCodeForMissingInterval(String statusCodeForMissingInterval);
		
	
}
