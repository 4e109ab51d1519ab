/*
 * Defines an input that pairs a time-of-use entity with a date-time for its map data, read and
 * written through accessors. A factory fetches the session's implementation.
 */
package com.norritec.d1.domain.admin.usageRule.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;

public interface PopulateTOUMapTempInputData extends BusinessComponent {

	public abstract TimeOfUseD1 getTimeOfUse();

	public abstract void setTimeOfUse(TimeOfUseD1 timeOfUse);

	/**
	 * Holds a single date-time rather than a start and end pair.
	 */
	public abstract DateTime getTimeOfUseMapDataDateTime();

	public abstract void setTimeOfUseMapDataDateTime(DateTime timeOfUseMapDataDateTime);

	/**
	 * This is a Canned Class implement as a Factory Pattern
	 */
	static class Factory {
		public static PopulateTOUMapTempInputData newInstance() {
			return (PopulateTOUMapTempInputData) SessionHolder.getSession()
					.getBusinessComponent(PopulateTOUMapTempInputData.class);
		}
	}
}
