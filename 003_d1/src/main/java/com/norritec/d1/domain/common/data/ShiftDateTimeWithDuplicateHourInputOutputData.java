/*
 * Declares a session-managed component that carries both the request and the result of shifting a
 * date-time with a duplicate hour. The request side is a date-time with its time zone and a legal
 * switch, a target time zone and a format switch, plus a maintenance object and a primary key. The
 * result side is the shifted date-time, its legal and seasonal-shift switches, a formatted string
 * and a long label. Inputs and outputs share one instance, and the result properties are told
 * apart mainly by their output prefix.
 */
package com.norritec.d1.domain.common.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.context.SessionHolder;

public interface ShiftDateTimeWithDuplicateHourInputOutputData extends BusinessComponent		{
	public DateTime getDateTime();

	public void setDateTime(DateTime dateTime);

	/**
	 * Switches are boxed Booleans, so each can be null as well as true or false.
	 */
	public Boolean getFormatDateTimeSwitch();

	public void setFormatDateTimeSwitch(Boolean formatDateTimeSwitch);

	public String getFormattedDateTime();

	public void setFormattedDateTime(String formattedDateTime);

	public Boolean getInLegalSwitch();

	public void setInLegalSwitch(Boolean inLegalSwitch);

	public String getLabelLong();

	public void setLabelLong(String labelLong);

	public MaintenanceObject getMaintenanceObject();

	public void setMaintenanceObject(MaintenanceObject maintenanceObject);

	public DateTime getOutputDateTime();

	public void setOutputDateTime(DateTime outputDateTime);

	public Boolean getOutputIsInSeasonalShiftSwitch();

	public void setOutputIsInSeasonalShiftSwitch(Boolean outputIsInSeasonalShiftSwitch);

	public Boolean getOutputLegalSwitch();

	public void setOutputLegalSwitch(Boolean outputLegalSwitch);

	public String getPrimaryKey1();

	public void setPrimaryKey1(String primaryKey1);

	public TimeZone getTargetTimeZone();

	public void setTargetTimeZone(TimeZone targetTimeZone);

	public TimeZone getTimeZone();

	public void setTimeZone(TimeZone timeZone);

	public static class Factory {

		/**
		 * Create a new instance of <code>ShiftDateTimeWithDuplicateHourInputOutputData</code>.

		 * @return an instance of <code>ShiftDateTimeWithDuplicateHourInputOutputData</code>
		 */
		public static ShiftDateTimeWithDuplicateHourInputOutputData newInstance() {
			// Obtained from the session by interface type.
			return SessionHolder.getSession().getBusinessComponent(ShiftDateTimeWithDuplicateHourInputOutputData.class);
		}
	}
}
