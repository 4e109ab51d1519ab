/*
 * Stores the time-of-use entity and its map data date-time in two fields that start as null and
 * are replaced outright by each setter. Nothing checks the date-time against the time-of-use.
 */
package com.norritec.d1.domain.admin.usageRule.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;

public class PopulateTOUMapTempInputData_Impl extends GenericBusinessComponent implements PopulateTOUMapTempInputData {

	private TimeOfUseD1 timeOfUse = null;
	private DateTime timeOfUseMapDataDateTime = null;

	@Override
	public TimeOfUseD1 getTimeOfUse() {
		return timeOfUse;
	}

	@Override
	public void setTimeOfUse(TimeOfUseD1 timeOfUse) {
		this.timeOfUse = timeOfUse;
	}

	@Override
	public DateTime getTimeOfUseMapDataDateTime() {
		return timeOfUseMapDataDateTime;
	}

	@Override
	public void setTimeOfUseMapDataDateTime(DateTime timeOfUseMapDataDateTime) {
		this.timeOfUseMapDataDateTime = timeOfUseMapDataDateTime;
	}

}
