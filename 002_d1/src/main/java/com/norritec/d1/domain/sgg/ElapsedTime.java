/*
 * Declares a timer business component whose reset, start and stop return the implementation so
 * calls can be chained; Factory obtains an instance from the current session.
 */
package com.norritec.d1.domain.sgg;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

public interface ElapsedTime extends BusinessComponent {

	public class Factory {
		public static ElapsedTime newInstance() {
			return (ElapsedTime) SessionHolder.getSession().getBusinessComponent(ElapsedTime.class);
		}
	}

	ElapsedTime_Impl reset();

	ElapsedTime_Impl start();

	ElapsedTime_Impl stop();

	long timeElapsed();

	@Override
	String toString();

	String toSecondsString();

	long getStartTime();

	long getStopTime();

}
